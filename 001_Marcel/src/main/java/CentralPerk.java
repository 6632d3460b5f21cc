import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import Marcel.PerkEvent;
import Marcel.PerkListener;

/**
 * Class CentralPerk is a "Bean," which inherits from the bean-friendly
 * <code>java.awt.Canvas</code> class. <code>CentralPerk</code>'s task
 * is simply to implement what is traditionally called Marquee in UI
 * vocabulary. <code>CentralPerk</code> demonstrates the use and
 * implementation of:
 * <ul>
 * <li>Multi-threading: Repaints the moving message asynchronously
 * independent of the AWT event thread by animation.
 * <li>Event Listener Pattern:
 * <ul>
 * <li>Property change events for message and rate to users,
 * <li>A private event listener for dispatching <code>PerkEvent</code>s.
 * </ul>
 * <li>Persistence: All attributes can be persisted via serialization,
 * except the moving thread, which is recreated on deserialization.
 * </ul>
 */

public class CentralPerk extends Canvas implements Runnable {
    /**
     * message to display
     */
    private String msg;
    /**
     * x-position of the current message left hand corner
     */
    private int x;
    /**
     * y-position of the current message left hand corner
     */
    private int y;
    /**
     * Canvas width, not an Applet width, but has the same effect on tiled message
     */
    private int width;
    /**
     * Canvas height, not an Applet height, but has the same effect on tiled message
     */
    private int height;
    /**
     * Repaint period in ms
     */
    private int rate = 100;
    /**
     * Moving thread
     */
    private transient Thread mover;
    /**
     * Stopped or running
     */
    private boolean stopped = false;

    /**
     * Empty Constructor
     */

	public CentralPerk() {
		// This no-argument constructor lets the class be created by Beans.instantiate and by
		// Class.newInstance.
		this("Coffee: 10 kurus");
	}

    /**
     * A simple constructor
     *
     * @param msg
     */

	public CentralPerk(String msg) {
		this(msg, 200, 200);
	}

    /**
     * Constructor with all initializing fields
     *
     * @param msg
     * @param width
     * @param height
     */

	public CentralPerk(String msg, int width, int height) {
		this.msg = msg;
		this.width = width;
		this.height = height;
		setSize(getPreferredSize());
		// A thread starts at construction, but it only repaints while stopped is false and the
		// canvas is enabled.
		initMoving();
	}

    /**
     * Create a moving thread and start it.
     */

	private void initMoving() {
		mover = new Thread(this);
		mover.setDaemon(true); // a canvas left moving does not keep the program from exiting
		mover.start();
	}

	// The canvas leaves the screen (its applet is destroyed or it is discarded): the moving
	// thread is interrupted and ends. Back on screen, a new one starts.

	public void addNotify() {
		super.addNotify();
		if (mover == null) initMoving();
	}

	public void removeNotify() {
		super.removeNotify();
		mover.interrupt();
		mover = null;
	}

    /**
     * Get Jdk 1.0 style preferred dimension.
     *
     * @return Dimension
     */

	public Dimension preferredSize() {
		return getPreferredSize();
	}

    /**
     * An improved Jdk 1.1 style preferred dimension
     *
     * @return Dimension
     */

	public Dimension getPreferredSize() {
		return new Dimension(width, height);
	}

	/**
	 * Display the moving message, one pixel further left on each call.
	 * When the message arrives at the left end of the canvas, it restarts
	 * at the right end and all perk listeners are notified by
	 * notifyPerked() function.
	 * @param g Graphics device reference
	 */

	public void paint(Graphics g) {
		Dimension d= getSize();
		// When x reaches 0 the message restarts at the right edge and is centered vertically. A
		// new instance starts with x at 0, so the first paint also restarts the message and
		// notifies listeners.
		if (x <= 0) {
			x= d.width;
			y= d.height/2;
			notifyPerked(); // notify the event listeners
		} else {
			--x;
		}
		g.drawString(msg, x, y);
	}

    /**
     * A bound property message set function.
     * Additionally a repaint() function call for the new message.
     *
     * @param msg the new message
     */

	public void setMessage(String msg) {
		// This compares references, so an equal but distinct string still fires a change event.
		if (this.msg != msg) {
			String oldMsg= this.msg;
			this.msg= msg;
			repaint();
			// The event fires after the field is updated, so listeners that read getMessage see
			// the new value.
			changes.firePropertyChange("message", oldMsg, this.msg);
		}
	}

	/**
	 * Return the bound property message
	 * @return current message value
	 */

	public String getMessage() {
		return msg;
	}

	// Rate informs the delay between two repaints. The smaller the rate
	// the faster the repaints and the higher the CPU usage

	public void setMovingRate(int rate) {
		// An unchanged rate fires no event. A negative value is ignored, since Thread.sleep in run
		// would throw IllegalArgumentException on it; zero reaches Thread.sleep as no pause.
		if (this.rate != rate && rate >= 0) {
			Integer oldRate = new Integer(this.rate);
			this.rate = rate;
			changes.firePropertyChange("rate", oldRate, new Integer(this.rate));
		}
	}

	public int getMovingRate() {
		return rate;
	}

	// Start and stop keep animation in line with the returning up or down
	// visits to the webpage

	public void start() {
		startMoving();
	}

	public void stop(){
		stopMoving();
	}

	// Run gets executed in the new thread. Wait while perking stopped.
	// If perking is enabled, repaint canvas and suspend animation for
	// a while.

	public void run() {
		try {
			while (true) {
				synchronized(this) {
					// The loop re-checks after each wake, since notify may come from setEnabled
					// while the canvas is still stopped.
					while(stopped || !isEnabled()) {
						wait();
					}
				}
				repaint();
				// The rate is read on each pass, so a new rate applies from the next sleep.
				Thread.sleep(rate);
			}
		} catch (InterruptedException ex) {
			// Do nothing, just return.
		}
	}

	// when enabled state changes notify moving thread about this

	public synchronized void setEnabled(boolean b) {
		super.setEnabled(b);
		// The lock is held here, so the waiting thread re-checks isEnabled only after the state
		// has changed.
		notify();
	}

	// resume moving and wake the moving thread

	public synchronized void startMoving() {
		stopped= false;
		notify();
	}

	public synchronized void stopMoving(){
		// No notify is needed; the mover notices the flag at the top of its next loop.
		stopped= true;
	}

    /**
     * A way to toss notification of changes in message, rate
     */

	private PropertyChangeSupport changes = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

    public void removePropertyChangeListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener(listener);
	}

	private Vector perkListeners = new Vector();

    public synchronized void addPerkListener(PerkListener l) {
		perkListeners.addElement(l);
	}

    public synchronized void removePerkListener(PerkListener l) {
		perkListeners.removeElement(l);
	}

    /**
     * The listener list is copied under the lock and then iterated unlocked, so listeners may add
     * or remove themselves during the callback.
     */
    protected void notifyPerked() {
		PerkEvent ce= new PerkEvent(this, msg);
		Vector pls;
		synchronized (this) {
			pls= (Vector)perkListeners.clone();
		}
		for (int i = 0; i < pls.size(); i++) // for all listeners do
			((PerkListener)pls.elementAt(i)).startedPerking(ce);
	}

   private void writeObject(ObjectOutputStream s) throws IOException  {
      s.defaultWriteObject();
   }
   private void readObject(ObjectInputStream s)
     throws ClassNotFoundException, IOException  {
      s.defaultReadObject();
      // the moving thread is transient, so start a new one
      initMoving();
   }
}// end of CentralPerk
