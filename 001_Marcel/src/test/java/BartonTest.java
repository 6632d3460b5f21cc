/*
 * Creates a Barton window and checks the message, font and image it loads. A MediaTracker blocks
 * until the image has finished loading, and the window is disposed in finally even when an
 * assertion fails.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Font;
import java.awt.MediaTracker;

import org.junit.Test;

public class BartonTest {
	@Test
	public void readsMessageFontAndImageFromItsResources() throws InterruptedException {
		Barton barton = new Barton();
		try {
			MediaTracker tracker = new MediaTracker(barton);
			tracker.addImage(barton.im, 0);
			tracker.waitForAll();
			assertEquals(MediaTracker.COMPLETE, tracker.statusAll(false));
			assertEquals(80, barton.im.getWidth(null));
			assertEquals("Please Donate Blood", barton.msg);
			assertEquals(new Font("SansSerif", Font.BOLD, 20), barton.getFont());
		} finally {
			barton.dispose();
		}
	}
}
