/*
 * Drives the Top40 frame through its menu commands: load a CentralPerk, save it to
 * CentralPerk.ser, open that file in a second frame, and load again to replace the first bean. It
 * also checks that BillboardCustomizer edits a bean's message and font. The Save and Customize
 * items are expected to be enabled only once a bean is present.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.File;

import org.junit.Test;

import Marcel.BillboardCustomizer;

public class Top40Test {
	/**
	 * Calls the handler directly with the menu item as the event source, with no menu interaction.
	 */
	private static void choose(Top40 top, MenuItem item) {
		top.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()));
	}

	@Test
	public void loadsSavesAndOpensTheBean() throws Exception {
		// The serialized file lives in the working directory and is deleted in finally.
		File ser = new File("CentralPerk.ser");
		Top40 top = new Top40(), reopened = new Top40();
		try {
			assertFalse(top.save.isEnabled());
			top.setSize(300, 300);
			top.show();
			// Waits until the AWT event queue is idle, so the frame is showing and laid out before
			// the load.
			new Robot().waitForIdle();
			choose(top, top.load);
			assertTrue(top.theComp instanceof Marcel.CentralPerk);
			assertSame(top.theComp, top.getComponent(0));
			Insets in = top.getInsets();
			assertEquals(300 - in.left - in.right, top.theComp.getWidth()); // laid out at once
			assertTrue(top.save.isEnabled());
			assertTrue(top.custom.isEnabled());

			((Marcel.CentralPerk) top.theComp).setMessage("Latte");
			choose(top, top.save);
			assertTrue(ser.isFile());
			// The second frame opens the file saved by the first, so it must see the message
			// "Latte" set before saving.
			choose(reopened, reopened.open);
			assertEquals("Latte", ((Marcel.CentralPerk) reopened.theComp).getMessage());
			assertSame(reopened.theComp, reopened.getComponent(0));
			assertTrue(reopened.save.isEnabled());
			choose(top, top.load); // a second bean takes the first one's place
			assertEquals(1, top.getComponentCount());
			assertSame(top.theComp, top.getComponent(0));
		} finally {
			ser.delete();
			top.dispose();
			reopened.dispose();
		}
	}

	/**
	 * The font field uses name-style-size text: Dialog plain 12 reads "Dialog-plain-12", and
	 * entering "Serif-bold-20" must yield Font("Serif", BOLD, 20).
	 */
	@Test
	public void customizerSetsMessageAndFont() {
		Marcel.CentralPerk bean = new Marcel.CentralPerk();
		bean.setFont(new Font("Dialog", Font.PLAIN, 12));
		BillboardCustomizer customizer = new BillboardCustomizer();
		customizer.setObject(bean);
		TextField fontField = (TextField) customizer.getComponent(1);
		TextField msgField = (TextField) customizer.getComponent(3);
		assertEquals("Dialog-plain-12", fontField.getText());

		msgField.setText("Mocha");
		msgField.dispatchEvent(new ActionEvent(msgField, ActionEvent.ACTION_PERFORMED, "Mocha"));
		assertEquals("Mocha", bean.getMessage());

		fontField.setText("Serif-bold-20");
		fontField.dispatchEvent(new ActionEvent(fontField, ActionEvent.ACTION_PERFORMED, "Serif-bold-20"));
		assertEquals(new Font("Serif", Font.BOLD, 20), bean.getFont());
	}
}
