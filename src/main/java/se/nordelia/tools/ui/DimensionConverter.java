package se.nordelia.tools.ui;

import java.awt.Dimension;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * <code>Converter</code> from the text "width,height" (spaces allowed) to a
 * <code>Dimension</code>; the counterpart of PointConverter for the sizes in
 * orientations.xml. A missing or malformed value throws a ConversionException.
 *
 * @see org.apache.commons.beanutils.Converter
 */
public final class DimensionConverter implements Converter {

    public Object convert(Class type, Object value) throws ConversionException {
        if (value == null) {
            throw new ConversionException("No value specified");
        }
        if (value instanceof Dimension) {
            return value;
        }
        if (!(value instanceof String)) {
            throw new ConversionException("Input value not of correct type");
        }
        String s = ((String)value).replaceAll(" ", "");
        // An empty string gives null, as it does for a point.
        if (s.length() < 1) {
            return null;
        }
        String[] parts = s.split(",");
        if (parts.length != 2) {
            throw new ConversionException("Value not in proper format: width,height");
        }
        try {
            return new Dimension(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (NumberFormatException ex) {
            throw new ConversionException("Value not in proper format: width,height");
        }
    }
}
