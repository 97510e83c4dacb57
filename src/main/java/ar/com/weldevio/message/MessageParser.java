package ar.com.weldevio.message;

import ar.com.weldevio.message.exception.MessageParserException;
import ar.com.weldevio.message.exception.MessageParserInvalidMaxLengthException;
import ar.com.weldevio.message.exception.MessageParserInvalidValueLengthException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base for fixed-position text messages: subclasses give the max length and, in configure(),
 * register fields by 1-based inclusive ranges.
 */
public abstract class MessageParser {

	private Map<String, Object> fields;

	private String message;
	
	
	protected abstract void configure();
	
	protected abstract int getMaxLength();
	

	/*
	 * Encoding definition.
	 */
	private Map<String,String> encoding = new HashMap<String, String>();
	

	public MessageParser(String message, Map<String, String> encodings) {
		
		if (encodings != null) {
			addEncodeProperties(encodings);
			// Decoding runs only when encodings are passed, before the length check, so the limit
			// applies to the decoded text.
			message = safeMessage(message);
		}
		
		// Setting data.
		this.setFields(new HashMap<String, Object>());
		// Fields and message must be set before configure(), which reads both through addField.
		this.setMessage(message);
		
		// Check length field configure.
		checkMessageLength();
		
		// Configuring fields.
		configure();
	}
	
	
	public MessageParser(String message) {
		this(message, null);
	}
	
	/*
	 * This methods add to the decoding configuration the specified
	 * list of values to reemplace in message e.g.
	 * 
	 * encodings.put("+", " ");
	 * encodings.put("%3A", ":");
	 */
	protected void addEncodeProperties(Map<String,String> encodings) {

		// Defaults go in first so caller entries with the same key replace them.
		encoding.put("+", " "); 
		encoding.put("%3A", ":");
		encoding.putAll(encodings);

	}
	
	/**
	 * Replacements are applied one key at a time in HashMap order, so keys whose results overlap
	 * can give different output.
	 */
	protected String safeMessage(String message) {
		
		String messageSafe = message;
		
		Iterator<String> encodingIterator = encoding.keySet().iterator();
		while (encodingIterator.hasNext()) {
			String key = encodingIterator.next();
			messageSafe = messageSafe.replace(key, encoding.get(key));
		}
		
		return messageSafe;

	}
	
	/*
	 * This method checks that the actual message length
	 * does not exceed the defined max length.
	 */
	protected void checkMessageLength() {
		int messageLength = getMessageLength();
		int maxLength = getMaxLength();
		// A null message counts as length 0, so it always passes this check.
		if (messageLength > maxLength) {
			throw new MessageParserInvalidMaxLengthException("Message length is [" + 
					messageLength + "]. Max length allowed is [" + maxLength + "].");
		}
		
	}
	
	public Map<String, Object> getFields() {
		return fields;
	}

	public void setFields(Map<String, Object> fields) {
		this.fields = fields;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * <p>
	 * 
	 * This method add a field located at the begin position to the
	 * end position.
	 * </p>
	 * 
	 * @param fieldName
	 *            field name
	 * @param beginPosition
	 *            position in message where the field begin.
	 * @param endPosition
	 *            position in message where the field end.
	 */
	public void addField(String fieldName, int beginPosition, int endPosition) {
		String value = getValue(beginPosition, endPosition);
		getFields().put(fieldName, value);
	}


	/**
	 * <p>
	 * Return the value located at a specified range
	 * </p>
	 * 
	 * @param beginPosition
	 *            position where the field begins.
	 * @param endPosition
	 *            position where the field end.
	 * @return the value in the given range
	 */
	protected String getValue(int beginPosition, int endPosition) {

		// Check if the message lenght is enough to get the range
		// of position specified.
		if (getMessageLength() >= beginPosition && getMessageLength() >= endPosition) {
			// Positions are 1-based and inclusive: begin 3, end 5 returns characters at indexes 2
			// to 4.
			return getMessage().substring(beginPosition - 1, endPosition);
		} else {
			// Raised when either bound is beyond the message length.
			throw new MessageParserInvalidValueLengthException("Message's lenght is [" + getMessageLength() + "]. " + "Value range [" + beginPosition + ":" +	endPosition + "].");
		}
		 

	}

	public int getMessageLength() {
		return (getMessage() != null) ? getMessage().length() : 0;
	}

	public String toString() {
		return listFields();
	}

	public String listFields() {
		Set<String> keySet = getFields().keySet();
		Iterator<String> keyIterator = keySet.iterator();
		StringBuffer sb = new StringBuffer();
		sb.append("Fields:\n");
		while (keyIterator.hasNext()) {
			String key = keyIterator.next();
			String value = getFields().get(key).toString();
			sb.append("\t" + key + " = " + value + "\n");
		}

		return sb.toString();
	}

	/**
	 * A field absent from the map or mapped to null is reported as not found.
	 */
	public Object getValue(String fieldName) {
		Object o = getFields().get(fieldName);
		if (o == null) {
			throw new RuntimeException("Field [" + fieldName + "] not found.");
		} else {
			return o;
		}
	}

	public String getValueString(String fieldName) {
		Object o = getValue(fieldName);
		return o.toString();
	}

	public int getValueInt(String fieldName) {
		// Throws NumberFormatException when the text is not a plain integer; padding spaces are
		// not trimmed.
		return Integer.valueOf(getValueString(fieldName));
	}
	
	public Date getValueDate(String fieldName, String dateFormat) {
		
		String dateString = getValueString(fieldName);
		// Built per call because SimpleDateFormat is not thread-safe.
		DateFormat format = new SimpleDateFormat(dateFormat);
		
		try {
			return format.parse(dateString);
		} catch (ParseException e) {
			throw new MessageParserException ("Error parsing date [" + dateFormat +  "]: " + e.getMessage(), e);
		}
		
		
	}

	public long getValueLong(String fieldName) {
		return Long.valueOf(getValueString(fieldName));
	}

}
