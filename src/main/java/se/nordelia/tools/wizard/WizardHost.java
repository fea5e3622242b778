/*
 * Controls on the hosting dialog that a wizard or page can use: button enabling, step count and
 * dialog parent.
 */
package se.nordelia.tools.wizard;

import java.awt.Dialog;

public interface WizardHost {

    Dialog getDialogParent();

    int getTotalSteps();

    void setFinishEnabled(boolean enable);

    void setNextEnabled(boolean enable);

    void setTotalSteps(int pages);
}
