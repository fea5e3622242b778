/*
 * Describes the JSpinFieldTime component to bean introspection: getPropertyDescriptors lists its
 * properties by naming each getter and setter, getIcon maps an icon kind to one of four image
 * filenames, and getAdditionalBeanInfo adds the introspected description of the component's
 * superclass. Bean tools and the Introspector call these methods; the class keeps no state beyond
 * the bean class and the filename fields.
 */
package ject.ic.gui;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/** A BeanInfo for the JSpinFieldTime component.
 */
public class JSpinFieldTimeBeanInfo extends SimpleBeanInfo {
  /**
   * Every descriptor and the superclass lookup below resolve against this class.
   */
  Class beanClass = JSpinFieldTime.class;
  /**
   * While a filename stays null, getIcon returns null for that kind, so no icon is offered.
   */
  String iconColor16x16Filename   = null;
  String iconColor32x32Filename   = null;
  String iconMono16x16Filename    = null;
  String iconMono32x32Filename    = null;

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
  	  // Each descriptor looks up its named methods on beanClass; if any named method cannot be
  	  // found, the constructor throws IntrospectionException and the catch below answers for the
  	  // whole list.
  	  PropertyDescriptor _calendar = new PropertyDescriptor ( "calendar", beanClass, "getCalendar", "setCalendar" );
  	  PropertyDescriptor _cycle = new PropertyDescriptor ( "cycle", beanClass, "getCycle", "setCycle" );
   	  PropertyDescriptor _displaySecs = new PropertyDescriptor ( "displaySecs", beanClass, "isDisplaySecs", "setDisplaySecs" );
  	  // A null getter name makes the property write-only, as for enabled, font, foreground and
  	  // valueInSecs.
  	  PropertyDescriptor _enabled = new PropertyDescriptor ( "enabled", beanClass, null, "setEnabled" );
  	  PropertyDescriptor _font = new PropertyDescriptor ( "font", beanClass, null, "setFont" );
  	  PropertyDescriptor _foreground = new PropertyDescriptor ( "foreground", beanClass, null, "setForeground" );
   	  PropertyDescriptor _locale = new PropertyDescriptor ( "locale", beanClass, "getLocale", "setLocale" );
  	  PropertyDescriptor _maximum = new PropertyDescriptor ( "maximum", beanClass, "getMaximum", "setMaximum" );
  	  PropertyDescriptor _minimum = new PropertyDescriptor ( "minimum", beanClass, "getMinimum", "setMinimum" );
  	  PropertyDescriptor _text = new PropertyDescriptor ( "text", beanClass, "getText", "setText" );
  	  // A null setter name makes the property read-only.
  	  PropertyDescriptor _textField = new PropertyDescriptor ( "textField", beanClass, "getTextField", null );
  	  PropertyDescriptor _textFieldForeground = new PropertyDescriptor ( "textFieldForeground", beanClass, "getTextFieldForeground", null );
  	  PropertyDescriptor _timeAsString = new PropertyDescriptor ( "timeAsString", beanClass, "getTimeAsString", null );
  	  PropertyDescriptor _timeInSecs = new PropertyDescriptor ( "timeInSecs", beanClass, "getTimeInSecs", null );
  	  PropertyDescriptor _timeOfDay = new PropertyDescriptor ( "timeOfDay", beanClass, "getTimeOfDay", "setTimeOfDay" );
  	  PropertyDescriptor _value = new PropertyDescriptor ( "value", beanClass, "getValue", "setValue" );
  	  PropertyDescriptor _valueInSecs = new PropertyDescriptor ( "valueInSecs", beanClass, null, "setValueInSecs" );

      PropertyDescriptor[] pds = new PropertyDescriptor[] {
        _calendar,
        _cycle,
        _displaySecs,
        _enabled,
        _font,
        _foreground,
        _locale,
        _maximum,
        _minimum,
        _text,
        _textField,
        _textFieldForeground,
        _timeAsString,
        _timeInSecs,
        _timeOfDay,
        _value,
        _valueInSecs
      };

    return pds;
    }
    catch (IntrospectionException ex) {
      // Returning null tells the Introspector that no explicit descriptors exist, so it falls back
      // to low-level reflection.
      ex.printStackTrace();
      return null;
    }
  }

  // Icons are loaded from the filename fields above, when they are set.
  public Image getIcon(int iconKind) {
    switch (iconKind) {
      case BeanInfo.ICON_COLOR_16x16:
        return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
      case BeanInfo.ICON_COLOR_32x32:
        return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
      case BeanInfo.ICON_MONO_16x16:
        return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
      case BeanInfo.ICON_MONO_32x32:
        return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
      default:
        return null;
      }
  }

  public BeanInfo[] getAdditionalBeanInfo() {

    // For JSpinFieldTime the superclass is AAPanel, whose own properties are merged in through
    // this extra BeanInfo.
    Class superclass = beanClass.getSuperclass();

    try {
      BeanInfo superBeanInfo = Introspector.getBeanInfo(superclass);
      return new BeanInfo[] { superBeanInfo } ;
    }
    catch (IntrospectionException ex) {
      // On failure, null means no additional BeanInfo is supplied.
      ex.printStackTrace();
      return null;
    }
  }
}
