package se.nordelia.tools.ui;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.OverlayLayout;

import se.nordelia.tools.ui.AntiAliasing.AATabbedPane;

/**
 * Change behaviour on JTabbedPane so that it is possible to disable
 * tabs with a context.
 */
public class LayeredJTabbedPane
extends AATabbedPane {
    /**
     * Adds a component and adds an indicator that the tab can be "disabled",
     * i.e. made grey.
     * @see #setEnabledAt(int, boolean)
     * @param title Title of the tab.
     * @param component Component to show in the tab.
     */
    public void addTab(final String title, final Component component) {
        // Create a container, a frame with an overlay and the component.
        final JPanel frame = new JPanel();
        // OverlayLayout stacks the children. The glass panel is added first, so it sits above the
        // component, and it is transparent so the component stays visible.
        frame.setLayout(new OverlayLayout(frame));
        final JPanel glassPanel = new JPanel(new GridLayout(1,1));
        // setEnabledAt finds the overlay by this name, so the two strings must match.
        glassPanel.setName("glassPanel");
        glassPanel.setOpaque(false);
        glassPanel.setVisible(false);
        frame.add(glassPanel);
        frame.add(component);

        // Add the customized component (frame) to the JTabbedPane.
        super.addTab(title, frame);
    }

    /**
     * Sets the enabled state of the tab at the position specified.
     *
     * @param       index the tab that is to have it's enabled state modified
     **/
    public void setEnabledAt(final int index, final boolean enabled) {
        // Get the container.
        final JPanel panel = (JPanel)super.getComponentAt(index);
        // Find the glasspanel and make it visible or invisible.
        final Component[] comps = panel.getComponents();
        for(int i=0; i<comps.length; i++) {
            final Component comp = comps[i];
            if(comp != null && comp.getName() != null && comp.getName().equals("glassPanel"))
                comp.setVisible(!enabled);
        }
        super.setEnabledAt(index, enabled);
    }
}
