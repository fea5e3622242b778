package se.nordelia.tools.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import se.nordelia.tools.util.log.Log;

/**
 * A document that has a limit for the number of characters. If invoked with anything longer
 * than the specified character limit it tries to invoke a method through reflection that
 * has the method name 'markMaxChars' and a boolean parameter. This method is expected to mark
 * the text box as red or mark the text in some way to tell the user that the limit has been
 * reached. If invoked a second time with a string that is less than the specified character
 * limit it will try to invoke the same method with a 'false' value in order to unmark the text.
 *
 */
public class MaxCharsDoc extends PlainDocument
{

    /**
     * Found with getMethod, so the callback must be public and take a primitive boolean.
     */
    public static final String METHOD_NAME = "markMaxChars";

    private Object obj = null;
    private Method method = null;
    private int limit = -1;


    /**
     * Constructor.
     * @param obj object to invoke when document's content is too long or short
     * @param limit character limit from which to pass true or false
     */
    public MaxCharsDoc(Object obj, int limit) {
        this.limit = limit;
        this.obj = obj;
        Method tmpMet = null;
        try {
            tmpMet = obj.getClass().getMethod(METHOD_NAME, Boolean.TYPE);
        }
        catch(NoSuchMethodException e) {
            // tmpMet stays null, so 'method' is set to null below
        }
        method = tmpMet;
    }

    /**
     * Inserts some content into the document.
     * Inserting content causes a write lock to be held while the
     * actual changes are taking place, followed by notification
     * to the observers on the thread that grabbed the write lock.
     * <p>
     * Overrides the parent's implementation to try and enforce
     * upper limit on character count.
     *
     * @param offs the starting offset >= 0
     * @param str the string to insert
     * @param a the attributes for the inserted content
     * @exception BadLocationException  the given insert positionis not a valid
     *   position within the document
     */
    public void insertString(int offs, String str, AttributeSet a)
    throws BadLocationException {
        // Null inserts are ignored and send no callback.
        if (str == null) {
            return;
        }

        super.insertString(offs, str, a);

        // Text over the limit is still inserted. The limit only drives the callback, which runs on
        // every change, not just when crossing the limit. Example: with a limit of 5, the sixth
        // character passes true.
        if(getLength() > limit) {
            methodInvocation("insertString", Boolean.TRUE);
        }
        else {
            methodInvocation("insertString", Boolean.FALSE);
        }
    }

    /**
     * Removes some content from the document.
     * Removing content causes a write lock to be held while the
     * actual changes are taking place.  Observers are notified
     * of the attribute change on the thread that grabbed the write
     * lock.
     *
     * @param offs      the starting offset >= 0
     * @param len       the number of characters to remove >= 0
     * @exception BadLocationException  the given remove position is not a valid
     * position within the document
     */
    public void remove(int offs, int len)
    throws BadLocationException {
        super.remove(offs, len);

        // Removing back to the limit or below passes false, unmarking the text.
        if(getLength() > limit) {
            methodInvocation("remove", Boolean.TRUE);
        }
        else {
            methodInvocation("remove", Boolean.FALSE);
        }
    }

    /**
     * Make a reflection. Since we can't figure out what exceptions
     * could be thrown we catch all exceptions with Exception.
     */
    private void methodInvocation(String callerMethod, Boolean value) {
        if(method != null) {
            try {
                method.invoke(obj, value);
            }
            catch(IllegalAccessException e) {
                Log.writeTrace("MaxCharsDoc." + callerMethod + "() -> IllegalAccessException thrown, could not color the foreground!");
            }
            catch(InvocationTargetException e) {
                Log.writeTrace("MaxCharsDoc." + callerMethod + "() -> InvocationTargetException thrown, could not color the foreground!");
            }
            catch(Exception e) {
                // Any other failure, including a runtime exception, is logged and the edit still
                // stands.
                Log.printStackTrace(e);
            }
        }
    }
}
