/*
 * A read-only text area for messages that cannot be focused, with line and word wrapping set by
 * the flag. updateUI sets the font, the light grey background, the missing border and read-only
 * mode again after each look-and-feel install, so a theme change cannot undo them.
 */
package se.nordelia.tools.ui;

import se.nordelia.tools.ui.AntiAliasing.AATextArea;

public class MessageLabel extends AATextArea {

    boolean state;
    private int number = -1;

    public MessageLabel(int i) {
        this(true, i);
    }

    public MessageLabel(boolean flag, int i) {
        this(flag);
        number = i;
        updateUI();
    }

    public MessageLabel(boolean flag) {
        state = false;
        setLineWrap(flag);
        setWrapStyleWord(flag);
        updateUI();
    }

    public MessageLabel() {
        this(true);
    }

    public void updateUI() {
        super.updateUI();
        setFont(ClearITLookAndFeel.poppins13Bold);
        setEditable(false);
        setBorder(null);
        setRequestFocusEnabled(false);
        setBackground(ClearITLookAndFeel.lightGrey);
    }

    public boolean isFocusTraversable() {
        return false;
    }
}
