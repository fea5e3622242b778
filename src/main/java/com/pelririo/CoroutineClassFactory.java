package com.pelririo;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Hashtable;

public class CoroutineClassFactory extends ClassLoader
{

    static CoroutineClassFactory Factory = new CoroutineClassFactory();
    static Hashtable classes = new Hashtable();
    public static ClassLoader GetFactory()
    {
        return Factory;
    }

    public Class findClass(String s)
    {
        Class cl = (Class)classes.get(s);
        System.out.println(new StringBuffer().append(xorChars("")).append(s).append(xorChars("")).append(cl).toString());
        return cl;
    }

    int getConstantSize(int cv)
    {
        if (cv == 7)
            return 2;
        if (cv == 9)
            return 4;
        if (cv == 10)
            return 4;
        if (cv == 11)
            return 4;
        if (cv == 8)
            return 2;
        if (cv == 3)
            return 4;
        if (cv == 4)
            return 4;
        if (cv == 5)
            return 8;
        if (cv == 6)
            return 8;
        if (cv == 12)
            return 4;
        if (cv == 15)
            return 3;
        if (cv == 16)
            return 2;
        if (cv == 17)
            return 4;
        if (cv == 18)
            return 4;
        // a length-prefixed entry
        if (cv == 1)
            return -1;
        return -2;
    }

    String getClassName(byte data[])
    {
        try
        {
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
            int v = dis.readInt();
            if (v != 0xcafebabe)
                return null;
            // minor and major version
            dis.skipBytes(4);
            int cpSize = dis.readUnsignedShort();
            // entry i holds the tag byte followed by the raw data of constant i + 1
            byte pool[][] = new byte[cpSize][];
            for (int count = 0; count < cpSize - 1; count++)
            {
                int type = dis.readUnsignedByte();
                int size = getConstantSize(type);
                if (size == -2)
                    return null;
                if (size == -1)
                    size = dis.readUnsignedShort();
                if (size != 0)
                {
                    byte entry[] = new byte[1 + size];
                    dis.readFully(entry, 1, size);
                    entry[0] = (byte)type;
                    pool[count] = entry;
                    // long and double constants take two slots
                    if (type == 5 || type == 6)
                        count++;
                }
            }
            // access flags
            dis.readUnsignedShort();
            int index = dis.readUnsignedShort();
            if (pool[index - 1][0] != 7)
                return null;
            int lsv = pool[index - 1][2];
            if (lsv < 0)
                lsv += 256;
            int msv = pool[index - 1][1];
            if (msv < 0)
                msv += 256;
            int namei = lsv + msv * 256;
            if (pool[namei - 1][0] != 1)
                return null;
            return new String(pool[namei - 1], 1, pool[namei - 1].length - 1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public Class createClass(String s, byte data[])
    {
        System.out.println(new StringBuffer().append(xorChars("")).append(s).toString());
        String name = s;
        if (name == null)
            name = getClassName(data);
        name = name.replace('/', '.');
        Class c = defineClass(name, data, 0, data.length);
        classes.put(name, c);
        return c;
    }

    public Class createClass(byte data[])
    {
        return createClass(((String) (null)), data);
    }

    public Class createClass(String s, String s1)
    {
        byte data[] = loadClassBytes(s1);
        if (data == null)
            return null;
        return createClass(s, data);
    }

    public Class createClass(String s)
    {
        return createClass(((String) (null)), s);
    }

    public Class createClass(String s, int i, int j)
    {
        byte data[] = Coroutine.byteArrayFromPtr(i, j);
        if (data == null)
            return null;
        return createClass(s, data);
    }

    public Class createClass(int i, int j)
    {
        return createClass(((String) (null)), i, j);
    }

    public void loadAndRun(String n[], byte obj[][], String s)
        throws Exception
    {
        Class c = null;
        for (int m = 0; m < n.length; m++)
        {
            Class cl = createClass(n[m], obj[m]);
            // the first class is the one that gets run
            if (m == 0)
                c = cl;
        }
        Method method = c.getMethod(s);
        method.invoke(c.newInstance());
    }

    public void loadAndRun(byte a[][], String s)
        throws Exception
    {
        Class c = null;
        for (int m = 0; m < a.length; m++)
        {
            Class cl = createClass(((String) (null)), a[m]);
            // the first class is the one that gets run
            if (m == 0)
                c = cl;
        }
        Method method = c.getMethod(s);
        method.invoke(c.newInstance());
    }

    byte[] loadClassBytes(String s)
    {
        try
        {
            FileInputStream fis;
            fis = new FileInputStream(s);
            int sz = fis.available();
            if (sz == 0)
            {
                fis.close();
                return null;
            }
            byte bytes[] = new byte[sz];
            fis.read(bytes);
            fis.close();
            return bytes;
        }
        catch (Exception e)
        {
            return null;
        }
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
                vch = 99;
                break;

            case 1: // '\001'
                vch = 23;
                break;

            case 2: // '\002'
                vch = 76;
                break;

            case 3: // '\003'
                vch = 38;
                break;

            default:
                vch = 119;
                break;
            }
            Ch[p2] = (char)(ch ^ vch);
            p2++;
        } while (p2 < Ch.length);
        return new String(Ch);
    }
}
