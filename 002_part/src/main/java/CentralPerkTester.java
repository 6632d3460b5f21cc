import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import Marcel.PerkEvent;
import Marcel.PerkListener;

/**
 * Applet that hosts a CentralPerk and prints each message it reports through startedPerking.
 */
public class CentralPerkTester extends Applet implements PerkListener {

	public void init() {
		this.setLayout(new BorderLayout());
		// Final so the anonymous text field listeners below can reach it.
		final CentralPerk perkcentral = new CentralPerk();
		add(perkcentral, "Center");
		PropLabel proplabel = new PropLabel();
		add(proplabel, "North");
		// The label is registered before any input exists, so it sees every property change from
		// the first edit.
		perkcentral.addPropertyChangeListener(proplabel);
		perkcentral.addPerkListener(this);
		Panel panel = new Panel(new GridLayout(0, 2));
		panel.add(new Label("Enter New Text:"));
		TextField textfield = new TextField("", 20);
		panel.add(textfield);
		textfield.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                // The action command of a TextField is its text, sent when Enter is pressed.
                perkcentral.setMessage(actionevent.getActionCommand());
            }
        });
		panel.add(new Label("Enter New Rate:"));
		TextField textfield1 = new TextField();
		panel.add(textfield1);
		textfield1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                // Format.atof turns the typed text into the rate, passed on in whole milliseconds.
                double d = Format.atof(actionevent.getActionCommand());
                perkcentral.setMovingRate((int) d);
            }
        });
		add(panel, "South");
	}

	public void startedPerking(PerkEvent perkevent) {
		System.out.println((new StringBuffer())
				.append("Perked message: ").append(perkevent.getMessage())
				.toString());
	}
}
