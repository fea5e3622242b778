package se.nordelia.tools.ui;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Location and size of a window, stored under a name (its class name) by OrientationManager.
 * A bean, so that the orientations XML can be read back with Digester.
 */
public class Orientation {

    private String name;
    private Point location;
    private Dimension size;

    public Orientation() {
    }

    public Orientation(Point location, Dimension size, String name) {
        this.location = location;
        this.size = size;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Point getLocation() {
        return location;
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public Dimension getSize() {
        return size;
    }

    public void setSize(Dimension size) {
        this.size = size;
    }
}
