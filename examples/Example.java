/*
 * Round-trips one customer record: CustomerBuilder lays out a code, a name and a date as
 * fixed-width fields in a MessageUnparser. The resulting 20-character string is then read back
 * field by field through CustomerParser. The parser's ranges must match the builder's widths, or
 * each read would take the wrong characters.
 */
import ar.com.weldevio.message.MessageParser;
import ar.com.weldevio.message.MessageUnparser;
import ar.com.weldevio.message.builder.MessageUnparserBuilder;

import java.text.SimpleDateFormat;

/*
 * Builds a fixed-width message, then parses it back:
 * java -cp target/classes examples/Example.java
 */
public class Example {

	public static void main(String[] args) {
		// The widths 4, 8 and 8 add up to 20, the parser's maximum length; 42 comes out as 0042
		// and Ana is followed by five spaces, which the printed name keeps.
		MessageUnparser unparser = new CustomerBuilder(42, "Ana", "20261212").buildMessageUnparser();
		String text = unparser.unparseMessageAsString();
		System.out.println("Message:  [" + text + "]");
		System.out.println("Envelope: " + unparser.unparseMessage());

		MessageParser parser = new CustomerParser(text);
		System.out.println("code = " + parser.getValueInt("code"));
		System.out.println("name = [" + parser.getValueString("name") + "]");
		System.out.println("date = " + new SimpleDateFormat("yyyy-MM-dd").format(parser.getValueDate("date", "yyyyMMdd")));
	}

}

/*
 * Layout: a 4-digit code, an 8-character name and a yyyyMMdd date.
 */
class CustomerParser extends MessageParser {

	CustomerParser(String message) {
		super(message);
	}

	protected int getMaxLength() {
		return 20;
	}

	protected void configure() {
		// Ranges are 1-based and inclusive at both ends, so 1-4 holds four characters and 13-20
		// the last eight, matching the builder's widths 4, 8 and 8.
		addField("code", 1, 4);
		addField("name", 5, 12);
		addField("date", 13, 20);
	}

}

class CustomerBuilder implements MessageUnparserBuilder {

	private int code;
	private String name;
	private String date;

	CustomerBuilder(int code, String name, String date) {
		this.code = code;
		this.name = name;
		this.date = date;
	}

	public MessageUnparser buildMessageUnparser() {
		MessageUnparser unparser = new MessageUnparser();
		unparser.addFieldIntAtRigth(code, 4);
		unparser.addFieldStringAtLeft(name, 8);
		// The date goes in as plain text, so it must already be eight characters in yyyyMMdd form
		// to match the parser's range and pattern.
		unparser.addFieldStringAtLeft(date, 8);
		return unparser;
	}

}
