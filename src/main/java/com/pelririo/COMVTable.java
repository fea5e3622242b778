package com.pelririo;

import java.util.Vector;

public class COMVTable
{

    Vector methods = new Vector();
    ExternalObject _vtable = null;
    public COMVTable()
    {
    }

    public void addMethod(JCallback c, String modName, int methodNum)
        throws IllegalAccessException, InstantiationException
    {
        {
        {
            JCallback newc = (JCallback)c.getClass().newInstance();
            newc.setCallback(modName, methodNum);
            methods.addElement(newc);
        }
        }
    }

    public void addMethod(JCallback c, String modName, int methodNum, Object privateData)
        throws IllegalAccessException, InstantiationException
    {
        {
        {
            JCallback newc = (JCallback)c.getClass().newInstance();
            newc.setCallback(modName, methodNum);
            newc.setPrivateData(privateData);
            methods.addElement(newc);
        }
        }
    }

    public void merge(COMVTable t)
    {
        for (int i = 0; i < t.methods.size(); i++)
        {
            methods.addElement(t.methods.elementAt(i));
        }

    }

    public void merge2(COMVTable t)
    {
        // the first three entries of the other table are skipped
        for (int i = 3; i < t.methods.size(); i++)
        {
            methods.addElement(t.methods.elementAt(i));
        }

    }

    public ExternalObject buildNativeVTable(Object privateData, Object thisPtr)
        throws NoSuchMethodError
    {
        return I__buildNativeVTable(privateData, thisPtr);
    }

    ExternalObject I__buildNativeVTable(Object privateData, Object thisPtr)
        throws NoSuchMethodError
    {
        if (_vtable != null)
            return _vtable;
        int size = methods.size();
        // slot 0 points at the method slots that follow it
        _vtable = new ExternalObject(new byte[4 * (1 + size)], 4 * (1 + size));
        int data = _vtable.getValue();
        new Coroutine().intAtPut(data, data + 4);
        for (int i = 0; i < size; i++)
        {
            if (((JCallback)methods.elementAt(i)).getPrivateData() == null)
                ((JCallback)methods.elementAt(i)).setPrivateData(privateData);
            ((JCallback)methods.elementAt(i)).setThis(thisPtr);
            int callback = ((JCallback)methods.elementAt(i)).asWin32Callback();
            if (callback == 0)
                throw new NoSuchMethodError();
            new Coroutine().intAtPut(data + (1 + i) * 4, callback);
        }
        return _vtable;
    }

    public void freeNativeVTable()
    {
        I__freeNativeVTable();
    }

    void I__freeNativeVTable()
    {
        if (_vtable == null)
            return;
        new Coroutine().logout(new StringBuffer().append(xorChars("")).append(methods.size()).append(xorChars("")).toString(), 0);
        if (methods != null)
        {
            for (int i = 0; i < methods.size(); i++)
            {
                // entry 2 is left in place for finalize()
                if (i != 2)
                {
                    ((JCallback)methods.elementAt(i)).release();
                    methods.setElementAt(null, i);
                }
            }
        }
        _vtable.free();
        _vtable = null;
    }

    public int asWin32VTable()
    {
        if (_vtable == null)
            return 0;
        return _vtable.getValue();
    }

    public int size()
    {
        return methods.size();
    }

    public void finalize()
    {
        if (methods == null)
            return;
        // entry 1 is cleared once the native table was freed; only then entry 2 is released here
        if (methods.elementAt(1) != null)
            return;
        Object last = methods.elementAt(2);
        if (last == null)
            return;
        ((JCallback)last).release();
    }

    private static String xorChars(String s)
    {
        char Ch[] = s.toCharArray();
        int p2 = 0;
        do
        {
            char ch = Ch[p2];
            int vch;
            switch (p2 % 5)
            {
            case 0: // '\0'
                vch = 6;
                break;

            case 1: // '\001'
                vch = 125;
                break;

            case 2: // '\002'
                vch = 45;
                break;

            case 3: // '\003'
                vch = 53;
                break;

            default:
                vch = 98;
                break;
            }
            Ch[p2] = (char)(ch ^ vch);
            p2++;
        } while (p2 < Ch.length);
        return new String(Ch);
    }
}
