package se.nordelia.tools.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/**
 * Undecorated windows are moved by dragging their title bar and resized by dragging an edge.
 */
public class TitleBarTest {

    private JFrame frame;

    @After
    public void dispose() {
        frame.dispose();
    }

    private static void mouse(Component c, int id, int x, int y) {
        Point screen = c.getLocationOnScreen();
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_MOVED ? 0 : MouseEvent.BUTTON1_DOWN_MASK,
                x, y, screen.x + x, screen.y + y, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * The window system answers a move or resize late on a busy machine, and until then it may
     * report an earlier bounds back: waits (up to 10 s) for the expected value, then checks it.
     */
    private static void assertSettles(Object expected, Callable<Object> actual) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !expected.equals(actual.call()) && System.currentTimeMillis() < end; )
            Thread.sleep(20);
        assertEquals(expected, actual.call());
    }

    @Test
    public void draggingTheBarMovesAndDraggingTheCornerResizesTheWindow() throws Exception {
        frame = new JFrame();
        TitleBar bar = new TitleBar(frame, "Title", null, null);
        bar.addComponentResizer(frame);
        frame.getContentPane().add(bar, java.awt.BorderLayout.NORTH);
        frame.setBounds(100, 100, 300, 200);
        frame.setVisible(true);

        mouse(bar, MouseEvent.MOUSE_PRESSED, 20, 10);
        mouse(bar, MouseEvent.MOUSE_DRAGGED, 70, 40);
        mouse(bar, MouseEvent.MOUSE_RELEASED, 70, 40);
        assertSettles(new Point(150, 130), frame::getLocation);

        // south-east corner, then far up-left: the size stops at the minimum
        mouse(frame, MouseEvent.MOUSE_MOVED, 298, 198);
        mouse(frame, MouseEvent.MOUSE_PRESSED, 298, 198);
        mouse(frame, MouseEvent.MOUSE_DRAGGED, 348, 218);
        assertSettles(new Dimension(350, 220), frame::getSize);
        mouse(frame, MouseEvent.MOUSE_DRAGGED, 0, 0);
        assertSettles(new Dimension(180, 60), frame::getSize);
    }
}
