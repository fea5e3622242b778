package se.nordelia.tools.wizard;

import javax.swing.JComponent;

/**
 * On each page change the dialog calls getPageComponent on the new page, then deactivated on the
 * old page, then activated on the new page.
 */
public interface WizardPage {

    /**
     * Wizard invokes this method to inform a WizardPage that
     * page's component is activated and is placed on the dialog,
     * replacing another page
     */
    void activated(WizardHost hostDialog);

    /**
     * Wizard invokes this method to inform a WizardPage that
     * page's component has been replaced by another page
     */
    void deactivated();

    /**
     * Wizard invokes this method to get page component to place
     * on the dialog
     */
    JComponent getPageComponent(WizardHost hostDialog);

    /**
     * Wizard invokes this method to set reference to the wizard this page
     * is added to
     */
    void setWizard(Wizard parentWizard);

}
