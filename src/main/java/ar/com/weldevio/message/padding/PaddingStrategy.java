/*
 * Defines how a field value is fitted to a fixed width with its type's filler, and exposes one
 * shared instance of each of the two implementations as constants.
 */
package ar.com.weldevio.message.padding;

import ar.com.weldevio.message.field.FieldType;
import ar.com.weldevio.message.padding.impl.LeftPaddingStrategy;
import ar.com.weldevio.message.padding.impl.RigthPaddingStrategy;

public interface PaddingStrategy {

	public static final PaddingStrategy LEFT_PADDING = new LeftPaddingStrategy();

	public static final PaddingStrategy RIGTH_PADDING = new RigthPaddingStrategy();

	public String padding(String field, FieldType fieldType, int lenght);

}
