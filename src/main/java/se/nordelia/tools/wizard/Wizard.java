/*
 * Contract that a host dialog drives: it asks for the start page and the step count, then for the
 * page to show after next or finish.
 */
package se.nordelia.tools.wizard;

import se.nordelia.tools.util.VetoException;

public interface Wizard {

    String getWizardTitle();

    int initTotalSteps();

    WizardPage invokeWizard(WizardHost host);


    WizardPage next(WizardPage currentPage, WizardHost host)
            throws VetoException;

    WizardPage finish(WizardPage currentPage, WizardHost host)
            throws VetoException;

    void wizardCompleted();

    WizardPage getPage(int index);


}
