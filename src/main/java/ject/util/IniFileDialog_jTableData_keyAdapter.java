/*
 * Forwards key presses in the parameter table to the dialog, whose handler reacts only to Tab.
 */
package ject.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class IniFileDialog_jTableData_keyAdapter extends KeyAdapter {
    IniFileDialog adaptee;

    IniFileDialog_jTableData_keyAdapter(IniFileDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.jTableData_keyPressed(e);
    }
}
