import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Beans;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Top40 is a frame based, simple Bean tester which
 * can be used at design time on a BeanBox-like system.
 * Top40 is responsible for the instantiation and management
 * of Beans with the File menu choices to open a serialized
 * Bean, load the CentralPerk class, save the Bean, customize
 * it and quit. It also displays and invokes Beans customizers
 * as well as the Bean instances themselves.
 */

public class Top40 extends Frame implements ActionListener {
    MenuItem open, load, save, custom, quit;
    Component theComp;

    public Top40() {
        super("Casey's Countdown");
        MenuItem mi;

        // Constructing the menu

        Menu file = new Menu("File");
        mi = file.add(open = new MenuItem("Open Serialized Bean"));
        mi.addActionListener(this);
        mi = file.add(load = new MenuItem("Load CentralPerk Class"));
        mi.addActionListener(this);
        mi = file.add(save = new MenuItem("Save Bean"));
        mi.addActionListener(this);
        save.setEnabled(false); // initially
        file.addSeparator();
        mi = file.add(custom = new MenuItem("Customize Bean"));
        mi.addActionListener(this);
        custom.setEnabled(false);  // only if customizer exists
        file.addSeparator();
        mi = file.add(quit = new MenuItem("Quit"));
        mi.addActionListener(this);

        MenuBar mb = new MenuBar();
        mb.add(file);
        setMenuBar(mb);

        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }

    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // The superclass handles the event before the program exits, so registered window
            // listeners still run.
            super.processWindowEvent(e);
            System.exit(0);
        } else
            super.processWindowEvent(e);
    }

    public static void main(String[] args) {
        Top40 tarantino= new Top40();
        tarantino.setSize(300, 300);
        tarantino.show();
    }

    /**
     * Handle various actions.
     * @param evt <code>ActionEvent</code> from any of File menu items.
     */

    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == open) {
            loadBean(); // de-serialization on user request
        } else if (source == load) {
            newBean(); // loading the class and instantiating it
        } else if (source == save) {
            saveBean(); // persistent our bean
        } else if (source == custom) {
            customize(); // its their call to customize
        } else if (source == quit) {
            System.exit(0);
        }
    }

    /**
     * Create a new Bean by restoring or de-serialization of
     * previously saved Bean data. This is a simple demo, so
     * the control of the input file name is simply hardcoded.
     */

    private void loadBean() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        File f = new File("CentralPerk.ser");
        try (FileInputStream fis= new FileInputStream(f);
             ObjectInputStream ois= new ObjectInputStream(fis)) {
            // The bean is added to the frame before the streams are closed, and closing failures
            // skip the enabling steps below. A failed read leaves the earlier bean in place.
            Component bean = (Component)ois.readObject();
            if (theComp != null) remove(theComp); // the new bean takes the earlier one's place
            add(bean, BorderLayout.CENTER);
            validate(); // lay out the new bean in the visible frame
            ois.close();
            fis.close();
            checkCustomize(bean.getClass());
            theComp= bean; // save the current bean reference
            save.setEnabled(true);
        } catch (Exception ex) {
            System.out.println("Unable to load: CentralPerk.ser");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Create a new Bean using Beans.instantiate() on user request.
     * This is a simple demo, so the bean name is simply hardcoded.
     */

    private void newBean() {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Component bean =
                            (Component)Beans.instantiate(null, "Marcel.CentralPerk");
            if (theComp != null) remove(theComp); // the new bean takes the earlier one's place
            add(bean, BorderLayout.CENTER);
            validate(); // lay out the new bean in the visible frame
            checkCustomize(bean.getClass());
            theComp= bean; // save the current bean reference
            save.setEnabled(true);
        } catch (Exception ex) {
            System.out.println("Unable to create Marcel.CentralPerk");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Save serializable Bean attributes into a file.
     * This is a simple demo, so the control of the output file
     * name is simply hardcoded.
     */

    private void saveBean() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        File f= new File("CentralPerk.ser");
        try (FileOutputStream fos = new FileOutputStream(f);
             ObjectOutputStream oos= new ObjectOutputStream(fos)) {
            // This serializes the whole component; the menu item is enabled only after a bean
            // exists, so theComp is set here.
            oos.writeObject(theComp); // Serialize the bean
            oos.close();
            fos.close();
        } catch (Exception ex) {
            System.out.println("Unable to write: CentralPerk.ser");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Instantiate our bean's customizer and show it in a modal
     * AWT dialog with a Done button that closes the dialog.
     */

    private void customize() {
        try {
            Customizer customizer= (Customizer)Introspector
                                                   .getBeanInfo(theComp.getClass())
                                                   .getBeanDescriptor()
                                                   .getCustomizerClass()
                                                   .newInstance();
            customizer.setObject(theComp);
            final Dialog d= new Dialog(this, "Customizer", true);
            d.add((Component)customizer , BorderLayout.CENTER);
            Button b= new Button("Done");
            d.add(b, BorderLayout.SOUTH);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    d.dispose();
                }
            });
            d.pack();
            // The dialog is modal, so show blocks until Done disposes of it.
            d.show();
        } catch (Exception ex) {
            System.out.println("Oops");
        }
    }

    /**
     * Check if it's possible to customize the bean.
     * This currently checks if a customizer exists to
     * enable or disable the menu item enclosure.
     * @param beanClass Bean class or anything reflection can
     * give a BeanDescriptor.
     */

    private void checkCustomize(Class beanClass) {
        try {
            BeanInfo info= Introspector.getBeanInfo(beanClass);
            BeanDescriptor bd= info.getBeanDescriptor();
            // The menu item is enabled only for beans that declare a customizer class.
            custom.setEnabled(bd.getCustomizerClass() != null);
        } catch (IntrospectionException ex) {
            System.out.println("Oops");
            custom.setEnabled(false);
        }
    }
} // end of Top40
