/*
 * Registers itself as mouse and motion listener on each given component and resizes whichever one
 * fires the event. mouseMoved works out a bit mask of directions from the pointer's position
 * against the drag insets and shows a matching cursor. mousePressed records the screen point and
 * the bounds only when that mask is non-zero, and mouseDragged computes the new bounds from those
 * start values on every event, so the changes do not add up. One instance keeps a single direction
 * and start state, shared by all the components it listens to.
 */
package se.nordelia.tools.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Lets the user resize a component (typically an undecorated window) by dragging its edges or
 * corners: a press within the drag insets of an edge starts a resize in that direction. The
 * size changes in steps of the snap size and never gets below the minimum size.
 */
public class ComponentResizer extends MouseAdapter {

    /**
     * Bit flags, joined with OR for corners; for example NORTH | WEST is 3.
     */
    private static final int NORTH = 1;
    private static final int WEST = 2;
    private static final int SOUTH = 4;
    private static final int EAST = 8;

    private Insets dragInsets = new Insets(5, 5, 5, 5);
    private Dimension snapSize = new Dimension(1, 1);
    private Dimension minimumSize = new Dimension(10, 10);

    private int direction;
    private Cursor sourceCursor;
    private Point pressed;
    private Rectangle startBounds;

    public ComponentResizer(Component... components) {
        for (Component component : components) {
            component.addMouseListener(this);
            component.addMouseMotionListener(this);
        }
    }

    public void setDragInsets(Insets dragInsets) {
        this.dragInsets = dragInsets;
    }

    public void setSnapSize(Dimension snapSize) {
        this.snapSize = snapSize;
    }

    public void setMinimumSize(Dimension minimumSize) {
        this.minimumSize = minimumSize;
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        Component source = e.getComponent();
        int x = e.getX();
        int y = e.getY();
        // Motion events come only while no button is held, so a drag keeps the direction of the
        // last move before the press.
        direction = 0;
        if (y < dragInsets.top)
            direction |= NORTH;
        if (x < dragInsets.left)
            direction |= WEST;
        if (y >= source.getHeight() - dragInsets.bottom)
            direction |= SOUTH;
        if (x >= source.getWidth() - dragInsets.right)
            direction |= EAST;
        // The component's own cursor is saved at the first move and put back when the pointer
        // leaves the edges or the component.
        if (sourceCursor == null)
            sourceCursor = source.getCursor();
        source.setCursor(direction == 0 ? sourceCursor : Cursor.getPredefinedCursor(cursorType()));
    }

    private int cursorType() {
        switch (direction) {
        case NORTH: return Cursor.N_RESIZE_CURSOR;
        case SOUTH: return Cursor.S_RESIZE_CURSOR;
        case WEST: return Cursor.W_RESIZE_CURSOR;
        case EAST: return Cursor.E_RESIZE_CURSOR;
        case NORTH | WEST: return Cursor.NW_RESIZE_CURSOR;
        case NORTH | EAST: return Cursor.NE_RESIZE_CURSOR;
        case SOUTH | WEST: return Cursor.SW_RESIZE_CURSOR;
        // The default covers SOUTH | EAST, and also any other mix, such as WEST | EAST on a
        // component narrower than its left and right insets.
        default: return Cursor.SE_RESIZE_CURSOR;
        }
    }

    @Override
    public void mouseExited(MouseEvent e) {
        if (pressed == null && sourceCursor != null)
            e.getComponent().setCursor(sourceCursor);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (direction == 0)
            return;
        pressed = e.getLocationOnScreen();
        startBounds = e.getComponent().getBounds();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (pressed == null)
            return;
        Point now = e.getLocationOnScreen();
        int dx = snap(now.x - pressed.x, snapSize.width);
        int dy = snap(now.y - pressed.y, snapSize.height);
        int x = startBounds.x;
        int y = startBounds.y;
        int width = startBounds.width;
        int height = startBounds.height;
        if ((direction & WEST) != 0) {
            // This keeps the width from going below the minimum: width 100, minimum 10, dragged
            // right by 120 gives dx 90, so x moves 90 and width becomes 10; dragging left grows
            // the width without limit.
            dx = Math.min(dx, width - minimumSize.width);
            x += dx;
            width -= dx;
        }
        // Only the right edge moves, so x stays.
        if ((direction & EAST) != 0)
            width = Math.max(width + dx, minimumSize.width);
        if ((direction & NORTH) != 0) {
            dy = Math.min(dy, height - minimumSize.height);
            y += dy;
            height -= dy;
        }
        if ((direction & SOUTH) != 0)
            height = Math.max(height + dy, minimumSize.height);
        Component source = e.getComponent();
        source.setBounds(x, y, width, height);
        source.validate();
    }

    private static int snap(int delta, int step) {
        // Integer division cuts towards zero, so both directions drop the remainder: delta 17 with
        // step 5 gives 15, and -17 gives -15.
        return step <= 1 ? delta : (delta / step) * step;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // With pressed cleared, mouseDragged does nothing and mouseExited may restore the cursor
        // again.
        pressed = null;
        if (sourceCursor != null)
            e.getComponent().setCursor(sourceCursor);
    }
}
