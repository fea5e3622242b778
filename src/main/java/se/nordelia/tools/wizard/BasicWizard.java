/*
 * Keeps an ordered list of wizard pages and answers a host's navigation requests: it gives the
 * first page on start, the next list entry on next, and null on finish, which tells the host to
 * close. Before next or finish, a BasicWizardPage can veto the step by throwing VetoException from
 * its checkPage. Subclasses can also veto in the finish hook. Each call that receives a host
 * stores it, so later page additions and removals can push the new page count to that host.
 */
package se.nordelia.tools.wizard;

import java.util.ArrayList;

import se.nordelia.tools.util.VetoException;

public class BasicWizard implements Wizard {
    protected ArrayList<WizardPage> pages;
    protected String wizardTitle = "Basic Wizard";

    protected WizardHost wizardHost;

    /**
     * The page check runs before the finish hook, so a page that throws VetoException stops finish
     * from being called.
     */
    public WizardPage finish(WizardPage currentPage, WizardHost host) throws VetoException {
        wizardHost = host; // keep most recent host
        checkPage(currentPage);

        finish();

        return null; // finish == dispose wizard
    }

    /**
     * If currentPage is not in the list, indexOf gives -1 and the first page is returned; if it is
     * the last page, get throws IndexOutOfBoundsException.
     */
    public WizardPage next(WizardPage currentPage, WizardHost host) throws VetoException {
        wizardHost = host; // keep most recent host
        checkPage(currentPage);
        int foundIndex = pages.indexOf(currentPage);
        return pages.get(foundIndex + 1);
    }

    public WizardPage invokeWizard(WizardHost host) {
        wizardHost = host; // keep most recent host
        return pages.get(0);
    }

    public int initTotalSteps() {
        return pages.size();
    }

    protected void finish() throws VetoException {
    }

    protected void checkPage(WizardPage page) throws VetoException {
        if (page instanceof BasicWizardPage) {
            ((BasicWizardPage) page).checkPage();
        }
    }

    public void wizardCompleted() {
    }

    /**
     * The host's setTotalSteps throws IllegalArgumentException if its current page would fall past
     * the new last page, for example when a page is removed while the host shows the third of
     * three.
     */
    public void removeWizardPage(WizardPage page) {
        pages.remove(page);
        if (wizardHost != null) {
            wizardHost.setTotalSteps(pages.size());
        }
    }

    public void removeWizardPage(int index) {
        pages.remove(index);
        if (wizardHost != null) {
            wizardHost.setTotalSteps(pages.size());
        }
    }

    public void addWizardPage(int index, WizardPage page) {
        pages.add(index, page);
        page.setWizard(this);
        if (wizardHost != null) {
            wizardHost.setTotalSteps(pages.size());
        }
    }

    public void addWizardPage(WizardPage page) {
        pages.add(page);
        page.setWizard(this);
        if (wizardHost != null) {
            wizardHost.setTotalSteps(pages.size());
        }
    }

    public String getWizardTitle() {
        return wizardTitle;
    }

    public void setWizardTitle(String title) {
        wizardTitle = title;
    }

    public BasicWizard() {
        pages = new ArrayList<>();
    }

    /**
     * Indices at or past the end give null; a negative index still throws from ArrayList.
     */
    public WizardPage getPage(int index) {
        if (index >= pages.size())
            return null;
        return pages.get(index);
    }


    public boolean containsPage(WizardPage page) {
        return pages.contains(page);
    }

}
