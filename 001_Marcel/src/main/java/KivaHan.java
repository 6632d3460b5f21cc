import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;

/**
 * Class KivaHan is a Bean whose properties (except the guts)
 * are similar to the former <code>CentralPerk</code> bean. It
 * displays a static message centered horizontally on the canvas.
 */

public class KivaHan extends Canvas {
	private String msg;
	private int width;
	private int height;

	// Needed for .ser files: Must have a public empty constructor
	public KivaHan() {
		this("Coffee: 10 lira");
	}

	// duplicate of empty constructor chaining
	public KivaHan(String s) {
		this(s, 200, 200);
	}

    /**
     * Real constructor with all initializing parameters
     *
     * @param msg
     * @param width
     * @param height
     */

	public KivaHan(String msg, int width, int height) {
		this.msg= msg;
		this.width= width;
		this.height= height;
		setForeground(SystemColor.controlText);
		setFont(new Font("Serif", Font.ITALIC, 24));
		setSize(getPreferredSize());
	}

	public void paint(Graphics g) {
		// center the message horizontally and vertically
		FontMetrics fm= g.getFontMetrics();
		Dimension d= getSize();
		int stringLength= fm.stringWidth(msg);
		// The x position is clamped at 0 so that a message wider than the canvas starts at the
		// left edge.
		int x= Math.max((d.width - stringLength)/2, 0);
		// y is the baseline, so the text sits slightly above the true center.
		int y= d.height/2;
		g.drawString(msg, x, y); // x, y is the left hand corner of the message
	}

	public void setMessage(String msg) {
		this.msg= msg;
		repaint();
	}

	public String getMessage() {
		return msg;
	}

	public Dimension getPreferredSize() {  // JDK 1.1 style
		return new Dimension(width, height);
	}
} // end of KivaHan
