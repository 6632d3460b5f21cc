/*
 * Lets a user type a class name and shows, in a read-only text area, the declaration that
 * Freud.reflectClass writes for it. init creates the fields and registers the applet for both the
 * button and Enter in the text field, so both routes end in actionPerformed.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringWriter;

/**
 * <code>Declaration</code> is to Freud as an applet is to
 * an application: It provides an interactive, web-based
 * access to Freud's reflection capability.
 */
public class Declaration extends Applet implements ActionListener {
  TextField tf;
  TextArea ta;
  Button b;
class TheActionListener implements ActionListener {
  public void actionPerformed (ActionEvent e) {
    StringWriter sw = new StringWriter();
    Freud.reflectClass (tf.getText(), sw);
    ta.setText (sw.toString());
  }
}

public void actionPerformed (ActionEvent e) {
  // Freud writes into an in-memory buffer, and the buffer's text then replaces all of the area's
  // content.
  StringWriter sw = new StringWriter();
    String txt = tf.getText();
    // An empty field inspects this applet's own class, for example Declaration.
    if (txt.length() == 0) {
    txt = getClass().getName();
   }
   Freud.reflectClass(txt, sw);
   ta.setText (sw.toString()); }
  public void init() {
   setLayout (new BorderLayout (10, 10));
   Panel p1 = new Panel();
   p1.add (new Label ("Enter class name:"));
   p1.add (tf = new TextField ("", 30));
   add (p1, BorderLayout.NORTH);
   add (ta = new TextArea(), BorderLayout.CENTER);
   ta.setEditable (false);
   Panel p2 = new Panel();
   p2.add (b = new Button ("Introspect"));
   b.addActionListener (this);
   add (p2, BorderLayout.SOUTH);
   tf.addActionListener (this);
  }
} // end of class Declaration
