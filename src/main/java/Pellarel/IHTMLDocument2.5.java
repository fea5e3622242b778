package Pellarel;

import com.pelririo.AXContainer;
import com.pelririo.COMDispParams;
import com.pelririo.COMExcepInfo;
import com.pelririo.COMException;
import com.pelririo.COMHResult;
import com.pelririo.COMIDispatch;
import com.pelririo.COMVariant;
import com.pelririo.ExternalObject;

/**
 * Typed wrapper over the document's dispatch interface. Each member makes one late-bound IDispatch
 * call by a fixed DISPID, and any failed HRESULT becomes a thrown COMException. Nothing is retried
 * and no partial result is returned.
 */
public class IHTMLDocument2 extends COMIDispatch
{
    /**
     * Invokes DISPID 0x0429 as a method with only the command string and reads the reply as a
     * boolean.
     */
    public boolean execCommand(String s)
               throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        COMVariant[] temp = new COMVariant[3];
        for (int i=0; i<temp.length; i++) temp[i] = null;
        ExternalObject[] eos = new ExternalObject[3];
        for (int i=0; i<eos.length; i++) eos[i] = null;
        COMVariant temp1;
        // A null string is still sent, as a VT_BSTR variant with value 0, so the callee always
        // sees the same number of arguments. temp[0] stays null in that case, so the free below
        // skips it.
        if (s == null)
        {
            temp1 = new COMVariant(0x8, 0); // VT_BSTR
            temp[0] = null;
            dparms.addArg(temp1);
        }
        else
        {
            temp[0] = new COMVariant(s);
            dparms.addArg(temp[0]);
        }

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        // If the object is hosted in an AXContainer, the call goes through the container.
        // Otherwise it goes to this object's own Invoke. Both paths get the same DISPID, flags and
        // arguments, so any change has to be made to both.
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x0429, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);
        else
            hr = container.Invoke(0x0429, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);

        COMException comException;
        // For the message, a negative HRESULT is shifted by 2^32 so it prints as unsigned hex. For
        // example, getValue() of -1 becomes 0xffffffff and prints "ffffffff" rather than "-1".
        if (!hr.success()) {
            // Only this HRESULT passes the exception info on and puts its description in the
            // message. Every other failure gets the bare hex code and a null exception info.
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        // This is reached only after a successful call, because the failure branch throws first.
        // Only the variant built from a non-null string is freed here.
        if (temp[0] != null) temp[0].free();

        // The reply is converted with asBoolean rather than returned as a variant.
        return result.asBoolean();
    }
    
    /**
     * Uses the same DISPID 0x0429 as the one-argument overload, but sends the boolean flag as a
     * second argument. The null handling, error mapping and freeing are the same.
     */
    public boolean execCommand(String s, boolean z)
               throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        COMVariant[] temp = new COMVariant[3];
        for (int i=0; i<temp.length; i++) temp[i] = null;
        ExternalObject[] eos = new ExternalObject[3];
        for (int i=0; i<eos.length; i++) eos[i] = null;
        COMVariant temp1;
        if (s == null)
        {
            temp1 = new COMVariant(0x8, 0); // VT_BSTR
            temp[0] = null;
            dparms.addArg(temp1);
        }
        else
        {
            temp[0] = new COMVariant(s);
            dparms.addArg(temp[0]);
        }
        // The flag is added after the string. Keep this order so the string stays the first
        // argument and the flag the second.
        dparms.addArg(new COMVariant(z));

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x0429, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);
        else
            hr = container.Invoke(0x0429, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        if (temp[0] != null) temp[0].free();

        return result.asBoolean();
    }
    
    /**
     * Invokes DISPID 0x042a as a method with one string argument and a boolean result. A null
     * string is sent as in execCommand.
     */
    public boolean execCommandShowHelp(String s)
               throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        COMVariant[] temp = new COMVariant[1];
        for (int i=0; i<temp.length; i++) temp[i] = null;
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;
        COMVariant temp1;
        if (s == null)
        {
            temp1 = new COMVariant(0x8, 0); // VT_BSTR
            temp[0] = null;
            dparms.addArg(temp1);
        }
        else
        {
            temp[0] = new COMVariant(s);
            dparms.addArg(temp[0]);
        }

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x042a, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);
        else
            hr = container.Invoke(0x042a, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        if (temp[0] != null) temp[0].free();

        return result.asBoolean();
    }
    
    /**
     * Invokes DISPID 0x042b with one string argument. The dispatch pointer in the reply is wrapped
     * in a new IHTMLElement on every call, so two calls never share a wrapper.
     */
    public IHTMLElement createElement(String s)
               throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        COMVariant[] temp = new COMVariant[1];
        for (int i=0; i<temp.length; i++) temp[i] = null;
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;
        COMVariant temp1;
        if (s == null)
        {
            temp1 = new COMVariant(0x8, 0); // VT_BSTR
            temp[0] = null;
            dparms.addArg(temp1);
        }
        else
        {
            temp[0] = new COMVariant(s);
            dparms.addArg(temp[0]);
        }

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x042b, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);
        else
            hr = container.Invoke(0x042b, defaultLocale, DISPATCH_METHOD, dparms, result, exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        if (temp[0] != null) temp[0].free();

        return new IHTMLElement(result.asCOMIDispatch());
    }
    
    /**
     * Property put for DISPID 0x8001177d, the DISPID Getonhelp reads. The caller's variant is
     * passed as given; it is not built, converted or freed here.
     */
    public void Setonhelp(COMVariant value)
                throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        // The result is passed only because Invoke takes one. A put returns nothing to the caller.
        COMVariant result = new COMVariant(0);
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;

        // An IDispatch property put carries its value as the named argument DISPID_PROPERTYPUT.
        // Add the name before the value, or the callee does not take the call as a put.
        dparms.addName(DISPID_PROPERTYPUT);
        dparms.addArg(value);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x8001177d, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x8001177d, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return;
    }
    
    /**
     * Property get for DISPID 0x8001177d, with no arguments. The variant is returned as received,
     * without conversion, so the caller decides how to read it.
     */
    public COMVariant Getonhelp()
        throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        // The result variant is created before the call and filled by Invoke. The same object is
        // returned to the caller.
        COMVariant result = new COMVariant(0);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x8001177d, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x8001177d, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return result;
    }
    
    /**
     * Property put for DISPID 0x80011778, the DISPID Getonclick reads. It follows the same
     * named-argument rule as Setonhelp.
     */
    public void Setonclick(COMVariant value)
                throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;

        dparms.addName(DISPID_PROPERTYPUT);
        dparms.addArg(value);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011778, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011778, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return;
    }
    
    /**
     * Property get for DISPID 0x80011778. The raw variant is returned.
     */
    public COMVariant Getonclick()
        throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011778, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011778, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return result;
    }
    
    /**
     * Property put for DISPID 0x80011779, the DISPID Getondblclick reads.
     */
    public void Setondblclick(COMVariant value)
                throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;

        dparms.addName(DISPID_PROPERTYPUT);
        dparms.addArg(value);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011779, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011779, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return;
    }
    
    /**
     * Property get for DISPID 0x80011779. The raw variant is returned.
     */
    public COMVariant Getondblclick()
        throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011779, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011779, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return result;
    }
    
    /**
     * Property put for DISPID 0x80011776, the DISPID Getonkeyup reads.
     */
    public void Setonkeyup(COMVariant value)
                throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;

        dparms.addName(DISPID_PROPERTYPUT);
        dparms.addArg(value);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011776, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011776, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return;
    }
    
    /**
     * Property get for DISPID 0x80011776. The raw variant is returned.
     */
    public COMVariant Getonkeyup()
        throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011776, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011776, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return result;
    }
    
    /**
     * Property put for DISPID 0x80011775, the DISPID Getonkeydown reads.
     */
    public void Setonkeydown(COMVariant value)
                throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;

        dparms.addName(DISPID_PROPERTYPUT);
        dparms.addArg(value);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011775, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011775, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return;
    }
    
    /**
     * Property get for DISPID 0x80011775. The raw variant is returned.
     */
    public COMVariant Getonkeydown()
        throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011775, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011775, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return result;
    }
    
    /**
     * Property put for DISPID 0x80011777, the DISPID Getonkeypress reads.
     */
    public void Setonkeypress(COMVariant value)
                throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);
        ExternalObject[] eos = new ExternalObject[1];
        for (int i=0; i<eos.length; i++) eos[i] = null;

        dparms.addName(DISPID_PROPERTYPUT);
        dparms.addArg(value);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011777, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011777, defaultLocale, DISPATCH_PROPERTYPUT, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return;
    }
    
    /**
     * Property get for DISPID 0x80011777. The raw variant is returned.
     */
    public COMVariant Getonkeypress()
        throws COMException
    {
        COMDispParams dparms = new COMDispParams();
        COMVariant result = new COMVariant(0);

        COMExcepInfo exceptioninfo = new COMExcepInfo();

        COMHResult hr;
        AXContainer container = (AXContainer) axcontainer;
        if (container == null)
            hr = Invoke(0x80011777, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);
        else
            hr = container.Invoke(0x80011777, defaultLocale, DISPATCH_PROPERTYGET, dparms, result,
                        exceptioninfo);

        COMException comException;
        if (!hr.success()) {
            if (hr.getValue() == 0x80020009L) {
                comException = new COMException("COM IDispatch exception:"+
                    exceptioninfo.getDescription(), hr, exceptioninfo);
            }
            else
                comException = new COMException("COM exception "+Long.toString(hr.getValue()<0?(0x100000000L + hr.getValue()):hr.getValue(), 16), hr, null);
            throw comException;
        }

        return result;
    }
    
}
