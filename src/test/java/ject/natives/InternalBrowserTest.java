/*
 * Opens the windows that use the internal browser on any platform and checks that they show the
 * requested address, then tests the COM support classes directly. Native memory is allocated with
 * ExternalObject and written and read through Coroutine's pointer calls; dispatch calls go through
 * an embedded container, and the class factory parses this test's own class file. settlesShowing
 * polls a window's component tree through shows until a label with the address appears and is
 * still there half a second later.
 */
package ject.natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import Evrevik.DWebBrowserEvents2;

import com.pelririo.AXContainer;
import com.pelririo.COMDispParams;
import com.pelririo.COMException;
import com.pelririo.COMIDispatch;
import com.pelririo.COMIUnknown;
import com.pelririo.COMStdDispatch;
import com.pelririo.COMVariant;
import com.pelririo.Coroutine;
import com.pelririo.CoroutineClassFactory;
import com.pelririo.ExternalObject;
import com.pelririo.msxml.IXMLDOMNodeList;
import com.pelririo.msxml.IXMLDOMParseError;

import ject.ic.gui.EmailFrame;
import ject.util.BrowserManager;
import ject.util.iniFile;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The windows that show an address in the internal (ActiveX) browser open off Windows too, and
 * show the address they were asked for.
 */
public class InternalBrowserTest {

    @BeforeClass
    public static void settings() {
        // A fresh settings instance from empty arguments, created before any window reads
        // settings.
        iniFile.getNewInstance(new String[0]);
    }

    @Test
    public void emailFrameShowsTheMail() throws Exception {
        String url = "http://127.0.0.1:8080/mail?mail_id=42";
        // Showing may happen asynchronously, hence the polling check.
        EmailFrame.getInstance().showUrl(url);
        assertTrue(settlesShowing(EmailFrame.getInstance(), url));
    }

    @Test
    public void browserManagerOpensAnInternalWindow() throws Exception {
        String url = "http://127.0.0.1:8080/manual.html";
        // "internal" selects the built-in browser window.
        new BrowserManager().openBrowser("internal", url);
        IeBrowser shown = null;
        // The email frame is also an IeBrowser, so it is excluded; if several frames match, the
        // last one wins.
        for (Frame f : Frame.getFrames())
            if (f instanceof IeBrowser && !(f instanceof EmailFrame))
                shown = (IeBrowser) f;
        assertTrue(shown != null && settlesShowing(shown, url));
    }

    @Test
    public void clientToHostWindowKeepsTheHostSize() {
        // Zeroed 4-byte buffers whose addresses serve as the width and height out pointers.
        int cx = new ExternalObject(new byte[4], 4).getValue();
        int cy = new ExternalObject(new byte[4], 4).getValue();
        Coroutine.intAtPut(cx, 640);
        Coroutine.intAtPut(cy, 480);
        // The handler must leave both values at 640 and 480.
        new DWebBrowserEvents2().ClientToHostWindow_Impl(0, cx, cy);
        assertEquals(640, Coroutine.intFromPtr(cx));
        assertEquals(480, Coroutine.intFromPtr(cy));
    }

    @Test
    public void xmlWrappersAnswerInTheNonzeroErrorMode() throws Exception {
        // The two property puts below set the values that the wrappers are expected to read back
        // as 3 and 5.
        AXContainer control = new AXContainer("Msxml2.DOMDocument", new DWebBrowserEvents2(), null);
        COMDispParams length = new COMDispParams();
        length.addArg(new COMVariant(3));
        control.Invoke(74, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, length, new COMVariant(), null);
        COMDispParams code = new COMDispParams();
        code.addArg(new COMVariant(5));
        control.Invoke(0, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, code, new COMVariant(), null);
        // Mode 1 is the nonzero error mode under test; finally resets it to 0 so that other tests
        // see the default.
        IXMLDOMNodeList.mode = 1;
        try {
            assertEquals(3, new IXMLDOMNodeList(control.GetEmbeddedObject()).Getlength());
            assertEquals(5, new IXMLDOMParseError(control.GetEmbeddedObject()).GeterrorCode());
            // without a container the call goes to the interface itself, which cannot be reached here
            try {
                // A bare interface with no container has to throw COMException.
                new IXMLDOMNodeList(new COMIUnknown()).Getlength();
                fail();
            } catch (COMException e) {
            }
        } finally {
            IXMLDOMNodeList.mode = 0;
        }
    }

    @Test
    public void booleanOutParameterTakesTwoBytes() {
        // Bytes 0,0,7,7: the low two bytes are zero, so the value reads false; writing true sets
        // only those two bytes to 0xFFFF, and a little-endian read then gives 0x0707FFFF.
        int p = new ExternalObject(new byte[] {0, 0, 7, 7}, 4).getValue();
        assertFalse(COMStdDispatch.boolean_FromPtr(p));
        COMStdDispatch.boolean_ToPtr(true, p);
        assertTrue(COMStdDispatch.boolean_FromPtr(p));
        assertEquals(0x0707FFFF, Coroutine.intFromPtr(p));
    }

    @Test
    public void dispatchWithoutTypeInfoHandsOutNone() {
        // A zeroed out slot: GetTypeInfoCount returns 0 and leaves 0 there, while GetTypeInfo
        // returns a nonzero result.
        int p = new ExternalObject(new byte[4], 4).getValue();
        COMStdDispatch dispatch = new COMStdDispatch();
        assertEquals(0, dispatch.GetTypeInfoCount(0, p));
        assertEquals(0, Coroutine.intFromPtr(p));
        assertTrue(dispatch.GetTypeInfo(0, 0, 0, p) != 0);
    }

    @Test
    public void classFactoryNamesAClassThatHoldsALambda() throws Exception {
        // the lambda puts method-handle, method-type and invoke-dynamic constants into this class file
        Runnable lambda = () -> { };
        lambda.run();
        // Reads this test's compiled class file from the class path.
        byte[] data = Files.readAllBytes(Paths.get(InternalBrowserTest.class.getResource("InternalBrowserTest.class").toURI()));
        // getClassName is private and is reached by reflection; it must return the internal,
        // slash-separated name.
        Method name = CoroutineClassFactory.class.getDeclaredMethod("getClassName", byte[].class);
        name.setAccessible(true);
        assertEquals("ject/natives/InternalBrowserTest", name.invoke(CoroutineClassFactory.GetFactory(), (Object) data));
    }

    /**
     * Waits until the window is visible and shows the text, and still shows it a moment later.
     */
    private static boolean settlesShowing(IeBrowser window, String text) throws InterruptedException {
        // Up to 100 polls 100 ms apart, about 10 seconds, followed by one recheck after 500 ms.
        for (int i = 0; i < 100; i++) {
            if (window.isVisible() && shows(window, text)) {
                Thread.sleep(500);
                return shows(window, text);
            }
            Thread.sleep(100);
        }
        return false;
    }

    /**
     * Searches depth-first through the AWT children for a Label whose text equals the text
     * exactly.
     */
    private static boolean shows(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof Label && text.equals(((Label) child).getText()))
                return true;
            if (child instanceof Container && shows((Container) child, text))
                return true;
        }
        return false;
    }
}
