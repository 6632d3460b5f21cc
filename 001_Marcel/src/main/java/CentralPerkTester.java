import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import Marcel.PerkEvent;
import Marcel.PerkListener;

/**
 * A simple Applet to test CentralPerk custom events
 * and bound property features
 */

public class CentralPerkTester extends Applet implements PerkListener {
	public void init() {
		setLayout(new BorderLayout());
		final CentralPerk cp= new CentralPerk();
		add(cp, BorderLayout.CENTER);
		final PropLabel label= new PropLabel();
		add(label, BorderLayout.NORTH);
		cp.addPropertyChangeListener(label);
		// This applet receives a PerkEvent each time the message wraps back to the right edge.
		cp.addPerkListener(this);  // custom listener handles PerkEvents
		// one panel to accommodate the labels and the text fields
		Container c= new Panel(new GridLayout(0, 2));
		c.add(new Label("Enter New Text:"));
		final TextField tf= new TextField("", 20);
		c.add(tf);
		tf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cp.setMessage(e.getActionCommand());
			}
		});
		c.add(new Label("Enter New Rate:"));
		TextField rtf= new TextField();
		c.add(rtf);
		rtf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					cp.setMovingRate(Integer.parseInt(e.getActionCommand()));
				} catch (NumberFormatException ex) {
					// Reset back
					cp.setMovingRate(cp.getMovingRate());
				}
			}
		});
		add(c, BorderLayout.SOUTH); // bottom center
	}
	public void startedPerking(PerkEvent ce) {
		System.out.println("Perked message: " + ce.getMessage());
	}
}// end of CentralPerkTester
