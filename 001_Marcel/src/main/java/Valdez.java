/*
 * Prints a bean's properties and event sets to a writer. Introspector supplies the BeanInfo for
 * the target's class; each property is listed with its type and, when it has a read method, its
 * current value read by reflection, then each event set is listed with its listener type. The
 * stream and Writer overloads wrap their argument in a PrintWriter and pass it to the PrintWriter
 * version.
 */
import java.awt.TextField;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Valdez { // a Bean Inspector
  public Valdez() {}
  public static void main(String[] args) {
    inspect(new TextField("Hello"));
  }
  public static void inspect(Object target) { inspect(target, System.out); }
  public static void inspect(Object target, OutputStream out) {
    inspect(target, new PrintWriter(out));
  }
  public static void inspect(Object target, Writer w) {
    inspect(target, new PrintWriter(w));
  }
  public static void inspect(Object target, 
                              PrintWriter w) {
    try {
      Class objClass = target.getClass();
      BeanInfo info = Introspector.getBeanInfo(objClass);
      EventSetDescriptor[]listeners = info.getEventSetDescriptors();
      PropertyDescriptor[] props = info.getPropertyDescriptors();
      
      w.println("Bean Information for: "+objClass);
      for (int i=0; i<props.length; i++) { 
        // The heading is printed inside the loop, so it appears only when there is at least one
        // property.
        if (i==0) w.println("\n\tProperties\n\t----------");
        w.print("("+(i+1)+")\t");
        w.print(props[i].getName() + " - " +
                props[i].getPropertyType());
        Method getter = props[i].getReadMethod();
        if (getter != null) {
          try {
            // A null argument array suits a getter with no parameters; a failing getter is
            // reported on its own line and the loop goes on.
            w.println(" - "+getter.invoke(target, null));
          } catch (IllegalArgumentException e) {
            w.println("Unable to inspect - Illegal Argument");
          } catch (IllegalAccessException e) {
            w.println("Unable to inspect - Illegal Access");
          } catch (InvocationTargetException e) {
            w.println("Unable to inspect - Invocation Problems");
          }
        }
        else w.println();
      }
      
      for (int i=0; i<listeners.length; i++) {
        if (i==0) w.println("\n\tListeners\n\t---------");
        w.print("("+(i+1)+")\t");
        w.println(listeners[i].getName()+" - "+
                  listeners[i].getListenerType());
      }
    } catch (IntrospectionException e) {
      w.println("Introspection Error");
    }
    // The PrintWriter is built without autoflush, so this flush is what pushes the buffered text
    // out, after an introspection error too.
    w.flush();
  }
}
