import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.StringWriter;

/**
 * Interactive IDE-like data inspector. The source component of an
 * event is inspected and the results of the inspection are shown in
 * the text area. Data inspection is initiated when some events occur:
 * ItemListener is triggered if a checkbox or the list is selected,
 * ActionListener is triggered if Enter is pressed in the text field.
 *
 */
public class Burro extends Frame implements ActionListener, ItemListener {
	public Burro() {
		super("Burro");
		ta.setEditable(false);
		add(ta, BorderLayout.CENTER);
		CheckboxGroup cbg = new CheckboxGroup();
		Panel p = new Panel(new GridLayout(0, 1));
		// Each font name becomes one radio checkbox; sharing cbg keeps at most one selected.
		String[] fontsList = getToolkit().getFontList();
		Checkbox cb;
		for (int i = 0; i < fontsList.length; i++) {
			p.add(cb = new Checkbox(fontsList[i], false, cbg));
			cb.addItemListener(this);
		}
		add(p, BorderLayout.EAST);
		// Add a text field
		TextField tf = new TextField();
		// The echo char only hides typing; getText still returns the real text.
		tf.setEchoChar('*');
		tf.addActionListener(this);
		add(tf, BorderLayout.SOUTH);
		// Add a list
		List f = new List();
		for (int i = 0; i < fontsList.length; i++)
			f.add(fontsList[i]);
		f.addItemListener(this);
		add(f, BorderLayout.WEST);
		add(new Label("Select something and see Bean Information in Text Area"),
			BorderLayout.NORTH);
		// Without this mask processWindowEvent is never called, so closing would not exit.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		pack();
		show();
	}
	/**
	 * This field initializer runs before the constructor body, so ta is already set when the
	 * constructor uses it.
	 */
	TextArea ta = new TextArea();
	public static void main(String[] args) {
		new Burro();
	}
    public void itemStateChanged(ItemEvent e) {
		inspectIt(e);
	}
    public void actionPerformed(ActionEvent e) {
		inspectIt(e);
	}
	protected void processWindowEvent (WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			System.exit (0);
	}
	/**
	 * Every listener routes here; the inspected object is the component that fired the event, not
	 * the event.
	 */
	public void inspectIt(AWTEvent e) {
		StringWriter sw = new StringWriter();
		Valdez.inspect(e.getSource(), sw);
		ta.setText(sw.toString());
	}
}// end of Burro
