/*
 * Keeps a static table of component locations and sizes keyed by class name, filled by listeners
 * that manageOrientation attaches to each component. The table is written as XML to a file in a
 * per-user directory and read back with Digester. initializeFromXml sets the file path, so it must
 * run before storeToFile, and specializePath must run before initializeFromXml for its suffix to
 * affect the path.
 */
package se.nordelia.tools.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.digester.Digester;

import se.nordelia.tools.util.log.Log;

public class OrientationManager {

    /**
     * Keyed by class name, so all instances of one class share one entry and the last one resized
     * or moved wins.
     */
    private static Hashtable<String,Orientation> orientations = new Hashtable<String,Orientation>();
    private static String HOME_DIR = System.getProperty("user.home") +
                                     File.separator + "Application Data" +
                                     File.separator + "Clearit";
    private static String XML_FILE;

    public OrientationManager() {

    }

    /**
     * Manage size and position of the frame, dialog or internalframe. If
     * <b>lockInSize</b> is set it never allows a component to be smaller than it's
     * original size. We never keep track of prefered size, size at the moment of adding
     * the component will be used as minimum size.
     *
     * @param component Component to manage
     * @param newLockInSize Lock in size or not
     */
    public static void manageOrientation(final Component component, boolean newLockInSize) {
        // The size at registration is the lower limit; a component not yet sized gives 0 by 0,
        // which makes the lock have no effect.
        final int origX = component.getSize().width;
        final int origY = component.getSize().height;
        boolean lockInSize = newLockInSize;

        component.addComponentListener(new ComponentAdapter() {

            public void componentResized(ComponentEvent event){
                // Grows the component back to at least its original size on each dimension; for
                // example, 300×100 with an original of 400×80 becomes 400×100.
                if (lockInSize)
                    component.setSize(component.getWidth()<origX?origX:component.getWidth(),
                    component.getHeight()<origY?origY:component.getHeight());

                // Each event overwrites the stored entry, so the table always holds the latest
                // bounds.
                storeOrientation(component, ((Object)component).getClass().getName());
            }

            public void componentMoved(ComponentEvent event){
                if (lockInSize)
                    component.setSize(component.getWidth()<origX?origX:component.getWidth(),
                    component.getHeight()<origY?origY:component.getHeight());

                storeOrientation(component, ((Object)component).getClass().getName());
            }
        });
    }

    public static void refreshUserHomeDir(){
        // Rebuilds the path from the current user.home, discarding any suffix added by
        // specializePath.
        HOME_DIR = System.getProperty("user.home") +
        File.separator + "Application Data" +
        File.separator + "Clearit";
    }



    private static void storeOrientation(Component component, String name) {

        Orientation orientation = new Orientation(component.getLocation(),
                component.getSize(), name);

        orientations.put(name, orientation);

    }

    public static Orientation getOrientation(String name) {

        return (Orientation)orientations.get(name);

    }

    public static String toXml() {

        String xml = "";
        xml += "<orientations>\n";

        Enumeration e = orientations.keys();
        while (e.hasMoreElements()) {

            String name = (String)e.nextElement();
            Orientation orientation = (Orientation)orientations.get(name);

            xml += "\t<orientation>\n";
            xml += "\t\t<name>"+name+"</name>\n";
            // Coordinates are rounded and written as "x,y", the form PointConverter and its
            // Dimension counterpart parse back on load; for example, a location of (10.0, 20.0) is
            // written as "10,20".
            xml += "\t\t<location>"+Math.round(orientation.getLocation().getX())+","+
                   Math.round(orientation.getLocation().getY())+"</location>\n";
            xml += "\t\t<size>"+Math.round(orientation.getSize().getWidth())+","+
                   Math.round(orientation.getSize().getHeight())+"</size>\n";
            xml += "\t</orientation>\n";

        }

        xml += "</orientations>\n";

        return xml;

    }


    public static void storeToFile() {

        File directory = new File(HOME_DIR);

        // The directory is created on demand so the first save can succeed.
        if (!directory.exists())
            directory.mkdirs();

        // write out xml
        try {
            // The file is overwritten with the whole table each time; XML_FILE is only set by
            // initializeFromXml.
            BufferedWriter out = new BufferedWriter(new FileWriter(XML_FILE));
            out.write(toXml());
            out.close();
        } catch (IOException ex) {
            Log.printStackTrace(ex);
        }

    }


    public static void specializePath(String specialization){
        // The suffix is appended as it is, with no separator, and repeated calls accumulate.
        HOME_DIR += specialization;
    }

    public static void initializeFromXml() {

        XML_FILE = HOME_DIR + File.separator + "orientations.xml";
        Digester digester = new Digester();

        // Registered globally with ConvertUtils so the bean property setters can turn "x,y" text
        // into Point and Dimension values.
        ConvertUtils.register(new PointConverter(), Point.class);
        ConvertUtils.register(new DimensionConverter(), Dimension.class);

        digester.setValidating(false);

        // The root element becomes a Vector, and each orientation element becomes an Orientation
        // whose name, location and size are set from the matching child elements before add puts
        // it into the Vector.
        digester.addObjectCreate("orientations", "java.util.Vector");
        digester.addObjectCreate("orientations/orientation", "se.nordelia.tools.ui.Orientation");

        digester.addBeanPropertySetter("orientations/orientation/name");
        digester.addBeanPropertySetter("orientations/orientation/location");
        digester.addBeanPropertySetter("orientations/orientation/size");

        digester.addSetNext("orientations/orientation", "add", "se.nordelia.tools.ui.Orientation");

        InputStream is = null;
        try {
            is = new FileInputStream(XML_FILE);
            Vector orientationVector = (Vector)digester.parse(is);
            for (int i=0; i<orientationVector.size(); i++) {
                Orientation o = (Orientation)orientationVector.elementAt(i);
                // Loaded entries replace any entry already in the table under the same name.
                orientations.put(o.getName(), o);
            }
        } catch (Exception e) {
            // Any failure, including the file not existing yet on a first run, only logs a warning
            // and leaves the table as it was.
            Log.writeTrace("WARNING: Failed to open file orientations.xml in user home directory.");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    Log.printStackTrace(ex);
                }
            }
        }
    }

    public static void main(String[] args) {

        // Only loads the file and neither prints nor saves anything.
        initializeFromXml();

    }

}
