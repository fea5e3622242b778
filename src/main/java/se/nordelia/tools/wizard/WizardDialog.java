/*
 * Hosts a Wizard in a dialog with Back, Next, Finish and Cancel buttons. When built, it asks the
 * wizard for the start page and the step count, then shows page 0. Next asks the wizard for the
 * following page and records it in a history list, and Back steps through that history. On Finish
 * the wizard either closes the dialog by returning null or jumps to a page already in the history.
 * A VetoException from the wizard leaves the current page shown. Button states, the default button
 * and the title are recomputed after every page change and every change to the step count.
 */
package se.nordelia.tools.wizard;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.BasicDialog;
import se.nordelia.tools.ui.ButtonStripConstrained;
import se.nordelia.tools.util.ResourceManager;
import se.nordelia.tools.util.VetoException;

public class WizardDialog extends BasicDialog implements WizardHost {
    /**
     * Shared by all instances and used as a lower bound in getPreferredSize.
     */
    private static Dimension size = new Dimension(550, 400);
    ResourceBundle resources = ResourceManager.getInstance().getResourceBundle();


    JPanel wizardPanel = new JPanel();
    WizardPagesHolder pagesHolder;
    /**
     * Zero-based index into pagesHolder of the page on show; the title shows it one-based.
     */
    int currentPage;
    int totalSteps;

    Wizard wizard;


    JButton cancelButton;
    JButton finishButton;
    JButton nextButton;
    JButton backButton;
    ButtonStripConstrained buttonStrip;

    public WizardDialog(Wizard wizard, JFrame frame) {
        super(frame);
        this.buttonStrip = new ButtonStripConstrained();
        this.backButton = new AAButton();
        this.nextButton = new AAButton();
        this.finishButton = new AAButton();
        this.cancelButton = new AAButton();

        this.currentPage = 0;
        this.pagesHolder = new WizardPagesHolder();

        this.wizard = wizard;
        try {
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setDialogSize(int width, int height) {
        size = new Dimension(width, height);
    }

    public static Dimension getDialogSize() {
        return new Dimension(size.width, size.height);
    }

    BorderLayout borderLayout1 = new BorderLayout();

    private boolean wasCancelled = false;


    /**
     * Next stays the default button whenever it is enabled and visible; otherwise Finish becomes
     * the default even while disabled.
     */
    public void setFinishEnabled(boolean e) {
        finishButton.setEnabled(e);
        if (nextButton.isEnabled() && nextButton.isVisible()) {
            setDefaultButton(nextButton);
        } else {
            setDefaultButton(finishButton);
        }
    }

    public void setNextEnabled(boolean e) {
        nextButton.setEnabled(e);
        if (nextButton.isEnabled() && nextButton.isVisible()) {
            setDefaultButton(nextButton);
        } else {
            if (finishButton.isEnabled()) {
                setDefaultButton(finishButton);
            } else {
                setDefaultButton(null);
            }
        }
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    /**
     * Rejects a count that would leave the current page past the end: on page index 2, setting 2
     * steps throws IllegalArgumentException. Back and Next are shown or hidden only when the count
     * crosses between one step and several.
     */
    public void setTotalSteps(int newTotalSteps) {
        if (currentPage > newTotalSteps - 1) // cant set since we're on a wrong page
            throw new IllegalArgumentException();


        if (newTotalSteps > 1 && totalSteps < 2) // more than one page
        {
            // show two buttons
            backButton.setVisible(true);
            nextButton.setVisible(true);
            finishButton.setText(resources.getString("wizard_finishString"));
            finishButton.setMnemonic(resources.getString("wizard_finishMnemonic").charAt(0));
            validate();
        } else {
            if (newTotalSteps < 2 && totalSteps > 1) {
                // hide two buttons
                backButton.setVisible(false);
                nextButton.setVisible(false);
                finishButton.setText(resources.getString("okString"));
                validate();
            }
        }
        totalSteps = newTotalSteps;
        // With currentPage 0 and 3 steps, Back is off, Next is on and Finish is off; Finish is
        // enabled only on the last step.
        backButton.setEnabled(currentPage > 0);
        nextButton.setEnabled(currentPage < totalSteps - 1);
        finishButton.setEnabled(currentPage == totalSteps - 1);
        if (nextButton.isEnabled() && nextButton.isVisible()) {
            setDefaultButton(nextButton);
        } else {
            setDefaultButton(finishButton);
        }
        updateTitle();

    }

    public Dialog getDialogParent() {
        return this;
    }

    /**
     * Raises the natural size to at least the static size, then caps it at the screen size minus
     * 40: on a 1024x768 screen a 300x200 natural size becomes 550x400. It also applies that size
     * to the dialog.
     */
    public Dimension getPreferredSize() {
        Dimension original = super.getPreferredSize();
        original.width = Math.max(size.width, original.width);
        original.height = Math.max(size.height, original.height);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        original.width = Math.min(screenSize.width - 40, original.width);
        original.height = Math.min(screenSize.height - 40, original.height);
        setSize(original);
        return original;
    }

    /**
     * A dialog whose wizard returned no start page has no pages, so this method never shows or
     * hides it.
     */
    public void setVisible(boolean show) {
        if (pagesHolder.pages.size() != 0) {
            super.setVisible(show);
        }
    }

    void help() {
        pagesHolder.getPage(currentPage);
    }

    void finish() {
        try {
            // If the wizard returns a page that is not in the history, it is ignored and the
            // dialog stays on the current page.
            WizardPage wp = wizard.finish(pagesHolder.getPage(currentPage), this);
            if (wp != null) {
                int idx = pagesHolder.indexOf(wp);
                if (idx > -1)
                    showPage(idx);
            } else
                dispose();
        } catch (VetoException ve) {
        }
    }

    public void nextPage() {
        try {
            // Storing at currentPage + 1 drops every later history entry, so after going back and
            // pressing Next again, the wizard's new answer replaces the old forward path.
            WizardPage wp = wizard.next(pagesHolder.getPage(currentPage), this);

            pagesHolder.setPage(currentPage + 1, wp);
            showPage(currentPage + 1);
        } catch (VetoException ve) {
        }
    }

    void back() {

        showPage(currentPage - 1);
    }

    /**
     * The new page's component is fetched before the old page is deactivated. The previous page is
     * deactivated only when the index changes, and the new page is activated last, after it is
     * laid out and visible.
     */
    void showPage(int n) {

        JComponent currentPageComponent = pagesHolder.getPage(n).getPageComponent(this);

        currentPageComponent.setVisible(false);
        // Applies the current look and feel to the page component each time it is shown.
        SwingUtilities.updateComponentTreeUI(currentPageComponent);
        wizardPanel.removeAll();
        if (n != currentPage) {
            pagesHolder.getPage(currentPage).deactivated();
        }
        wizardPanel.add(currentPageComponent, BorderLayout.CENTER);
        currentPage = n;
        backButton.setEnabled(currentPage > 0);
        nextButton.setEnabled(currentPage < totalSteps - 1);
        finishButton.setEnabled(currentPage == totalSteps - 1);
        // Unlike setFinishEnabled, this does not make a disabled Finish the default. Passing null
        // leaves the previous default in place, because setDefaultButton ignores null.
        if (nextButton.isEnabled() && nextButton.isVisible()) {
            setDefaultButton(nextButton);
        } else {
            if (finishButton.isEnabled()) {
                setDefaultButton(finishButton);
            } else {
                setDefaultButton(null);
            }
        }
        updateTitle();
        currentPageComponent.setVisible(true);
        repaint();
        validate();

        pagesHolder.getPage(currentPage).activated(this);
    }


    /**
     * With more than one step the title gets a one-based position; for example, step index 1 of 3
     * gives the title followed by 2/3.
     */
    void updateTitle() {
        String title = wizard.getWizardTitle();
        if (totalSteps > 1) {
            setTitle(title + " " + (currentPage + 1) + "/" + totalSteps);
            finishButton.setText(resources.getString("wizard_finishString"));
            finishButton.setMnemonic(resources.getString("wizard_finishMnemonic").charAt(0));
        } else {
            setTitle(title);
            finishButton.setText(resources.getString("wizard_okString"));
        }
    }

    private void jbInit() throws Exception {
        super.setResizable(true);

        backButton.setText(resources.getString("wizard_backString"));
        backButton.setMnemonic(resources.getString("wizard_backMnemonic").charAt(0));
        nextButton.setText(resources.getString("wizard_nextString"));
        nextButton.setMnemonic(resources.getString("wizard_nextMnemonic").charAt(0));
        finishButton.setText(resources.getString("wizard_finishString"));
        finishButton.setMnemonic(resources.getString("wizard_finishMnemonic").charAt(0));
        cancelButton.setText(resources.getString("wizard_cancelString"));

        // Without a start page the method returns before adding listeners or laying out content,
        // so pagesHolder stays empty and setVisible shows nothing.
        WizardPage startPage = wizard.invokeWizard(this);
        if (startPage == null) {
            return;
        }
        pagesHolder.setPage(0, startPage);
        totalSteps = wizard.initTotalSteps();
        if (totalSteps > 1) {
            backButton.setVisible(true);
            nextButton.setVisible(true);
        } else {
            backButton.setVisible(false);
            nextButton.setVisible(false);
        }


        wizardPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        wizardPanel.setLayout(borderLayout1);

        backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WizardDialog.this.backButton_actionPerformed(e);
            }
        });

        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WizardDialog.this.nextButton_actionPerformed(e);
            }
        });

        finishButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WizardDialog.this.finishButton_actionPerformed(e);
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WizardDialog.this.cancelButton_actionPerformed(e);
            }
        });
        buttonStrip.add(backButton);
        buttonStrip.add(nextButton);
        buttonStrip.add(finishButton);
        buttonStrip.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(wizardPanel, BorderLayout.CENTER);
        getContentPane().add(buttonStrip, BorderLayout.SOUTH);

        // Runs after totalSteps, the buttons and the content pane are set up, since showPage
        // computes button states from them.
        showPage(0);
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                WizardDialog.this.this_windowClosed(e);
            }

            public void windowClosing(WindowEvent e) {
                WizardDialog.this.this_windowClosing(e);
            }
        });
    }

    public boolean wasCancelled() {
        return wasCancelled;
    }

    public void setDefaultButton(JButton button) {
        if (button != null) {
            button.setDefaultCapable(true);
            getRootPane().setDefaultButton(button);
        }
    }

    void nextButton_actionPerformed(ActionEvent e) {
        nextPage();
    }

    void cancelButton_actionPerformed(ActionEvent e) {
        wasCancelled = true;
        dispose();
    }

    void helpButton_actionPerformed(ActionEvent e) {
        help();
    }

    void finishButton_actionPerformed(ActionEvent e) {
        finish();
    }

    void backButton_actionPerformed(ActionEvent e) {
        back();
    }

    /**
     * Runs after dispose; setting wizard to null makes wizardCompleted run only once.
     */
    void this_windowClosed(WindowEvent e) {
        if (wizard != null) {
            wizard.wizardCompleted();
            wizard = null;
        }
    }

    /**
     * Closing the window counts as a cancel.
     */
    void this_windowClosing(WindowEvent e) {
        cancelButton_actionPerformed(null);
    }

}
