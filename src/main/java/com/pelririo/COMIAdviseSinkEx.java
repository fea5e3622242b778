/*
 * Extended advise-sink callback: the same five handlers as COMIAdviseSink plus
 * OnViewStatusChange_Impl, and here all of them return 0. VTable builds a COMVTable with six
 * entries in declaration order, each tagged with its handler's argument count.
 */
package com.pelririo;

public class COMIAdviseSinkEx extends JCallback
{

    public COMIAdviseSinkEx()
    {        
    }
    public static GUID IID()
    {
        return new GUID(decode(""));
    }
    public int OnDataChange_Impl(int i, int j, int k)
    {
        return 0;
    }

    public int OnViewChange_Impl(int i, int j, int k)
    {
        return 0;
    }

    public int OnRename_Impl(int i)
    {
        return 0;
    }

    public int OnSave_Impl(int i)
    {
        return 0;
    }

    public int OnClose_Impl(int i)
    {
        return 0;
    }

    /**
     * Takes two arguments, which matches the count of 2 given to its vtable entry.
     */
    public int OnViewStatusChange_Impl(int i, int j)
    {
        return 0;
    }

    /**
     * Registration order fixes the slot order, and the sixth entry must follow the five shared
     * with COMIAdviseSink. A failure prints its trace and returns null.
     */
    public static COMVTable VTable()
    {
        try
        {
            COMIAdviseSinkEx comiadvisesinkex = new COMIAdviseSinkEx();
            COMVTable comvtable = new COMVTable();
            comvtable.addMethod(comiadvisesinkex, decode(""), 3);
            comvtable.addMethod(comiadvisesinkex, decode(""), 3);
            comvtable.addMethod(comiadvisesinkex, decode(""), 1);
            comvtable.addMethod(comiadvisesinkex, decode(""), 1);
            comvtable.addMethod(comiadvisesinkex, decode(""), 1);
            comvtable.addMethod(comiadvisesinkex, decode(""), 2);
            return comvtable;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    private static String decode(String s)
    {
            char ac[] = s.toCharArray();
            int i = ac.length;
            for(int j = 0; true;)
            {
                if(j >= i)
                    return new String(ac);
                // Key per position modulo 5: 6, 57, 83, 94, 39; position 6 uses 57.
                ac[j] = (char)(ac[j] ^ (j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 39 : 94 : 83 : 57 : 6));
                j++;
            }
    }

}
