/*
 * Tests MessageParser through a subclass that declares a 20-character limit and three named
 * 1-based ranges. It covers typed reads of each field, the tab-indented listing from toString, and
 * optional decoding of the raw text before parsing. It also covers the errors for an overlong
 * message, a range past the text's end, an unknown field name and a value that fails a date
 * pattern.
 */
package ar.com.weldevio.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ar.com.weldevio.message.exception.MessageParserException;
import ar.com.weldevio.message.exception.MessageParserInvalidMaxLengthException;
import ar.com.weldevio.message.exception.MessageParserInvalidValueLengthException;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MessageParserTest {

	/*
	 * The caller's part: a 4-digit code, an 8-character name and a yyyyMMdd date.
	 */
	static class CodeNameDateParser extends MessageParser {

		CodeNameDateParser(String message) {
			super(message);
		}

		/**
		 * Passing an encodings map, even an empty one, turns on decoding of the message before it
		 * is split; the one-argument constructor leaves the text as given.
		 */
		CodeNameDateParser(String message, Map<String, String> encodings) {
			super(message, encodings);
		}

		protected int getMaxLength() {
			return 20;
		}

		protected void configure() {
			addField("code", 1, 4);
			addField("name", 5, 12);
			addField("date", 13, 20);
		}
	}

	@Test
	public void parsesNamedFieldsByRange() {
		MessageParser parser = new CodeNameDateParser("0042Ana Bo  20261212");

		assertEquals("Ana Bo  ", parser.getValueString("name"));
		// The code text 0042 reads as 42 both as int and as long, since the leading zeros carry no
		// value.
		assertEquals(42, parser.getValueInt("code"));
		assertEquals(42L, parser.getValueLong("code"));
		assertEquals("2026-12-12", new SimpleDateFormat("yyyy-MM-dd").format(parser.getValueDate("date", "yyyyMMdd")));

		String listing = parser.toString();
		assertTrue(listing.contains("\tcode = 0042\n"));
		assertTrue(listing.contains("\tname = Ana Bo  \n"));
		assertTrue(listing.contains("\tdate = 20261212\n"));
	}

	@Test
	public void decodesBeforeParsingOnlyWhenEncodingsAreGiven() {
		// 22 characters before decoding, 20 after: the limit applies to the decoded text.
		MessageParser defaults = new CodeNameDateParser("0042Ana+Bo%3Ac20261212", new HashMap<String, String>());
		// With an empty map, + becomes a space and %3A a colon, so Ana+Bo%3Ac decodes to Ana Bo:c,
		// which exactly fills the 8-character name range.
		assertEquals("Ana Bo:c", defaults.getValueString("name"));

		Map<String, String> encodings = new HashMap<String, String>();
		encodings.put("+", "-");
		encodings.put("#", "z");
		// With its own map, + turns into - and # into z, while %3A still decodes to a colon:
		// Ana+Bo#%3A becomes Ana-Boz:.
		MessageParser own = new CodeNameDateParser("0042Ana+Bo#%3A20261212", encodings);
		assertEquals("Ana-Boz:", own.getValueString("name"));

		MessageParser plain = new CodeNameDateParser("0042Ana+Bo:c20261212");
		assertEquals("Ana+Bo:c", plain.getValueString("name"));
	}

	@Test
	public void rejectsMessagesThatDoNotFitTheLayout() {
		try {
			// The 21 characters here are one more than the limit of 20.
			new CodeNameDateParser("0042Ana Bo  20261212X");
			fail("longer than the max length");
		} catch (MessageParserException e) {
			assertTrue(e instanceof MessageParserInvalidMaxLengthException);
		}
		try {
			// The 7 characters end inside the name range 5-12, so the constructor already fails
			// before any field is read.
			new CodeNameDateParser("0042Ana");
			fail("field range beyond the message");
		} catch (MessageParserException e) {
			assertTrue(e instanceof MessageParserInvalidValueLengthException);
		}
	}

	@Test
	public void rejectsUnknownFieldsAndBadDates() {
		MessageParser parser = new CodeNameDateParser("0042Ana Bo  20261212");
		try {
			parser.getValueString("nope");
			fail("unknown field");
		} catch (RuntimeException e) {
			// The error names the unknown field in brackets; the test catches RuntimeException, so
			// it does not fix the exact type.
			assertTrue(e.getMessage().contains("[nope]"));
		}
		try {
			// The name value Ana Bo is not a yyyyMMdd date, and the error message names the
			// pattern that failed.
			parser.getValueDate("name", "yyyyMMdd");
			fail("not a date");
		} catch (MessageParserException e) {
			assertTrue(e.getMessage().contains("yyyyMMdd"));
		}
	}

}
