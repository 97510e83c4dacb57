/*
 * Unchecked MessageParserException subtype thrown by MessageParser.checkMessageLength when the
 * message is longer than getMaxLength, aborting the constructor before configure runs.
 */
package ar.com.weldevio.message.exception;

public class MessageParserInvalidMaxLengthException extends MessageParserException {

	private static final long serialVersionUID = 6402251471604180102L;

	public MessageParserInvalidMaxLengthException() {
		super();
	}

	public MessageParserInvalidMaxLengthException(String message) {
		super(message);
	}

	public MessageParserInvalidMaxLengthException(Throwable cause) {
		super(cause);
	}

	public MessageParserInvalidMaxLengthException(String message, Throwable cause) {
		super(message, cause);
	}


}
