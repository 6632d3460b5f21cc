/*
 * Builds the CentralPerkTester applet and checks that its message and rate fields update the bean,
 * with the rate field parsed leniently.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.Test;

public class CentralPerkTesterTest {
	static void enter(TextField field, String text) {
		field.setText(text);
		field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
	}

	@Test
	public void setsMessageAndRate() {
		CentralPerkTester applet = new CentralPerkTester();
		applet.init();
		CentralPerk bean = (CentralPerk) applet.getComponent(0);
		Container fields = (Container) applet.getComponent(2);
		enter((TextField) fields.getComponent(1), "Turkish coffee");
		assertEquals("Turkish coffee", bean.getMessage());
		// Format.atof reads the number at the start of the text, as C does
		enter((TextField) fields.getComponent(3), " 250.7 ms");
		// " 250.7 ms" parses as 250.7, and the bean's int rate keeps only the whole part, 250.
		assertEquals(250, bean.getMovingRate());
	}
}
