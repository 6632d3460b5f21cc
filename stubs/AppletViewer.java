/*
 * Stand-in for an applet viewer, the host that the project's applets need and that does not run
 * here. It creates the applet named by args[0], puts it in a Frame titled with that name, calls
 * init(), shows the frame and calls start(); closing the window calls stop() and destroy() and
 * exits. args[1] and args[2] give the applet's width and height. Run it from source, with the
 * part's classes on the class path:
 *   java -cp 001_Marcel/target/classes stubs/AppletViewer.java Declaration [width height]
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
	@SuppressWarnings("removal")
	public static void main(String[] args) throws Exception {
		final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		if (args.length > 2)
			applet.setPreferredSize(new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2])));
		else
			applet.setPreferredSize(new Dimension(400, 300));
		Frame frame = new Frame(args[0]);
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		applet.init();
		frame.pack();
		frame.setVisible(true);
		applet.start();
	}
}
