/*
 * Unchecked error for parse failures; the parser tests catch it as the shared type of the length
 * errors and the bad date error.
 */
package ar.com.weldevio.message.exception;

/**
 * Unchecked error raised while parsing a message.
 */
public class MessageParserException extends RuntimeException {

	private static final long serialVersionUID = 6402251471604180102L;

	public MessageParserException() {
		super();
	}

	public MessageParserException(String message) {
		super(message);
	}

	public MessageParserException(Throwable cause) {
		super(cause);
	}

	public MessageParserException(String message, Throwable cause) {
		super(message, cause);
	}


}
