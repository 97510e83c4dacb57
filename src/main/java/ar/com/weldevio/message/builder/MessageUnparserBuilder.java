/*
 * Produces a MessageUnparser; implementations decide which fields it holds.
 */
package ar.com.weldevio.message.builder;

import ar.com.weldevio.message.MessageUnparser;

public interface MessageUnparserBuilder {

	public MessageUnparser buildMessageUnparser();
	
}
