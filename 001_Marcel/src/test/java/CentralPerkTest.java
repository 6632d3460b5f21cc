/*
 * Pins down three behaviours of Marcel.CentralPerk. Property changes are reported only when a
 * value actually changes. Painting at the left edge notifies perk listeners with the bean's
 * message. The mover thread lives only while the bean is on screen. Each test gets its own bean,
 * because JUnit creates a new instance of the test class per test method.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import Marcel.PerkEvent;

/** The rules of Marcel.CentralPerk that Top40 and its customizer rest on. */
public class CentralPerkTest {
	private final Marcel.CentralPerk bean = new Marcel.CentralPerk("Tea");

	@Test
	public void boundPropertiesFireChanges() {
		List<PropertyChangeEvent> events = new ArrayList<>();
		bean.addPropertyChangeListener(events::add);
		bean.setMessage("Chai");
		// Setting the rate to its current value must fire nothing, so only two events arrive. The
		// second event's old value, 100, is the rate a new bean starts with.
		bean.setMovingRate(bean.getMovingRate());
		bean.setMovingRate(40);
		assertEquals(2, events.size());
		assertEquals("message", events.get(0).getPropertyName());
		assertEquals("Tea", events.get(0).getOldValue());
		assertEquals("Chai", events.get(0).getNewValue());
		assertEquals("rate", events.get(1).getPropertyName());
		assertEquals(100, events.get(1).getOldValue());
		assertEquals(40, events.get(1).getNewValue());
	}

	@Test
	public void paintAtTheLeftEdgeNotifiesPerkListeners() {
		List<PerkEvent> events = new ArrayList<>();
		bean.addPerkListener(events::add);
		// An off-screen image supplies a Graphics, so paint can run without any window.
		Graphics g = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).getGraphics();
		bean.paint(g); // a new bean starts at the left edge
		bean.paint(g); // one pixel left of the right edge: no wrap
		assertEquals(1, events.size());
		assertSame(bean, events.get(0).getSource());
		assertEquals("Tea", events.get(0).getMessage());
	}

	@Test
	public void moverEndsWhenTheBeanLeavesTheScreen() throws Exception {
		// The private mover field is read by reflection, which lets the test watch the thread's
		// lifecycle.
		Field field = Marcel.CentralPerk.class.getDeclaredField("mover");
		field.setAccessible(true);
		Thread mover = (Thread) field.get(bean);
		assertTrue(mover.isDaemon()); // does not keep the program from exiting
		Frame frame = new Frame();
		frame.add(bean);
		frame.pack();
		assertSame(mover, field.get(bean));
		frame.dispose();
		// Waits up to two seconds for the thread to notice that disposing the frame took the bean
		// off the screen.
		mover.join(2000);
		assertFalse(mover.isAlive());
		frame.pack(); // shown again: a new mover runs
		assertTrue(((Thread) field.get(bean)).isAlive());
		frame.dispose();
	}
}
