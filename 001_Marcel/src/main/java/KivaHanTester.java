import java.applet.Applet;

/**
 * Simple test of a simple bean via an applet interface
 */

public class KivaHanTester extends Applet {
    public void init() {
        // The bean is shown at its preferred size of 200 by 200.
        add (new KivaHan());

    }
} // end of KivaHanTester
