/*
 * Captures what Freud.reflectClass writes for a class name in a StringWriter. It checks the
 * source-like declaration and the message for a class that cannot be found.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;

public class FreudTest {
	private static String reflect(String name) {
		StringWriter sw = new StringWriter();
		Freud.reflectClass(name, sw);
		return sw.toString();
	}

	@Test
	public void printsTheDeclarationOfAClass() {
		String out = reflect("KivaHan");
		assertTrue(out, out.startsWith("public KivaHan\n  extends java.awt.Canvas {"));
		assertTrue(out, out.contains("  // Variables\n  private java.lang.String msg;"));
		assertTrue(out, out.contains("  public KivaHan(java.lang.String, int, int);"));
		assertTrue(out, out.contains("  public void setMessage(java.lang.String);"));
		// array parameters print in source form
		assertTrue(reflect("Freud").contains("  public static void main(java.lang.String[]);"));
	}

	@Test
	public void reportsAnUnknownClass() {
		// The not-found message ends with the platform line separator, while the declaration lines
		// use plain \n.
		assertEquals("Class NoSuchThing is not found." + System.lineSeparator(), reflect("NoSuchThing"));
	}
}
