/*
 * Fits a value to a fixed width with its text at the start. A longer value keeps only its first
 * characters, and a shorter one gets filler appended after it.
 */
package ar.com.weldevio.message.padding.impl;

import ar.com.weldevio.message.field.FieldType;
import ar.com.weldevio.message.padding.PaddingStrategy;
import ar.com.weldevio.message.util.MessageUtil;

import java.util.Arrays;

public class LeftPaddingStrategy implements PaddingStrategy {

	@Override
	public String padding(String field, FieldType fieldType, int lenght) {

		int fieldLength = field != null ? field.length() : 0;
		// A width of zero or less keeps the value's own length, so nothing is cut or added.
		int lenghtValue = lenght > 0 ? lenght : fieldLength;

		if (fieldLength > lenghtValue) {
			field = field.substring(0, lenghtValue);
		} else {
			int fillerLength = lenghtValue - fieldLength;

			String[] fillers = new String[fillerLength];
			Arrays.fill(fillers, fieldType.filler());

			if (field != null) {
				field += MessageUtil.convertToPlainString(fillers);
			} else {
				field = MessageUtil.convertToPlainString(fillers);
			}
		}

		return field;
	}
}
