package Marcel;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Describes the CentralPerk bean as "Billboard" and
 * attaches the BillboardCustomizer to it.
 */
public class CentralPerkBeanInfo extends SimpleBeanInfo {
  // cached class lookups
  static Class centralPerkClass;
  static Class billboardCustomizerClass;
  /**
   * Both fields are still null while the class initializes, so loadClass runs. A missing class
   * raises NoClassDefFoundError here.
   */
  private static final Class beanClass = (centralPerkClass != null)?centralPerkClass:
                                         ( centralPerkClass = loadClass("Marcel.CentralPerk") );
  private static final Class customizerClass = (billboardCustomizerClass != null)?billboardCustomizerClass:
                                               ( billboardCustomizerClass = loadClass("Marcel.BillboardCustomizer") );
  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor bdesc = new BeanDescriptor(beanClass, customizerClass);
    bdesc.setDisplayName("Billboard");
    return bdesc;
  }
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A checked exception cannot escape a static initializer, so it is rethrown as an error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
