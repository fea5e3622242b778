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
 * Late-bound wrapper for a document object. Every accessor below is one IDispatch Invoke with a
 * fixed dispatch id. The get and the put of a property share the same id and differ only in the
 * DISPATCH_PROPERTYGET or DISPATCH_PROPERTYPUT flag. Each method follows the same steps: build
 * params, invoke, turn a failed result into a COMException, then convert the result or free the
 * argument.
 */
public class IHTMLDocument2 extends COMIDispatch {

    /**
     * Assigns the domain property through dispatch id 0x405 with DISPATCH_PROPERTYPUT. value may
     * be null. Any failed result is thrown as COMException; the message depends on the result
     * code.
     */
    public void Setdomain(String value) throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        // Receives whatever the server writes back. A put never reads it.
        COMVariant methodResult = new COMVariant(0);
        // IDispatch expects the value of a property put to be passed as a named argument with
        // DISPID_PROPERTYPUT. Without this name the server may reject the call instead of
        // assigning the property.
        methodParams.addName(DISPID_PROPERTYPUT);
        COMVariant []argVariants = new COMVariant[1];
        for (int XI=0;XI<1;XI++) 
        {
            argVariants[XI]=null;
        };
        ExternalObject []xo = new ExternalObject[1];
        for (int XI1=0;XI1<1;XI1++) 
        {
            xo[XI1]=null;
        };
        if (value == null) 
        {
            // A null string is still sent as an argument, as a variant built from (8, 0), so the
            // put always carries exactly one argument. argVariants[0] stays null here, so the
            // cleanup step below has nothing to free for it.
            methodParams.addArg(new COMVariant(8, 0));
            argVariants[0]=null;
        }
        else
        {
            // The variant is kept in argVariants as well as added to methodParams, so it can be
            // freed after the call.
            argVariants[0] = new COMVariant(value);
            methodParams.addArg(argVariants[0]);
        }

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        // When an AXContainer is attached, the call is routed through its Invoke; otherwise it
        // goes straight through this object's own Invoke. Both paths take the same id, flag,
        // params and buffers. The cast throws ClassCastException if axcontainer holds some other
        // type.
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x405,
                            defaultLocale,
                            DISPATCH_PROPERTYPUT,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x405,
                                      defaultLocale,
                                      DISPATCH_PROPERTYPUT,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error or free data

        if (!result.success()) 
        {
            COMException resultExc;
            // Only for this one result value does the message carry the description from
            // methodExcepInfo, and only then is methodExcepInfo handed to the exception. Every
            // other failure is reported by its code alone.
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                // A negative value is shifted up by 2^32 so the hex text shows the unsigned 32-bit
                // pattern. For example, -1 + 0x100000000 = 4294967295, printed as "ffffffff". A
                // non-negative value is printed unchanged. No exception info is attached on this
                // path, even if the server filled methodExcepInfo.
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }
        else
        {
            // Only a variant built from a non-null value is freed, and only once the call has
            // returned success. The failure branch above throws before reaching this.
            if (argVariants[0] != null) 
                argVariants[0].free();
        }
    }
    }

    /**
     * Reads the domain property through the same id 0x405 that Setdomain writes, using
     * DISPATCH_PROPERTYGET and no arguments.
     */
    public String Getdomain() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        // Filled by Invoke, and read only after the result has been checked for success.
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        // Same routing as the setters. A getter passes an empty methodParams.
        if (container == null)
            result = Invoke(0x405,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x405,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            // Same split as in the setters: only this result value attaches methodExcepInfo and
            // its description.
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    // The returned variant is converted to a Java String only after the error check, so a failed
    // call never reaches this conversion.
    return methodResult.asBSTR();

    }
    }

    /**
     * Assigns the cookie property through id 0x406, following the same put sequence as Setdomain.
     * A null value is sent as the (8, 0) variant and nothing is freed for it.
     */
    public void Setcookie(String value) throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);
        // Named DISPID_PROPERTYPUT, as every property put here requires.
        methodParams.addName(DISPID_PROPERTYPUT);
        COMVariant []argVariants = new COMVariant[1];
        for (int XI=0;XI<1;XI++) 
        {
            argVariants[XI]=null;
        };
        ExternalObject []xo = new ExternalObject[1];
        for (int XI1=0;XI1<1;XI1++) 
        {
            xo[XI1]=null;
        };
        if (value == null) 
        {
            methodParams.addArg(new COMVariant(8, 0));
            argVariants[0]=null;
        }
        else
        {
            argVariants[0] = new COMVariant(value);
            methodParams.addArg(argVariants[0]);
        }

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x406,
                            defaultLocale,
                            DISPATCH_PROPERTYPUT,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x406,
                                      defaultLocale,
                                      DISPATCH_PROPERTYPUT,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error or free data

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }
        else
        {
            // Frees the string variant only after a successful put.
            if (argVariants[0] != null) 
                argVariants[0].free();
        }
    }
    }

    /**
     * Reads the cookie property through id 0x406, the id Setcookie writes.
     */
    public String Getcookie() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x406,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x406,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    // String conversion happens only after the success check.
    return methodResult.asBSTR();

    }
    }

    /**
     * Assigns the expando property through id 0x407. The boolean is wrapped directly, so there is
     * no null case to handle.
     */
    public void Setexpando(boolean value) throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);
        methodParams.addName(DISPID_PROPERTYPUT);
        ExternalObject []xo = new ExternalObject[1];
        for (int XI1=0;XI1<1;XI1++) 
        {
            xo[XI1]=null;
        };
        // This variant is not kept in any array, so unlike the string setters no free step follows
        // the call.
        methodParams.addArg(new COMVariant(value));

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x407,
                            defaultLocale,
                            DISPATCH_PROPERTYPUT,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x407,
                                      defaultLocale,
                                      DISPATCH_PROPERTYPUT,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }
    }
    }

    /**
     * Reads the expando property through id 0x407, the id Setexpando writes.
     */
    public boolean Getexpando() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x407,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x407,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    // Converted with asBoolean, not asBSTR, and only after the success check.
    return methodResult.asBoolean();

    }
    }

    /**
     * Assigns the charset property through id 0x408. A null value is sent as the (8, 0) variant.
     */
    public void Setcharset(String value) throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);
        methodParams.addName(DISPID_PROPERTYPUT);
        COMVariant []argVariants = new COMVariant[1];
        for (int XI=0;XI<1;XI++) 
        {
            argVariants[XI]=null;
        };
        ExternalObject []xo = new ExternalObject[1];
        for (int XI1=0;XI1<1;XI1++) 
        {
            xo[XI1]=null;
        };
        if (value == null) 
        {
            methodParams.addArg(new COMVariant(8, 0));
            argVariants[0]=null;
        }
        else
        {
            argVariants[0] = new COMVariant(value);
            methodParams.addArg(argVariants[0]);
        }

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x408,
                            defaultLocale,
                            DISPATCH_PROPERTYPUT,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x408,
                                      defaultLocale,
                                      DISPATCH_PROPERTYPUT,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error or free data

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }
        else
        {
            // Frees the string variant only after a successful put.
            if (argVariants[0] != null) 
                argVariants[0].free();
        }
    }
    }

    /**
     * Reads the charset property through id 0x408, the id Setcharset writes.
     */
    public String Getcharset() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x408,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x408,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Assigns the defaultCharset property through id 0x409. A null value is sent as the (8, 0)
     * variant.
     */
    public void SetdefaultCharset(String value) throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);
        methodParams.addName(DISPID_PROPERTYPUT);
        COMVariant []argVariants = new COMVariant[1];
        for (int XI=0;XI<1;XI++) 
        {
            argVariants[XI]=null;
        };
        ExternalObject []xo = new ExternalObject[1];
        for (int XI1=0;XI1<1;XI1++) 
        {
            xo[XI1]=null;
        };
        if (value == null) 
        {
            methodParams.addArg(new COMVariant(8, 0));
            argVariants[0]=null;
        }
        else
        {
            argVariants[0] = new COMVariant(value);
            methodParams.addArg(argVariants[0]);
        }

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x409,
                            defaultLocale,
                            DISPATCH_PROPERTYPUT,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x409,
                                      defaultLocale,
                                      DISPATCH_PROPERTYPUT,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error or free data

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }
        else
        {
            // Frees the string variant only after a successful put.
            if (argVariants[0] != null) 
                argVariants[0].free();
        }
    }
    }

    /**
     * Reads the defaultCharset property through id 0x409, the id SetdefaultCharset writes.
     */
    public String GetdefaultCharset() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x409,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x409,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Get-only accessor for id 0x411. This class has no matching setter.
     */
    public String GetmimeType() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x411,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x411,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Get-only accessor for id 0x412. The value comes back as a String through asBSTR, not as a
     * number.
     */
    public String GetfileSize() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x412,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x412,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Get-only accessor for id 0x413. The value is returned as a String, not as a date type.
     */
    public String GetfileCreatedDate() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x413,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x413,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Get-only accessor for id 0x414. The value is returned as a String through asBSTR.
     */
    public String GetfileModifiedDate() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x414,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x414,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Get-only accessor for id 0x415. The value is returned as a String through asBSTR.
     */
    public String GetfileUpdatedDate() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x415,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x415,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Get-only accessor for id 0x416. The value is returned as a String.
     */
    public String Getsecurity() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x416,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x416,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

    /**
     * Get-only accessor for id 0x417. The value is returned as a String.
     */
    public String Getprotocol() throws COMException {
    {
        //initialize method argument data

        COMDispParams methodParams = new COMDispParams();
        COMVariant methodResult = new COMVariant(0);

        //initialize error information
 
        COMExcepInfo methodExcepInfo = new COMExcepInfo(); 

        //call method

        COMHResult result;
        AXContainer container = (AXContainer)axcontainer;
        if (container == null)
            result = Invoke(0x417,
                            defaultLocale,
                            DISPATCH_PROPERTYGET,
                            methodParams,
                            methodResult,
                            methodExcepInfo);
        else
            result = container.Invoke(0x417,
                                      defaultLocale,
                                      DISPATCH_PROPERTYGET,
                                      methodParams,
                                      methodResult,
                                      methodExcepInfo);

        //handle error

        if (!result.success()) 
        {
            COMException resultExc;
            if (result.getValue() == 2147614729L) 
            {
                resultExc = new COMException(
                  "COM IDispatch exception:" + 
                    methodExcepInfo.getDescription(), 
                    result, methodExcepInfo);
            }
            else 
            {
                resultExc = new COMException(
                  "COM exception " + 
                    Long.toString(result.getValue() < 0 ? 
                            result.getValue()+0x100000000L : result.getValue(),16), 
                    result, null);
            };
            throw resultExc;
        }

    return methodResult.asBSTR();

    }
    }

}
