/*
 * Describes JSpinFieldTime to JavaBeans introspection. getPropertyDescriptors binds seventeen
 * property names to the component's accessor method names. getIcon loads an image only for an icon
 * kind whose filename field is set. getAdditionalBeanInfo adds the introspected info of the
 * component's superclass, so inherited properties are still reported.
 */
package se.nordelia.tools.ui;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/** BeanInfo creator class. */
public class JSpinFieldTimeBeanInfo extends SimpleBeanInfo {
	/** Bean class */
	Class beanClass = JSpinFieldTime.class;
	/** Small icon */
	String iconColor16x16Filename;
	/** Large icon */
	String iconColor32x32Filename;
	/** Small icon */
	String iconMono16x16Filename;
	/** Large icon */
	String iconMono32x32Filename;

	/** Get property descriptions. */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Each PropertyDescriptor constructor looks up the named methods on beanClass. A
			// renamed or missing accessor makes it throw IntrospectionException, which the catch
			// below handles.
			PropertyDescriptor _calendar = new PropertyDescriptor("calendar",
					beanClass, "getCalendar", "setCalendar");
			PropertyDescriptor _cycle = new PropertyDescriptor("cycle",
					beanClass, "getCycle", "setCycle");
			PropertyDescriptor _displaySecs = new PropertyDescriptor(
					"displaySecs", beanClass, "isDisplaySecs",
					"setDisplaySecs");
			// A null read-method name makes this a write-only property; font, foreground and
			// valueInSecs are built the same way.
			PropertyDescriptor _enabled = new PropertyDescriptor("enabled",
					beanClass, null, "setEnabled");
			PropertyDescriptor _font = new PropertyDescriptor("font", beanClass,
					null, "setFont");
			PropertyDescriptor _foreground = new PropertyDescriptor(
					"foreground", beanClass, null, "setForeground");
			PropertyDescriptor _locale = new PropertyDescriptor("locale",
					beanClass, "getLocale", "setLocale");
			PropertyDescriptor _maximum = new PropertyDescriptor("maximum",
					beanClass, "getMaximum", "setMaximum");
			PropertyDescriptor _minimum = new PropertyDescriptor("minimum",
					beanClass, "getMinimum", "setMinimum");
			PropertyDescriptor _text = new PropertyDescriptor("text", beanClass,
					"getText", "setText");
			// A null write-method name makes this a read-only property, as for
			// textFieldForeground, timeAsString and timeInSecs.
			PropertyDescriptor _textField = new PropertyDescriptor(
					"textField", beanClass, "getTextField", null);
			PropertyDescriptor _textFieldForeground = new PropertyDescriptor(
					"textFieldForeground", beanClass,
					"getTextFieldForeground", null);
			PropertyDescriptor _timeAsString = new PropertyDescriptor(
					"timeAsString", beanClass, "getTimeAsString", null);
			PropertyDescriptor _timeInSecs = new PropertyDescriptor(
					"timeInSecs", beanClass, "getTimeInSecs", null);
			PropertyDescriptor _timeOfDay = new PropertyDescriptor(
					"timeOfDay", beanClass, "getTimeOfDay", "setTimeOfDay");
			PropertyDescriptor _value = new PropertyDescriptor("value",
					beanClass, "getValue", "setValue");
			PropertyDescriptor _valueInSecs = new PropertyDescriptor(
					"valueInSecs", beanClass, null, "setValueInSecs");

			// Tools that use this BeanInfo show only the properties in this array for this class
			// itself.
			PropertyDescriptor[] pds = new PropertyDescriptor[] { _calendar,
					_cycle, _displaySecs, _enabled, _font, _foreground, _locale,
					_maximum, _minimum, _text, _textField, _textFieldForeground,
					_timeAsString, _timeInSecs, _timeOfDay, _value,
					_valueInSecs };
			return pds;
		} catch (IntrospectionException ex) {
			// Returning null tells the Introspector to fall back to reflection for this class's
			// properties.
			ex.printStackTrace();
			return null;
		}
	}

	/** Get icons. */
	public java.awt.Image getIcon(int iconKind) {
		// While a filename field is null, its icon kind yields null rather than an attempt to load
		// an image.
		switch (iconKind) {
		case BeanInfo.ICON_COLOR_16x16:
			return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename)
					: null;
		case BeanInfo.ICON_COLOR_32x32:
			return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename)
					: null;
		case BeanInfo.ICON_MONO_16x16:
			return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename)
					: null;
		case BeanInfo.ICON_MONO_32x32:
			return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename)
					: null;
		}

		// Any iconKind other than the four BeanInfo constants has no image.
		return null;
	}

	/** Get more bean info from superclasses. */
	public BeanInfo[] getAdditionalBeanInfo() {
		// For JSpinFieldTime this is AAPanel, per its extends clause.
		Class superclass = beanClass.getSuperclass();
		try {
			BeanInfo superBeanInfo = Introspector.getBeanInfo(superclass);

			return new BeanInfo[] { superBeanInfo };
		} catch (IntrospectionException ex) {
			ex.printStackTrace();
			// A null array means no extra BeanInfo is merged from the superclass.
			return null;
		}
	}
}
