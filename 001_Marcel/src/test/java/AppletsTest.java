/*
 * Builds three applets by calling init() directly and checks what they show. Text entry is
 * simulated by setting a field's text and dispatching an action event. Each component is found by
 * its child index, so the tests depend on the order in which each applet adds its components. The
 * Declaration test checks the class description shown for a name and for an empty entry. The
 * CentralPerkTester test checks that a bean's message and rate follow valid entries and ignore
 * invalid ones.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.Test;

public class AppletsTest {
	/**
	 * dispatchEvent delivers the event on the calling thread, so the applet's action listener has
	 * run before the next assertion reads the result.
	 */
	static void enter(TextField field, String text) {
		field.setText(text);
		field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
	}

	@Test
	public void declarationShowsTheClassEntered() {
		Declaration applet = new Declaration();
		applet.init();
		TextField field = (TextField) ((Container) applet.getComponent(0)).getComponent(1);
		TextArea area = (TextArea) applet.getComponent(1);
		enter(field, "KivaHan");
		assertTrue(area.getText(), area.getText().startsWith("public KivaHan\n  extends java.awt.Canvas {"));
		// An empty entry is expected to describe the applet's own class instead.
		enter(field, "");
		assertTrue(area.getText(), area.getText().startsWith("public Declaration\n  extends java.applet.Applet"));
	}

	@Test
	public void centralPerkTesterSetsMessageAndRate() {
		CentralPerkTester applet = new CentralPerkTester();
		applet.init();
		CentralPerk bean = (CentralPerk) applet.getComponent(0);
		Label label = (Label) applet.getComponent(1);
		Container fields = (Container) applet.getComponent(2);
		enter((TextField) fields.getComponent(1), "Latte");
		assertEquals("Latte", bean.getMessage());
		assertEquals("Latte", label.getText());
		TextField rate = (TextField) fields.getComponent(3);
		enter(rate, "50");
		assertEquals(50, bean.getMovingRate());
		// Neither a non-number nor a negative entry may change the rate, so it stays at the 50 set
		// above.
		enter(rate, "fast");
		assertEquals(50, bean.getMovingRate());
		enter(rate, "-5"); // would end the moving thread
		assertEquals(50, bean.getMovingRate());
	}

	@Test
	public void kivaHanTesterShowsTheBean() {
		KivaHanTester applet = new KivaHanTester();
		applet.init();
		assertEquals("Coffee: 10 lira", ((KivaHan) applet.getComponent(0)).getMessage());
	}
}
