/*
 * Represents one configurable keyboard shortcut: its key code, Ctrl and Shift modifiers, and
 * whether it is registered as a global key. The current value sits alongside a pending edit. An
 * editor writes through the setUpdated methods and then either commits with update or discards
 * with cancelUpdate; reset returns to the default text. Values are loaded from and saved to
 * private settings, or loaded from a Properties object, with " (GLOBAL)" appended to mark global
 * keys. Each change of the current value is pushed to the attached menu item's accelerator and to
 * the button tooltip.
 */
package ject.util;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Properties;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import ject.admin.Admin;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class KeySetting {
    /**
     * Suffix stored after the key text in saved settings; removeGlobalTag strips it before
     * parsing.
     */
    public static String GLOBAL_TAG = "(GLOBAL)";

    String description = "unknown";
    String defaultKeyString = "unknown";
    /**
     * Derived from keyString by KeySettingUtil; setKeyString keeps keyCode, shiftDown and ctrlDown
     * in step with it.
     */
    int keyCode = -1;
    boolean shiftDown = false;
    boolean ctrlDown = false;
    String keyString = "unknown";
    String property = null;
    Boolean global = false;

    /**
     * A null updated value means there is no pending edit, so the getUpdated methods fall back to
     * the current value.
     */
    String updatedKeyString = null;
    Boolean updatedGlobal = null;
    /**
     * Read only while updatedKeyString is non-null. cancelUpdate leaves them stale, but the
     * isUpdated getters check updatedKeyString first.
     */
    boolean updatedShiftDown = false;
    boolean updatedCtrlDown = false;

    // in case this key is associated with a JMenuItem
    JMenuItem accelarator = null;

    boolean failedGlobalKey = false;

    private AAButton acceleratorButton = null;

    public KeySetting(String description, String default_keystring, String property) {
        this.description = description;
        this.defaultKeyString = default_keystring;
        this.keyString = default_keystring;
        this.property = property;
        this.keyCode = KeySettingUtil.getCode(keyString);
        this.shiftDown = KeySettingUtil.isModifierShift(keyString);
        this.ctrlDown = KeySettingUtil.isModifierCtrl(keyString);
        this.accelarator = null;
    }

    /**
     * Unlike the button constructor, this does not call updateAccelerator, so the menu item gets
     * its accelerator only when loadSetting, update or reset runs.
     */
    public KeySetting(String description, String default_keystring, String property,
            JMenuItem accelarator) {
        this.description = description;
        this.defaultKeyString = default_keystring;
        this.keyString = default_keystring;
        this.property = property;
        this.keyCode = KeySettingUtil.getCode(keyString);
        this.shiftDown = KeySettingUtil.isModifierShift(keyString);
        this.ctrlDown = KeySettingUtil.isModifierCtrl(keyString);
        this.accelarator = accelarator;
    }

    public KeySetting(String description, String default_keystring, String property,
            AAButton acceleratorButton) {
        this.description = description;
        this.defaultKeyString = default_keystring;
        this.keyString = default_keystring;
        this.property = property;
        this.keyCode = KeySettingUtil.getCode(keyString);
        this.shiftDown = KeySettingUtil.isModifierShift(keyString);
        this.ctrlDown = KeySettingUtil.isModifierCtrl(keyString);
        this.acceleratorButton = acceleratorButton;
        // The tooltip shows the default key until a setting is loaded.
        setAcceleratorButtonToolTip();
    }

    @Override
    public String toString() {
        return "KeySetting " + description + " keyString=" + keyString + " code=" + keyCode
                + " isShiftDown=" + shiftDown + " isCtrlDown=" + ctrlDown + " property=" + property;

    }

    public String getDescription() {
        return description;
    }

    public Boolean getGlobal() {
        return global;
    }

    public void setGlobal(Boolean global) {
        this.global = global;
    }

    /**
     * Only switches global on when the tag is present and the key also has a Ctrl or Shift
     * modifier, and it never switches it off. Callers therefore clear global first.
     */
    private void setGlobal(String keyString) {
        if (keyString.contains(GLOBAL_TAG)) {
            String key = removeGlobalTag(keyString);
            if (KeySettingUtil.isModifierShift(key) || KeySettingUtil.isModifierCtrl(key)) {
                setGlobal(true);
            } else {
                System.out.println("*** could not set global key for " + key);
            }
        }
    }

    public String getProperty() {
        return property;
    }

    public Boolean getUpdatedGlobal() {
        if (updatedGlobal == null) {
            return global;
        }
        return updatedGlobal;
    }

    public void setUpdatedGlobal(Boolean updatedGlobal) {
        this.updatedGlobal = updatedGlobal;
    }

    public String getUpdatedKeyString() {
        if (updatedKeyString == null) {
            return keyString;
        }
        return updatedKeyString;
    }

    public void setUpdatedKeyString(String updatedKeyString) {
        this.updatedKeyString = updatedKeyString;
        this.updatedShiftDown = KeySettingUtil.isModifierShift(updatedKeyString);
        this.updatedCtrlDown = KeySettingUtil.isModifierCtrl(updatedKeyString);
    }

    /**
     * Reset the updated value to the current value
     */
    public void cancelUpdate() {
        this.updatedGlobal = null;
        this.updatedKeyString = null;
    }

    /**
     * Set the current values to the updated values
     */
    public void update() {
        if (updatedGlobal != null) {
            global = updatedGlobal;
            updatedGlobal = null;
        }
        if (updatedKeyString != null) {
            // setKeyString reparses code and modifiers from the committed text, so the stale
            // updated modifier flags are not copied over.
            setKeyString(updatedKeyString);
            updatedKeyString = null;
        }
        updateAccelerator();
    }

    public void reset() {
        cancelUpdate();
        global = false;
        setKeyString(defaultKeyString);
        updateAccelerator();
    }

    public String getKeyString() {
        return keyString;
    }

    public void setKeyString(String keyString) {
        this.keyString = keyString;
        this.shiftDown = KeySettingUtil.isModifierShift(keyString);
        this.ctrlDown = KeySettingUtil.isModifierCtrl(keyString);
        this.keyCode = KeySettingUtil.getCode(keyString);
    }

    public boolean isCtrlDown() {
        return ctrlDown;
    }

    public boolean isShiftDown() {
        return shiftDown;
    }

    public void loadSetting() {
        String keyString;
        // trick to give a key default value if none exists
        if (property.equals("Key_Mute_Recording")) {
            keyString = Admin.getPrivateSetting(property, defaultKeyString);
        } else {
            keyString = Admin.getPrivateSetting(property);
        }

        // Clearing first lets an untagged stored value turn a previously global key back into a
        // local one.
        setGlobal(false);
        setGlobal(keyString);
        keyString = removeGlobalTag(keyString);
        setKeyString(keyString);

        updateAccelerator();
    }

    public void saveSetting() {
        if (getGlobal()) {
            // For example, key text F5 that is global is stored as "F5 (GLOBAL)", which
            // removeGlobalTag turns back into "F5" on load.
            Admin.setPrivateSetting(property, getKeyString() + " " + GLOBAL_TAG);
        } else {
            Admin.setPrivateSetting(property, getKeyString());
        }
        setAcceleratorButtonToolTip();
    }

    private void setAcceleratorButtonToolTip() {
        if (acceleratorButton == null) {
            return;
        }
        if (getKeyString() == null) {
            return;
        }
        acceleratorButton.setShortKey(getKeyString());
        acceleratorButton.updateToolTip();
    }

    public void loadSetting(Properties props) {
        // A missing property falls back to the default. Upper-casing leaves the tag intact because
        // it is already upper case.
        String keyString = props.getProperty(property, defaultKeyString).toUpperCase();

        setGlobal(false);
        setGlobal(keyString);
        keyString = removeGlobalTag(keyString);
        setKeyString(keyString);

        updateAccelerator();
    }

    public boolean isUpdatedCtrlDown() {
        if (updatedKeyString == null) {
            return ctrlDown;
        }
        return updatedCtrlDown;
    }

    public boolean isUpdatedShiftDown() {
        if (updatedKeyString == null) {
            return shiftDown;
        }
        return updatedShiftDown;
    }

    public JMenuItem getAcceleratorComponent() {
        return accelarator;
    }

    public int getModifier() {
        int modifier = 0;

        if (isCtrlDown()) {
            // The two masks are distinct bits, so adding them equals OR-ing them; Ctrl plus Shift
            // gives 2 + 1 = 3.
            modifier += InputEvent.CTRL_MASK;
        }
        if (isShiftDown()) {
            modifier += InputEvent.SHIFT_MASK;
        }
        return modifier;
    }

    private void updateAccelerator() {
        if (accelarator != null) {
            // An empty key text removes the menu shortcut instead of building a keystroke from it.
            // Only the current value is used here, never the pending edit.
            if (getKeyString().equals("")) {
                accelarator.setAccelerator(null);
            } else {
                accelarator.setAccelerator(KeyStroke.getKeyStroke(KeySettingUtil
                        .getCode(getKeyString()), getModifier()));
            }
        }
        setAcceleratorButtonToolTip();
    }

    public int getKeyCode() {
        return keyCode;
    }

    /**
     * Removes the tag "(GLOBAL)"
     * 
     */
    private String removeGlobalTag(String keyString) {
        if (keyString.indexOf(GLOBAL_TAG) != -1) {
            // Keeps the text before the tag, trimmed, and drops anything after it; "F5 (GLOBAL)"
            // becomes "F5".
            String returnString = keyString.substring(0, keyString.indexOf(GLOBAL_TAG)).trim();
            return returnString;
        }
        return keyString;
    }

    public boolean isKeyCodeMatch(KeyEvent e) {
        int keyCode = e.getKeyCode();
        // Both Shift and Ctrl must match exactly, so a setting without Shift does not fire when
        // Shift is held. Alt and Meta are not checked.
        if (keyCode == getKeyCode() && e.isShiftDown() == isShiftDown()
                && e.isControlDown() == isCtrlDown()) {
            return true;
        }
        return false;
    }

    public boolean isFailedGlobalKey() {
        return failedGlobalKey;
    }

    public void setFailedGlobalKey(boolean failedGlobalKey) {
        this.failedGlobalKey = failedGlobalKey;
    }
}
