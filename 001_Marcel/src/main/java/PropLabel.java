import java.awt.Label;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Class <code>PropLabel</code> simply listens for a property change
 * meaning the change of <code>CentralPerk</code>'s message.
 */

class PropLabel extends Label implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent evt) {
        String propName= evt.getPropertyName();
        // Other properties such as rate are ignored; the new value must be a String.
        if (propName.equals("message"))
            setText((String)evt.getNewValue());
    }
}
