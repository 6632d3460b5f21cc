package Marcel;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Describes the CentralPerk bean as "Billboard" and
 * attaches the BillboardCustomizer to it.
 */
public class CentralPerkBeanInfo extends SimpleBeanInfo {
  private static final Class beanClass = CentralPerk.class;
  private static final Class customizerClass = BillboardCustomizer.class;
  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor bdesc = new BeanDescriptor(beanClass, customizerClass);
    bdesc.setDisplayName("Billboard");
    return bdesc;
  }
}
