/*
 * Points user.home at a fresh temporary directory, writes an orientations.xml under Application
 * Data/Clearit there, and checks that OrientationManager.initializeFromXml reads a frame's
 * location and size back by its name. refreshUserHomeDir is called after each change of user.home
 * so the manager uses the new directory, and the @After method does both again to restore the real
 * home.
 */
package se.nordelia.tools.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Point;
import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;

public class OrientationManagerTest {

    private final String home = System.getProperty("user.home");

    @After
    public void restoreHome() {
        System.setProperty("user.home", home);
        OrientationManager.refreshUserHomeDir();
    }

    @Test
    public void storedOrientationsAreReadBack() throws Exception {
        // createTempFile reserves a unique name; deleting the file frees that name so mkdirs can
        // create it as a directory.
        File dir = File.createTempFile("home", "");
        dir.delete();
        File clearit = new File(dir, "Application Data" + File.separator + "Clearit");
        clearit.mkdirs();
        System.setProperty("user.home", dir.getPath());
        OrientationManager.refreshUserHomeDir();
        FileWriter w = new FileWriter(new File(clearit, "orientations.xml"));
        // The location is written "10, 20" with a space and the size "300,200" without, so both
        // forms must parse.
        w.write("<orientations>\n<orientation>\n<name>a.Frame</name>\n"
                + "<location>10, 20</location>\n<size>300,200</size>\n</orientation>\n</orientations>\n");
        w.close();

        OrientationManager.initializeFromXml();

        Orientation o = OrientationManager.getOrientation("a.Frame");
        assertEquals(new Point(10, 20), o.getLocation());
        assertEquals(new Dimension(300, 200), o.getSize());
    }
}
