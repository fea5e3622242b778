/*
 * Backs a COM connection-point container with parallel arrays of interface GUIDs and Java class
 * names, plus a server object, exposed through a native vtable wrapped in a COMStdUnknown.
 * BuildConnectionPointContainer gets the vtable from VTable and passes it, with IID() and a fresh
 * instance, to BuildStdUnknown. FindConnectionPoint_Impl reads a requested GUID from native
 * memory, matches it against m_iid, and writes back the native pointer of a newly built connection
 * point. The single-GUID overloads wrap their arguments into one-element arrays.
 */
package com.pelririo;

public class COMIConnectionPointContainerImpl extends JCallback
{

    /**
     * FindConnectionPoint_Impl uses one index into m_iid, m_javaClass and m_javaClassImpl, so both
     * name arrays need at least as many entries as m_iid.
     */
    public GUID m_iid[];
    public java.lang.String m_javaClass[];
    public java.lang.String m_javaClassImpl[];
    /**
     * Passed unchanged to each connection point built for a matching GUID.
     */
    java.lang.Object m_server;
    static int CONNECT_E_NOCONNECTION = 0x80040200;
    static int CONNECT_E_ADVISELIMIT  = 0x80040201;
    static int CONNECT_E_CANNOTCONNECT = 0x80040202;

    public static GUID IID()
    {
        return new GUID(xorChars(""));
    }


    public COMIConnectionPointContainerImpl()
    {
        m_iid = null;
    }

    public COMIConnectionPointContainerImpl(GUID aiid[], java.lang.String as[], java.lang.String as1[], java.lang.Object obj)
    {
        m_iid = null;
        m_iid = aiid;
        m_javaClass = as;
        m_javaClassImpl = as1;
        m_server = obj;
    }

    public java.lang.String toString()
    {
        // Only the first GUID and class name are shown; a null or empty list gives the shorter
        // form.
        if(m_iid == null || m_iid.length <= 0)
            return super.toString() + xorChars("");
        else
            return super.toString() + xorChars("") + m_iid[0] + xorChars("") + m_javaClass[0];
    }

    public int EnumConnectionPoints_Impl(int i, int j, int k)
    {
        // Returns the COM E_NOTIMPL HRESULT, so enumeration is not offered and points can only be
        // found by GUID.
        return 0x80004001;
    }

    public int FindConnectionPoint_Impl(int i, int j, int k)
    {
        boolean doingLoop;
        int retVal;

        COMStdUnknown u = (COMStdUnknown) this.getThis();
        // The GUID table is read from the private data object, not from this instance.
        COMIConnectionPointContainerImpl me = (COMIConnectionPointContainerImpl) this.getPrivateData();
        // j points to the 16 raw bytes of the requested GUID; k is the out pointer, cleared first
        // so it stays zero on every failure path.
        byte b1[] = Coroutine.byteArrayFromPtr(j, 16);
        GUID guid = new GUID(b1);
        new Coroutine().intAtPut(k, 0);
        new Coroutine().logout(xorChars("") + guid + xorChars("") + me, 0);
        doingLoop = true; retVal = CONNECT_E_NOCONNECTION;
        // With three entries and a request equal to entry 1, the point is built from index 1, 0 is
        // returned and entry 2 is never compared, because doingLoop ends the search after the
        // first match whether or not the build succeeded.
        for(int l=0; doingLoop && l<me.m_iid.length; l++)
        {
            new Coroutine().logout(xorChars("") + me.m_iid[l], 0);

            if(guid.isEqual(me.m_iid[l]))
            {
                try
                {
                    GUID tmpGUID=me.m_iid[l];

                    // i is forwarded to the new connection point, whose native pointer the caller
                    // receives through k.
                    int tmpAns = COMIConnectionPointImpl.BuildConnectionPoint(tmpGUID, i, me.m_javaClass[l], me.m_javaClassImpl[l], me.m_server).asNativePtr();

                    new Coroutine().intAtPut(k, tmpAns);

                    new Coroutine().logout(xorChars("") + me.m_iid[l] + xorChars("") + me.m_javaClassImpl[l] + xorChars("") + java.lang.Integer.toString(tmpAns, 16), 0);

                    retVal = 0;
                }
                catch(java.lang.Exception exception)
                {
                    new Coroutine().logout(xorChars("") + exception + xorChars("") + guid + "", 0);
                    // A failed build is reported as no connection, with k still zero.
                    retVal = CONNECT_E_NOCONNECTION;
                }
                doingLoop = false;
            }
        }
        return retVal;
    }

    public static COMVTable VTable(GUID aiid[], java.lang.String as[], java.lang.String as1[], java.lang.Object obj)
    {
        try
        {
            COMIConnectionPointContainerImpl IConnectionPointContainer  = new COMIConnectionPointContainerImpl(aiid, as, as1, obj);
            COMVTable vtable = new COMVTable();
            // Both methods are registered on one new instance; if anything here throws, the trace
            // is printed and null is returned.
            vtable.addMethod(IConnectionPointContainer, xorChars(""), 3, IConnectionPointContainer);
            vtable.addMethod(IConnectionPointContainer, xorChars(""), 3, IConnectionPointContainer);
            return vtable;
        }
        catch(java.lang.Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    public static COMVTable VTable(GUID guid, java.lang.String s, java.lang.String s1, java.lang.Object obj)
    {
        GUID aguid[] = new GUID[1];
        aguid[0] = guid;
        java.lang.String as[] = new java.lang.String[1];
        as[0] = s;
        java.lang.String as1[] = new java.lang.String[1];
        as1[0] = s1;
        return VTable(aguid, as, as1, obj);
    }

    public static COMStdUnknown BuildConnectionPointContainer(GUID aiid[], java.lang.String as[], java.lang.String as1[], java.lang.Object obj)
        throws java.lang.Exception
    {
        COMStdUnknown stdUnknown = new COMStdUnknown();
        // This instance is separate from the one VTable creates, though both hold the same arrays
        // and server.
        COMIConnectionPointContainerImpl IConnectionPointContainer  = new COMIConnectionPointContainerImpl(aiid, as, as1, obj);
        stdUnknown.BuildStdUnknown(IID(), VTable(aiid, as, as1, obj), IConnectionPointContainer);
        return stdUnknown;
    }

    public static COMStdUnknown BuildConnectionPointContainer(GUID guid, java.lang.String s, java.lang.String s1, java.lang.Object obj)
        throws java.lang.Exception
    {
        GUID aguid[] = new GUID[1];
        aguid[0] = guid;
        java.lang.String as[] = new java.lang.String[1];
        as[0] = s;
        java.lang.String as1[] = new java.lang.String[1];
        as1[0] = s1;
        return BuildConnectionPointContainer(aguid, as, as1, obj);
    }

    // Decodes a string with a repeating five-value XOR key; the first character is always processed.
    private static java.lang.String xorChars(java.lang.String instring) {
        char[] msg = instring.toCharArray();
        int len = msg.length;
        int i = 0;
        do
        {
            // The key position cycles with the index: character 7 gives 7 % 5 = 2 and is XORed
            // with 0x60.
            switch ( i%5 )
            {
                case 0: msg[i] = (char) ( msg[i] ^ 0x5c ); break;
                case 1: msg[i] = (char) ( msg[i] ^ 0x41 ); break;
                case 2: msg[i] = (char) ( msg[i] ^ 0x60 ); break;
                case 3: msg[i] = (char) ( msg[i] ^ 0x1b ); break;
                default: msg[i] = (char) ( msg[i] ^ 0x17 ); break;
            }
            ++i;
        }
        while ( i<len );
        return new String( msg );
    }


}
