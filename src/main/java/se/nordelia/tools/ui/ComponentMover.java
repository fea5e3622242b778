package se.nordelia.tools.ui;

import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Moves a component (typically an undecorated window) when one of its handles (e.g. its title
 * bar) is dragged with the mouse. A press within the drag insets of a handle's edge starts no
 * move, so that a resizer can use that border.
 */
public class ComponentMover extends MouseAdapter {

    private final Component destination;
    private Insets dragInsets = new Insets(0, 0, 0, 0);
    private Point pressed;
    private Point startLocation;

    public ComponentMover(Component destination, Component... handles) {
        this.destination = destination;
        for (Component handle : handles) {
            handle.addMouseListener(this);
            handle.addMouseMotionListener(this);
        }
    }

    public void setDragInsets(Insets dragInsets) {
        this.dragInsets = dragInsets;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        Component source = e.getComponent();
        Rectangle dragArea = new Rectangle(dragInsets.left, dragInsets.top,
                source.getWidth() - dragInsets.left - dragInsets.right,
                source.getHeight() - dragInsets.top - dragInsets.bottom);
        if (!dragArea.contains(e.getPoint()))
            return;
        pressed = e.getLocationOnScreen();
        startLocation = destination.getLocation();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (pressed == null)
            return;
        Point now = e.getLocationOnScreen();
        destination.setLocation(startLocation.x + now.x - pressed.x, startLocation.y + now.y - pressed.y);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        pressed = null;
    }
}
