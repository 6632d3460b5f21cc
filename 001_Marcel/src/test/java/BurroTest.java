/*
 * Fires a SELECTED item event at a checkbox inside Burro and expects its text area to report the
 * checkbox's bean properties, including the label with its current value.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Panel;
import java.awt.event.ItemEvent;

import org.junit.Test;

public class BurroTest {
	@Test
	public void checkboxEventShowsItsBeanInformation() {
		Burro burro = new Burro();
		try {
			Checkbox cb = null;
			// The checkbox is the first child of a Panel; if several panels exist, the last one
			// found wins.
			for (Component c : burro.getComponents())
				if (c instanceof Panel)
					cb = (Checkbox) ((Panel) c).getComponent(0);
			cb.dispatchEvent(new ItemEvent(cb, ItemEvent.ITEM_STATE_CHANGED, cb.getLabel(), ItemEvent.SELECTED));
			String text = burro.ta.getText();
			assertTrue(text, text.startsWith("Bean Information for: class java.awt.Checkbox"));
			assertTrue(text, text.contains("label - class java.lang.String - " + cb.getLabel() + "\n"));
		} finally {
			burro.dispose();
		}
	}
}
