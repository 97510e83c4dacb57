/*
 * Holds one fixed-width field. The four-argument setValue pads the value through the given
 * PaddingStrategy and rejects any result whose length differs from length. It then stores length,
 * strategy and type, so that updateValue can re-pad later values in the same way.
 */
package ar.com.weldevio.message.field;

import ar.com.weldevio.message.padding.PaddingStrategy;

public class FieldMessage {

	private String value;
	private int length;
	private PaddingStrategy paddingStrategy;
	private FieldType fieldType;
	
	public FieldMessage() {}
	
	public void setValue(String value, FieldType fieldType, int length, PaddingStrategy paddingStrategy) {

		String valuePadded = paddingStrategy.padding(value, fieldType, length);
		
		// Checks the padded text, not the input, so a strategy that cannot reach the width makes
		// this fail.
		if (valuePadded.length() != length) {
			throw new RuntimeException("Value [" + value + "] "
					+ "has not length " + length + ". "
					+ "It has [" + value.length() + "].");
		}

		this.length = length;
		this.value = valuePadded;
		this.paddingStrategy = paddingStrategy;
		this.fieldType = fieldType;
	}

	public void updateValue(String value) {

		// Needs paddingStrategy set first; on a bare instance this call throws
		// NullPointerException.
		String valuePadded = paddingStrategy.padding(value, fieldType, length);
		
		if (valuePadded.length() != length) {
			throw new RuntimeException("Value [" + value + "] "
					+ "has not length " + length + ". "
					+ "It has [" + value.length() + "].");
		}

		this.value = valuePadded;
		
	}
	
	public int valueLength() {
		return value.length();
	}
	
	public String getValue() {
		return value;
	}
	public int getLength() {
		return length;
	}
	public PaddingStrategy getPaddingStrategy() {
		return paddingStrategy;
	}

	public FieldType getFieldType() {
		return fieldType;
	}

	public void setFieldType(FieldType fieldType) {
		this.fieldType = fieldType;
	}

	/**
	 * These single-argument setters skip padding and the length check.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setPaddingStrategy(PaddingStrategy paddingStrategy) {
		this.paddingStrategy = paddingStrategy;
	}

	
}
