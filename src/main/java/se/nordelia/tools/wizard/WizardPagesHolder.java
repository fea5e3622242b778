/*
 * History of shown wizard pages, indexed by step; setting a page at an index discards that entry
 * and all later ones, then appends the page.
 */
package se.nordelia.tools.wizard;

import java.util.ArrayList;

class WizardPagesHolder {
    ArrayList pages = new ArrayList(); // of WizardPage

    public int indexOf(WizardPage page) {
        return pages.indexOf(page);
    }

    public WizardPage getPage(int index) {
        return (WizardPage) pages.get(index);
    }

    /**
     * When the index is past the size, nothing is removed and the page goes at the current end,
     * not at the index.
     */
    public void setPage(int index, WizardPage page) {
        while (pages.size() > index) {
            pages.remove(pages.size() - 1);
        }
        pages.add(page);
    }

}
