import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Class Barton is a simple frame to present a "donate blood" message
 * and an image. The message text, font and image file are read from
 * the Barton.resources properties; if they can't be read, defaults are
 * used and a red cross is drawn instead of the image.
 */
public class Barton extends Frame {
 Image im;
 Font f;
 String fontDefault = "Serif-bolditalic-24";
 String msg;
 String msgDefault = "Donate Blood";
 Color savedColor;
public Barton() {
  super("Donate Blood");
  // A missing resource leaves fin null, and props.load then throws, so the catch below supplies
  // the defaults.
  InputStream fin = getClass().getResourceAsStream("Barton.resources");
  URL imageURL;
  String imageFileName;
  try {
    Properties props = new Properties();
    props.load(fin);
    fin.close();
    f = Font.decode (props.getProperty ("message.font", fontDefault));
    msg = props.getProperty ("message.text", msgDefault);
    imageFileName = props.getProperty ("image.file");
    // With no image.file key the name is null and getResource throws, which also falls through to
    // the defaults.
    imageURL = getClass().getResource(imageFileName);
    im = getToolkit().getImage (imageURL);
  } catch (Exception e) {
    f = Font.decode (fontDefault);
    msg = msgDefault;
    im = null;
    System.err.println("Using default properties.");
  }
  // Window events must be enabled here or processWindowEvent never sees the closing event.
  enableEvents (AWTEvent.WINDOW_EVENT_MASK);
  setFont (f);
}
public void paint (Graphics g) {
  if (im != null)
    g.drawImage (im, 25, 20, this);
  else {
    // The color is restored after the red cross so the message below is drawn in the original
    // color.
    savedColor = g.getColor();
    g.setColor (Color.red);
    // The two rectangles cross at 50..80 on both axes to form a plus sign.
    g.fillRect (50, 25, 30, 80);
    g.fillRect (25, 50, 80, 30);
    g.setColor (savedColor);
  }
  g.drawString (msg, 50, 130);
}
protected void processWindowEvent (WindowEvent e) {
  if (e.getID() == WindowEvent.WINDOW_CLOSING)
    System.exit (0);
}
	public static void main(String[] args) {
		Barton b= new Barton();
		b.setSize(300,200);
		b.show();
	}
} // end of class Barton
