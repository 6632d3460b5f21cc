/*
 * Builds an applet with a CentralPerk component in the center and a PropLabel above it that is
 * registered for its property changes. Below them, two text fields push a new message or rate into
 * the component when Enter is pressed, and the applet prints each perk event's message.
 */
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

public class CentralPerkTester extends Applet implements PerkListener {

	public void init() {
		setLayout(new BorderLayout());
		// Declared final so the anonymous field listeners below can capture it.
		final CentralPerk centralPerk = new CentralPerk();
		add(centralPerk, BorderLayout.CENTER);
		PropLabel propLabel = new PropLabel();
		add(propLabel, BorderLayout.NORTH);
		centralPerk.addPropertyChangeListener(propLabel);
		centralPerk.addPerkListener(this);
		// Zero rows lets the grid grow as needed, and two columns pair each label with its field.
		Panel panel = new Panel(new GridLayout(0, 2));
		panel.add(new Label("Enter New Text:"));
		TextField msgField = new TextField("", 20);
		panel.add(msgField);
		msgField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                centralPerk.setMessage(event.getActionCommand());
            }
        });
		panel.add(new Label("Enter New Rate:"));
		TextField rateField = new TextField();
		panel.add(rateField);
		rateField.addActionListener(new ActionListener() {
            // The int cast truncates toward zero, so typing "12.7" passes 12.
            public void actionPerformed(ActionEvent event) {
                // Format.atof turns the typed text into the rate, passed on in whole milliseconds.
                centralPerk.setMovingRate((int) Format.atof(event.getActionCommand()));
            }
        });
		add(panel, BorderLayout.SOUTH);
	}

	/**
	 * Receives perk events from centralPerk, through the registration in init.
	 */
	public void startedPerking(PerkEvent event) {
		System.out.println("Perked message: " + event.getMessage());
	}
}
