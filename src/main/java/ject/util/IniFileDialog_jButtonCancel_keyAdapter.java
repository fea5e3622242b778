/*
 * Forwards key presses on the Cancel button to the dialog, which quits only when the key is Enter.
 */
package ject.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class IniFileDialog_jButtonCancel_keyAdapter extends KeyAdapter {
    IniFileDialog adaptee;

    IniFileDialog_jButtonCancel_keyAdapter(IniFileDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.jButtonCancel_keyPressed(e);
    }
}
