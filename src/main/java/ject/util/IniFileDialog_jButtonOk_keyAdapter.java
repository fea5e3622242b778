/*
 * Forwards key presses on the Ok button to the dialog, which acts only on Enter.
 */
package ject.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class IniFileDialog_jButtonOk_keyAdapter extends KeyAdapter {
    IniFileDialog adaptee;

    IniFileDialog_jButtonOk_keyAdapter(IniFileDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.jButtonOk_keyPressed(e);
    }
}
