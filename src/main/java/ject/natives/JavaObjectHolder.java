package ject.natives;

/**
 * Holder for Java objects handed to the native side, next to JavaMessageDataHolder for message
 * data. JEctWin creates one; nothing is put in it.
 */
public class JavaObjectHolder {

    public JavaObjectHolder() {
    }
}
