/*
 * Routes actions on the Ok button to the dialog, which commits edits, updates the file and closes.
 */
package ject.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IniFileDialog_jButtonOk_actionAdapter implements ActionListener {
    IniFileDialog adaptee;

    IniFileDialog_jButtonOk_actionAdapter(IniFileDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOk_actionPerformed(e);
    }
}
