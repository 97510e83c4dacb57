/*
 * Builds a fixed-width text message from an ordered list of FieldMessage objects. Each add method
 * turns its value into text (null becomes empty), has FieldMessage pad it to the given width, and
 * appends it, so output order is call order. Later calls address fields by 1-based position to
 * update or read them. unparseMessageAsString joins the padded values, while unparseMessage and
 * getCurrentMessage wrap that joined text in an XML envelope.
 */
package ar.com.weldevio.message;

import ar.com.weldevio.message.exception.MessageUnparserException;
import ar.com.weldevio.message.field.FieldMessage;
import ar.com.weldevio.message.field.FieldType;
import ar.com.weldevio.message.padding.PaddingStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageUnparser {

	/**
	 * List order is output order; list index i holds position i+1.
	 */
	private List<FieldMessage> fields;

	public MessageUnparser() {
		setFields(new ArrayList<FieldMessage>());
	}

	public List<FieldMessage> getFields() {
		return fields;
	}

	protected void setFields(List<FieldMessage> fields) {
		this.fields = fields;
	}

	public void addFieldInt(int field, int length,
			PaddingStrategy paddingStrategy) {
		addField(field, length, FieldType.NUMERIC_TYPE, paddingStrategy);
	}

	public void addFieldLong(long field, int length,
			PaddingStrategy paddingStrategy) {
		addField(field, length, FieldType.NUMERIC_TYPE, paddingStrategy);
	}

	public void addFieldString(String field, int length,
			PaddingStrategy paddingStrategy) {
		addField(field, length, FieldType.STRING_TYPE, paddingStrategy);
	}

	/**
	 * Both empty helpers pass an empty value, so if padding succeeds the whole width is filler.
	 */
	public void addFieldNumericEmpty(int length) {
		addField("", length, FieldType.NUMERIC_TYPE,
				PaddingStrategy.RIGTH_PADDING);
	}

	public void addFieldStringEmpty(int length) {
		addField("", length, FieldType.STRING_TYPE,
				PaddingStrategy.LEFT_PADDING);
	}

	public void addFieldIntAtRigth(int field, int length) {
		addField(field, length, FieldType.NUMERIC_TYPE,
				PaddingStrategy.RIGTH_PADDING);
	}

	public void addFieldLongAtRigth(long field, int length) {
		addField(field, length, FieldType.NUMERIC_TYPE,
				PaddingStrategy.RIGTH_PADDING);
	}

	public void addFieldStringAtRigth(String field, int length) {
		addField(field, length, FieldType.STRING_TYPE,
				PaddingStrategy.RIGTH_PADDING);
	}

	public void addFieldIntAtLeft(int field, int length) {
		addField(field, length, FieldType.NUMERIC_TYPE,
				PaddingStrategy.LEFT_PADDING);
	}

	public void addFieldLongAtLeft(long field, int length) {
		addField(field, length, FieldType.NUMERIC_TYPE,
				PaddingStrategy.LEFT_PADDING);
	}

	public void addFieldStringAtLeft(String field, int length) {
		addField(field, length, FieldType.STRING_TYPE,
				PaddingStrategy.LEFT_PADDING);
	}

	/**
	 * Behaves exactly like updateFieldAt; the padding side comes from the field itself, not from
	 * this method's name.
	 */
	public void updateFieldAtLeft(int position, Object field) {
		updateFieldAt(position, field);
	}

	public void updateFieldAt(int position, Object field) {

		// A null field becomes empty text, which is re-padded with the length, type and strategy
		// stored when the field was added.
		String value = field != null ? field.toString() : "";

		FieldMessage f = getFieldMessage(position);
		f.updateValue(value);

	}

	/**
	 * This method return the field message at the desired 1-based position.
	 * If the desired position is greater than size then a
	 * MessageUnparserException is thrown.
	 * 
	 * @param position
	 * @return the field message at the position
	 */
	protected FieldMessage getFieldMessage(int position) {

		FieldMessage f;
		int fieldsSize = getFieldsSize();

		// Position 1 maps to index 0; with 3 fields, position 3 reads index 2, while position 4
		// fails the 3 > 3 test and throws.
		if (fieldsSize > (position - 1)) {
			f = getFields().get(position - 1);
		} else {

			throw new MessageUnparserException(
					"Cannot get field message at [" + position + "]. "
							+ "Fields size: [" + fieldsSize + "].");
		}

		return f;
	}

	public int getFieldsSize() {
		return getFields().size();
	}

	public void addField(Object field, int length, FieldType fieldType,
			PaddingStrategy paddingStrategy) {

		// FieldMessage.setValue throws a RuntimeException when padding does not give exactly
		// length characters, and then nothing is appended.
		String value = field != null ? field.toString() : "";

		FieldMessage msg = new FieldMessage();
		msg.setValue(value, fieldType, length, paddingStrategy);

		getFields().add(msg);
	}

	public void addFieldAtLeft(Object field, FieldType fieldType, int length) {
		addField(field, length, fieldType, PaddingStrategy.LEFT_PADDING);
	}

	public void addFieldAtRight(Object field, FieldType fieldType, int length) {
		addField(field, length, fieldType, PaddingStrategy.RIGTH_PADDING);
	}

	public String getCurrentMessage() {
		return unparseMessage();
	}

	public String unparseMessage() {

		String message = unparseMessageAsString();

		// Wraps the joined fields in a fixed XML response envelope; &, < and > in the field text
		// are escaped.
		message = message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		message = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
				+ "<response>" + "<interactionStage>-1</interactionStage>"
				+ "<data>" + message + "</data>" + "<message></message>"
				+ "</response>";

		return message;

	}

	public String unparseMessageAsString() {

		Iterator<FieldMessage> messagesIterator = getFields().iterator();
		String message = "";

		// Values are joined with no separator, so a reader must know each width; widths 4 and 6
		// give a 10-character message.
		while (messagesIterator.hasNext()) {
			FieldMessage o = messagesIterator.next();
			message += o.getValue();
		}
		return message;

	}

	public String toStringAdvanced() {
		Iterator<FieldMessage> messagesIterator = getFields().iterator();
		String message = "";
		int totalLength = 0;

		// Each line shows position, field width and running total: widths 4 then 6 print 1-(4-4)
		// and 2-(6-10).
		while (messagesIterator.hasNext()) {
			FieldMessage o = messagesIterator.next();
			totalLength += o.valueLength();
			message += (getFields().indexOf(o) + 1) + "-(" + o.valueLength()
					+ "-" + totalLength + ") [" + o.getValue() + "]\n";
		}
		return message;
	}

	public Object getValue(int position) {
		return getFieldMessage(position).getValue();
	}

	public String getValueString(int position) {
		return getFieldMessage(position).getValue();
	}

	public long getValueLong(int position) {
		// The padded text is parsed as it stands, so zero-filled 0042 gives 42, and text that is
		// not a plain number throws NumberFormatException.
		return Long.valueOf(getValueString(position));
	}

	public int getValueInt(int position) {
		return Integer.valueOf(getValueString(position));
	}

}
