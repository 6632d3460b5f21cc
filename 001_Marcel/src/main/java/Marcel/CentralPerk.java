package Marcel;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * Canvas bean that moves its message one pixel left on each paint, driven by its own thread.
 */
public class CentralPerk extends Canvas
                         implements Runnable { // a Bean
  // keeps beans saved before addNotify and removeNotify were added readable
  private static final long serialVersionUID = -4345552150069078866L;
  private String msg;
  private int x, y;
  private int width, height;
  private int rate = 100;
  /**
   * Thread is not serializable. readObject starts a fresh one.
   */
  private transient Thread mover;
  private boolean stopped = false;
  
  public CentralPerk() { this("Coffee: 10 kurus"); }
  public CentralPerk(String msg) { this(msg, 200, 200); }
  public CentralPerk(String msg, int w, int h) {
    this.msg = msg; width=w; height=h;
    setSize(getPreferredSize());
    // The thread starts in the constructor and loops until it is interrupted.
    initMoving();
  }
  
  private void initMoving() {
    mover = new Thread(this);
    mover.setDaemon(true); // a bean left moving does not keep the program from exiting
    mover.start();
  }
  public void addNotify() {
    super.addNotify();
    if (mover == null) initMoving(); // back on screen after removeNotify ended the mover
  }
  public void removeNotify() {
    // the bean leaves the screen: interrupt the mover, so it ends and no longer holds the bean
    super.removeNotify();
    mover.interrupt(); mover = null;
  }
  public Dimension preferredSize() {
    return getPreferredSize();
  }
  public Dimension getPreferredSize() {
    return new Dimension(width, height);
  }
  public void paint(Graphics g) {
    Dimension d = getSize();
    // x starts at 0, so the first paint already places the message at the right edge and fires the
    // perk event.
    if (x<=0) {
      // fell out - return the message to the right edge
      x = d.width; y = d.height/2;
      notifyPerked();
    }
    else x--;
    
    g.drawString(msg, x, y);
  }
  
  public void setMessage(String m) {
    // This compares references. PropertyChangeSupport still drops the event when old and new
    // values are equal and non-null.
    if (msg != m) {
      String old = msg;
      msg = m;
      repaint();
      // report the change
      changes.firePropertyChange("message", old, msg);
    }
  }
  public String getMessage() { return msg; }
  
  public void setMovingRate(int newvalue) {
    if (rate != newvalue && newvalue >= 0) {
      Integer old = new Integer(rate);
      // rate is the sleep in milliseconds between steps; 100 gives about 10 steps a second. A
      // negative value is ignored, as Thread.sleep would throw on it and end the mover thread.
      rate = newvalue;
      // report the change
      changes.firePropertyChange("rate", old, new Integer(rate));
    }
  }
  public int getMovingRate() { return rate; }
  
  public void start() { startMoving(); }
  public void stop() { stopMoving(); }
  
  public void run() {
    try {
      // The check and the wait run under the same lock that startMoving and setEnabled hold while
      // they notify, so a wake-up cannot slip in between them.
      while (true) {
        // wait here while stopped or disabled
        synchronized(this) {
          while (stopped || !isEnabled()) wait(); 
        }
        // go ahead and move the message
        repaint();
        // sleep for rate msec's then continue
        Thread.sleep(rate);
      }
    } catch (InterruptedException e) {
    }
  }
  public synchronized void setEnabled(boolean on) {
    super.setEnabled(on);
    notify(); // likely someone is waiting for this to happen
  }
  public synchronized void startMoving() {
    stopped = false;
    notify(); // wake up the waiting run() method
  }
  public synchronized void stopMoving() {
    // No notify is needed. The mover sees the flag on its next pass, after at most one more
    // repaint.
    stopped = true;
  }
  /**
   * Providing Bound Property Support
   * Changes to the message and rate properties are reported
   * to the registered PropertyChangeListeners.
   */
  private PropertyChangeSupport changes = new PropertyChangeSupport(this);
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    changes.addPropertyChangeListener(listener);
  }
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    changes.removePropertyChangeListener(listener);
  }
  
  // In addition to these standard event handling methods,
  // CentralPerk Beans manage a list of private listeners
  // and use them to fire the custom startedPerking event.
  private Vector perkListeners = new Vector();
  public synchronized void addPerkListener(PerkListener listener) {
    perkListeners.addElement(listener);
  }
  public synchronized void removePerkListener(PerkListener listener) {
    perkListeners.removeElement(listener);
  }
  
  protected void notifyPerked() {
    // Thread Safety - notify a snapshot of the listener list
    PerkEvent event = new PerkEvent(this, msg);
    Vector listeners;
    synchronized (this) {
      // Listeners added or removed during delivery do not affect this pass.
      listeners = (Vector)perkListeners.clone();
    }
    for (int i=0;i<listeners.size();i++) ((PerkListener)listeners.elementAt(i)).
                                           startedPerking(event);
  }
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    // the non-transient fields are written by default serialization
    out.defaultWriteObject();
  }
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
    // stopped is restored too, so a stopped bean stays parked after it is read back.
    in.defaultReadObject();
    // the mover thread is transient - start a new one
    initMoving();
    
  }
}
