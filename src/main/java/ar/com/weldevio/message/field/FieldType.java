/*
 * Field kinds, each giving the filler text for its padding: "0" for numbers, a space for strings.
 */
package ar.com.weldevio.message.field;

public enum FieldType {
	
	NUMERIC_TYPE ("NUMERIC_TYPE") {public String filler() {return "0";}},
	STRING_TYPE ("STRING_TYPE") {public String filler() {return " ";}};
	
	
	private String value;
	
	FieldType(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	
	public abstract String filler();
}
