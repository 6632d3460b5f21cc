/*
 * Checks the report Valdez.inspect writes for a KivaHan bean. The report has a header line, one
 * line per property in name - type - value form, and a Listeners section naming each event type
 * with its listener interface.
 */
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;

public class ValdezTest {
	@Test
	public void printsPropertiesWithValuesAndListeners() {
		StringWriter sw = new StringWriter();
		Valdez.inspect(new KivaHan("Espresso"), sw);
		String out = sw.toString();
		assertTrue(out, out.startsWith("Bean Information for: class KivaHan"));
		assertTrue(out, out.contains("message - class java.lang.String - Espresso\n"));
		assertTrue(out, out.contains("\tListeners\n"));
		assertTrue(out, out.contains("propertyChange - interface java.beans.PropertyChangeListener\n"));
	}
}
