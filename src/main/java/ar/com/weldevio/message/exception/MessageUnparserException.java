/*
 * Unchecked exception thrown by MessageUnparser.getFieldMessage when a position is past the last
 * added field.
 */
package ar.com.weldevio.message.exception;

public class MessageUnparserException extends RuntimeException {

	private static final long serialVersionUID = 6402251471604180102L;

	public MessageUnparserException() {
		super();
	}

	public MessageUnparserException(String message) {
		super(message);
	}

	public MessageUnparserException(Throwable cause) {
		super(cause);
	}

	public MessageUnparserException(String message, Throwable cause) {
		super(message, cause);
	}


}
