/*
 * Checks both padding strategies directly: LEFT_PADDING adds filler after the value and
 * RIGTH_PADDING adds it before. The filler is 0 for numeric types and a space for string types,
 * and values longer than the width lose their tail.
 */
package ar.com.weldevio.message.padding;

import static org.junit.Assert.assertEquals;

import ar.com.weldevio.message.field.FieldType;

import org.junit.Test;

public class PaddingStrategyTest {

	@Test
	public void fillsAtTheEndOrTheStartAndCutsTheTail() {
		assertEquals("ab000", PaddingStrategy.LEFT_PADDING.padding("ab", FieldType.NUMERIC_TYPE, 5));
		assertEquals("  ab", PaddingStrategy.RIGTH_PADDING.padding("ab", FieldType.STRING_TYPE, 4));
		assertEquals("abc", PaddingStrategy.LEFT_PADDING.padding("abcde", FieldType.STRING_TYPE, 3));
	}

	@Test
	public void nullGivesFillerAndNoWidthKeepsTheValue() {
		// A null value gives filler only, while a width of 0 or below returns the value unchanged
		// instead of cutting it.
		assertEquals("000", PaddingStrategy.LEFT_PADDING.padding(null, FieldType.NUMERIC_TYPE, 3));
		assertEquals("   ", PaddingStrategy.RIGTH_PADDING.padding(null, FieldType.STRING_TYPE, 3));
		assertEquals("abc", PaddingStrategy.LEFT_PADDING.padding("abc", FieldType.STRING_TYPE, 0));
		assertEquals("abc", PaddingStrategy.RIGTH_PADDING.padding("abc", FieldType.NUMERIC_TYPE, -1));
	}

}
