package se.nordelia.tools.ui;

import java.awt.Point;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * Standard implementation of <code>Converter</code> that handles conversion
 * to the <code>Point</code> object. This implementation provides
 * <code>String</code> to point conversion using the <code>parsePoint()</code>
 * method.
 *
 *
 * @see org.apache.commons.beanutils.Converter
 */
public final class PointConverter implements Converter {


    // ----------------------------------------------------------- Constructors


    /** Create a
     * <code>Converter</code> that will throw a <code>ConversionException</code>
     * if a conversion error occurs.
     */
    public PointConverter() {
        this.defaultValue = null;
        this.useDefault = false;
    }


    /** Create a
     * <code>Converter</code> that will return the specified default value
     * if a conversion error occurs.
     *
     * @param defaultValue The default value to be returned
     * if the value to be converted is missing or an error occurs converting
     * the value.
     */
    public PointConverter(Object defaultValue) {
        this.defaultValue = defaultValue;
        this.useDefault = true;
    }


    // --------------------------------------------------- Instance Variables


    /**
     * The default value specified to our Constructor, if any.
     */
    private Object defaultValue = null;


    /**
     * Do we have a default value specified for the Constructor?
     */
    private boolean useDefault = true;


    // --------------------------------------------------------- Public Methods
    /**
     * Convert the specified input object into an output object of the
     * specified type.
     *
     * @param type Data type to which this value should be converted
     * @param value The input value to be converted
     *
     * @exception ConversionException if conversion cannot be performed
     *  successfully
     */
    public Object convert(Class type, Object value)
    throws ConversionException {

        // Missing input gives the default if one was set, otherwise an exception.
        if (value == null) {
            if (useDefault) {
                return (defaultValue);
            } else {
                throw new ConversionException("No value specified");
            }
        }

        // Already a point, nothing to convert
        if (value instanceof Point) {
            return value;
        }

        Point point = null;
        if (value instanceof String) {
            try {
                point = parsePoint((String)value);
                return point;
            } catch (Exception e) {
                if (useDefault) {
                    return(defaultValue);
                } else {
                    throw new ConversionException(e);
                }
            }
        } else {
            throw new ConversionException("Input value not of correct type");
        }

    }


    // ------------------------------------------------------- Private Methods
    private Point parsePoint(String s) throws ConversionException{
        if (s == null) {
            throw new ConversionException("No value specified");
        }

        // An empty string gives null rather than the default value.
        if (s.length() < 1) {
            return null;
        }

        String noSpaces = s;
        // Spaces are stripped first. Example: " 10 , 20" gives (10,20).
        if(s.indexOf(' ') > -1) {
            noSpaces = s.replaceAll(" ","");
        }

        // split drops trailing empty strings, so "10," gives one part and is rejected, as is
        // "1,2,3".
        String[] coords = noSpaces.split(",");
        if( coords.length != 2) {
            throw new ConversionException("Value not in proper format: x,y");
        }

        int x = 0;
        int y = 0;

        try {
            x = Integer.parseInt(coords[0]);
            y = Integer.parseInt(coords[1]);
        } catch (NumberFormatException ex) {
            throw new ConversionException("Value not in proper format: x,y");
        }

        Point point = new Point(x,y);

        return point;
    }
}
