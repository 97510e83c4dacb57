package ar.com.weldevio.message.util;

/**
 * Helpers shared by the padding strategies.
 */
public class MessageUtil {

	/**
	 * Joins the elements in order with no separator; an empty array gives "".
	 */
	public static String convertToPlainString(String[] values) {
		// A null array throws NullPointerException, and a null element is appended as "null".
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			sb.append(values[i]);
		}
		return sb.toString();
	}

}
