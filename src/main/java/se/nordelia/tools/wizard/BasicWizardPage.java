/*
 * Builds a wizard page panel laid out with GridBagLayout, holding an icon area, a title label, an
 * instructions label and an inner content panel. Outside layout construction, add and setLayout
 * calls on the page go to the inner panel, so subclass content lands in the content area instead
 * of beside the title. The page style picks both the grid arrangement and which icon the icon area
 * paints. The page stores the wizard it belongs to and the most recent host, and its empty
 * checkPage lets subclasses veto navigation through BasicWizard.
 */
package se.nordelia.tools.wizard;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import se.nordelia.tools.ui.MessageLabel;
import se.nordelia.tools.util.VetoException;

public class BasicWizardPage extends JPanel implements WizardPage {
    MessageLabel instructionsLabel = new MessageLabel(0);
    MessageLabel pageTitle = new MessageLabel(1);
    JPanel innerPanel = new JPanel();

    GridBagLayout gridBagLayout = new GridBagLayout();


    JPanel iconPanel;


    protected Icon smallIcon;

    public Icon getLargeIcon() {
        return largeIcon;
    }

    protected Icon largeIcon;


    protected WizardHost wizardHost;


    /**
     * setPageStyle accepts only STYLE_REGULAR and STYLE_COMPLEX; the default, STYLE_REGULAR, shows
     * the large icon.
     */
    protected int style = STYLE_REGULAR;


    public static final int STYLE_REGULAR = 0,

    STYLE_COMPLEX = 1;

    protected Wizard parentWizard;


    static Class pageClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void setWizard(Wizard parent) {
        this.parentWizard = parent;
    }

    public Wizard getWizard() {
        return parentWizard;
    }

    /**
     * Rebuilds the whole layout for the current style, and setPageStyle runs it again. Each run
     * resets the title and instructions to the placeholder texts and makes a new icon panel, but
     * innerPanel and its content are reused. The initializing flag is set around the super.add
     * calls so that addImpl places the four parts on the page itself.
     */
    private void jbInit() throws Exception {
        pageTitle.setText("Set the 'pageTitle' property to change this text");
        instructionsLabel.setText("Set the 'instructions' property to change this text");
        iconPanel = new IconPanel(this);
        initializing = true;
        super.setLayout(gridBagLayout);
        super.removeAll();
        switch (style) {
            case STYLE_REGULAR:
                // In regular style the icon fills column 0 across all three rows, and the content
                // panel sits in column 1 under the labels and grows in both directions.
                super.add(iconPanel, new GridBagConstraints(0, 0, 1, 3, 0.0, 0.0
                        , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                super.add(pageTitle, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                        , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
                super.add(instructionsLabel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                        , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 10, 0, 0), 0, 0));
                super.add(innerPanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0
                        , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0), 0, 0));
                break;
            case STYLE_COMPLEX:
                // In complex style the icon spans only the title and instructions rows, and the
                // content panel spans both columns in row 2 with no left inset.
                super.add(iconPanel, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0
                        , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                super.add(pageTitle, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                        , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
                super.add(instructionsLabel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                        , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 10, 0, 0), 0, 0));
                super.add(innerPanel, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0
                        , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
                break;
            default:
                // NOP
        }
        initializing = false;
        validate();
        repaint();
    }

    // while set, components are added to this panel itself instead of innerPanel
    private boolean initializing;

    /**
     * Every add overload of the container ends up here; revalidating innerPanel makes the new
     * child appear without a full page relayout.
     */
    protected void addImpl(Component comp, Object constraints, int idx) {
        if (initializing) {
            super.addImpl(comp, constraints, idx);
        } else {
            innerPanel.add(comp, constraints, idx);
            innerPanel.validate();
        }
    }

    public LayoutManager getLayout() {
        // The null check covers any call made while the JPanel superclass constructor runs, before
        // field initializers have created innerPanel.
        if (innerPanel != null && !initializing) {
            return innerPanel.getLayout();
        } else {
            return super.getLayout();
        }
    }

    public void setLayout(LayoutManager layout) {
        if (innerPanel != null && !initializing) {
            innerPanel.setLayout(layout);
        } else {
            super.setLayout(layout);
        }
    }


    public BasicWizardPage() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * BasicWizard calls this before next and finish; throwing VetoException keeps the dialog on
     * this page.
     */
    public void checkPage() throws VetoException {
    }

    public void deactivated() {
    }

    public void activated(WizardHost host) {
        wizardHost = host;
    }

    public JComponent getPageComponent(WizardHost host) {
        wizardHost = host;
        return this;
    }

    public WizardHost getWizardHost() {
        return wizardHost;
    }


    public String getInstructions() {
        return instructionsLabel.getText();
    }

    public void setInstructions(String instr) {
        instructionsLabel.setText(instr);
        validate();
        repaint();
    }

    public String getPageTitle() {
        return pageTitle.getText();
    }

    public void setPageTitle(String title) {
        pageTitle.setText(title);
        validate();
        repaint();
    }

    public Icon getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(Icon icon) {
        smallIcon = icon;
        // The small icon is painted only in complex style, so a relayout is needed only then;
        // setLargeIcon does the same for regular style.
        if (style == STYLE_COMPLEX) {
            iconPanel.invalidate();
            validate();
            repaint();
        }
    }


    public void setLargeIcon(Icon icon) {
        largeIcon = icon;
        if (style == STYLE_REGULAR) {
            iconPanel.invalidate();
            validate();
            repaint();
        }
    }


    public int getPageStyle() {
        return style;
    }

    /**
     * Values outside 0..1 throw IllegalArgumentException. Setting the current style again does
     * nothing; any other value rebuilds the layout through jbInit.
     */
    public void setPageStyle(int s) {
        if (s < STYLE_REGULAR || s > STYLE_COMPLEX)
            throw new IllegalArgumentException();
        if (style != s) {
            style = s;
            try {
                jbInit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    class IconPanel extends JPanel {
        private final BasicWizardPage basicWizardPage;

        IconPanel(BasicWizardPage basicWizardPage) {
            this.basicWizardPage = basicWizardPage;
        }

        public void paintComponent(Graphics g) {
            Icon icon;
            if (basicWizardPage.style == STYLE_REGULAR)
                icon = basicWizardPage.largeIcon;
            else
                icon = basicWizardPage.smallIcon;
            if (icon != null)
                icon.paintIcon(this, g, 0, 0);
        }

        public Dimension getMinimumSize() {
            return getPreferredSize();
        }

        /**
         * The size is exactly that of the icon the style selects, or 0x0 without one.
         * getMinimumSize returns the same value, so GridBagLayout never shrinks the icon column
         * below the icon.
         */
        public Dimension getPreferredSize() {
            Dimension dim = new Dimension(0, 0);
            Icon icon = null;
            if (basicWizardPage.style == STYLE_REGULAR)
                icon = basicWizardPage.largeIcon;
            else
                icon = basicWizardPage.smallIcon;
            if (icon != null) {
                dim.width = icon.getIconWidth();
                dim.height = icon.getIconHeight();
            }
            return dim;
        }
    }
}
