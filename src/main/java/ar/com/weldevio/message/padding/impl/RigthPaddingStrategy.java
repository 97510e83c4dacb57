/*
 * Fits a value to a fixed width with its text at the end. A longer value is cut to its first
 * characters, and a shorter one gets filler prepended.
 */
package ar.com.weldevio.message.padding.impl;

import ar.com.weldevio.message.field.FieldType;
import ar.com.weldevio.message.padding.PaddingStrategy;
import ar.com.weldevio.message.util.MessageUtil;

import java.util.Arrays;

public class RigthPaddingStrategy implements PaddingStrategy {

	@Override
	public String padding(String field, FieldType fieldType, int lenght) {

		int fieldLength = field != null ? field.length() : 0;
		int lenghtValue = lenght > 0 ? lenght : fieldLength;

		if (fieldLength > lenghtValue) {
			field = field.substring(0, lenghtValue);
		} else {
			int fillerLength = lenghtValue - fieldLength;
			String[] fillers = new String[fillerLength];
			Arrays.fill(fillers, fieldType.filler());

			if (field != null) {
				// For example, "42" at width 5 with a filler of "0" gives three fillers and then
				// the value, "00042".
				field = MessageUtil.convertToPlainString(fillers) + field;
			} else {
				field = MessageUtil.convertToPlainString(fillers);
			}
		}

		return field;
	}
}
