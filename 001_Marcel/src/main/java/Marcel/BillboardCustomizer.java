package Marcel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Customizer that edits the font and message of a CentralPerk through two text fields.
 */
public class BillboardCustomizer extends Panel
                                 implements Customizer, ActionListener {
  private CentralPerk target;
  private TextField fontField, msgField;
  private PropertyChangeSupport support = new PropertyChangeSupport(this);
  
  /**
   * setObject - this method does all the work - it creates
   * GUI components for editing the Font and Message properties.
  **/
  public void setObject(Object target) {
    // Throws ClassCastException unless the target is a CentralPerk.
    this.target = (CentralPerk)target;
    
    // Add a "Font:" label and its field, then a "Message:" label
    // and its field
    add(new Label("Font:"));
  
    // The field shows the font in the name-style-size form that Font.decode reads back.
    fontField = new TextField(encode(this.target.getFont()), 20);
    add(fontField);
    fontField.addActionListener(this);
    add(new Label("Message:"));
    msgField = new TextField(this.target.getMessage(), 20);
    add(msgField);
    msgField.addActionListener(this);
  }
  public Dimension preferredSize() { return new Dimension(225, 60); }
  public void actionPerformed(ActionEvent event) {
    // one of the text fields has changed:
    // either the Font or the message
    Object source = event.getSource();
    if (source == fontField) {
      String txt = fontField.getText();
      try {
        // If decoding throws, the field reverts to the target's font, but the change event below
        // still fires.
        target.setFont(Font.decode(txt));
      } catch (NumberFormatException e) {
        // restore the field to the current Font value
        fontField.setText(encode(target.getFont()));
      }
      // report back the change
      support.firePropertyChange("", null, null);
    }
    else if (source == msgField) {
      // message has changed - pass it on to the target
      target.setMessage(msgField.getText());
      // report back the change
      support.firePropertyChange("", null, null);
    }
  }
  /**
   * PropertyChangeSupport support
   * addPropertyChangeListener()
   * removePropertyChangeListener()
   */
  // Use the PropertyChangeSupport class to manage
  // the PropertyChangeListener list and to notify them.
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }
  public void removePropertyChangeListener(PropertyChangeListener l) {
    support.removePropertyChangeListener(l);
  }
  
  /**
   * A bold italic 14-point "Serif" font gives "Serif-bolditalic-14".
   */
  private String encode(Font f) {
    String style;
    if (f.isBold()) style = ((f.isItalic())?"bolditalic":"bold");
    else style = ((f.isItalic())?"italic":"plain");
    return f.getName()+"-"+style+"-"+f.getSize();
  }
}
