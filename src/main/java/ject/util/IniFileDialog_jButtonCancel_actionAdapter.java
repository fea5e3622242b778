/*
 * Routes clicks and other actions on the dialog's Cancel button to its handler, which ends the
 * program.
 */
package ject.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IniFileDialog_jButtonCancel_actionAdapter implements ActionListener {
    IniFileDialog adaptee;

    IniFileDialog_jButtonCancel_actionAdapter(IniFileDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
