/*
 * Unchecked MessageParserException subtype thrown by MessageParser.getValue when a requested
 * 1-based range ends past the message length.
 */
package ar.com.weldevio.message.exception;

public class MessageParserInvalidValueLengthException extends MessageParserException {

	private static final long serialVersionUID = 6402251471604180102L;

	public MessageParserInvalidValueLengthException() {
		super();
	}

	public MessageParserInvalidValueLengthException(String message) {
		super(message);
	}

	public MessageParserInvalidValueLengthException(Throwable cause) {
		super(cause);
	}

	public MessageParserInvalidValueLengthException(String message, Throwable cause) {
		super(message, cause);
	}


}
