/*
 * Tests how MessageUnparser builds a message from fixed-width fields added in order, and how it
 * wraps that text in an XML response envelope with escaped data. It also covers updates and reads
 * by 1-based position that reuse each field's own padding, the listing from toStringAdvanced, and
 * the rejection of unknown positions and of values given width zero.
 */
package ar.com.weldevio.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ar.com.weldevio.message.exception.MessageUnparserException;
import ar.com.weldevio.message.padding.PaddingStrategy;

import org.junit.Test;

public class MessageUnparserTest {

	@Test
	public void joinsFixedWidthFields() {
		MessageUnparser unparser = new MessageUnparser();
		unparser.addFieldIntAtRigth(42, 5);
		unparser.addFieldStringAtLeft("ab", 4);
		unparser.addFieldLongAtLeft(7L, 3);
		unparser.addFieldStringAtRigth("xy", 4);
		unparser.addFieldString("abcdef", 3, PaddingStrategy.RIGTH_PADDING);
		unparser.addFieldNumericEmpty(2);
		unparser.addFieldStringEmpty(2);

		// Traced piece by piece: 00042, ab plus two spaces, 700 with zeros after the 7, two spaces
		// before xy, and abc cut from abcdef. After these come 00 for the numeric empty field and
		// two spaces for the string empty field.
		assertEquals("00042ab  700  xyabc00  ", unparser.unparseMessageAsString());
	}

	@Test
	public void wrapsTheMessageInTheResponseEnvelope() {
		MessageUnparser unparser = new MessageUnparser();
		unparser.addFieldStringAtLeft("ok", 3);

		String expected = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><response>"
				+ "<interactionStage>-1</interactionStage><data>ok </data><message></message></response>";
		assertEquals(expected, unparser.unparseMessage());
		assertEquals(expected, unparser.getCurrentMessage());

		unparser.addFieldStringAtLeft("A&B<c>", 6);
		// The characters &, < and > are escaped inside the data element.
		assertTrue(unparser.unparseMessage().contains("<data>ok A&amp;B&lt;c&gt;</data>"));
	}

	@Test
	public void updatesAndReadsByPositionWithTheFieldsOwnPadding() {
		MessageUnparser unparser = new MessageUnparser();
		unparser.addFieldIntAtRigth(1, 4);
		unparser.addFieldStringAtLeft("a", 3);

		// The update keeps width 4 and zero fill at the start, so 9 becomes 0009; the null at
		// position 2 becomes three spaces.
		unparser.updateFieldAtLeft(1, 9);
		unparser.updateFieldAt(2, null);

		assertEquals("0009", unparser.getValue(1));
		assertEquals(9, unparser.getValueInt(1));
		assertEquals(9L, unparser.getValueLong(1));
		assertEquals("   ", unparser.getValueString(2));
		assertEquals("0009   ", unparser.unparseMessageAsString());
	}

	@Test
	public void listsPositionWidthAndRunningTotal() {
		MessageUnparser unparser = new MessageUnparser();
		unparser.addFieldStringAtLeft("abc", 3);
		unparser.addFieldIntAtRigth(42, 5);

		// Each line shows position-(width-end) [value], where the end is the running total: abc
		// ends at 3, and 00042 ends at 3+5=8.
		assertEquals("1-(3-3) [abc]\n2-(5-8) [00042]\n", unparser.toStringAdvanced());
	}

	@Test
	public void rejectsPositionsBeyondTheFieldsAndValuesWiderThanZero() {
		MessageUnparser unparser = new MessageUnparser();
		unparser.addFieldStringAtLeft("a", 1);
		try {
			unparser.getValue(2);
			fail("position beyond the fields");
		} catch (MessageUnparserException e) {
			assertTrue(e.getMessage().contains("[2]"));
		}
		try {
			unparser.addFieldString("abc", 0, PaddingStrategy.LEFT_PADDING);
			fail("width 0 with a value");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("has not length 0"));
		}
		// The rejected add leaves the field count at 1.
		assertEquals(1, unparser.getFieldsSize());
	}

}
