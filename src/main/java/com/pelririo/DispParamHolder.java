package com.pelririo;

public class DispParamHolder
{

    private int type;
    private int index;
    private int intValue;
    private long longValue;
    private short shortValue;
    private byte byteValue;
    private boolean boolValue;
    private float floatValue;
    private double doubleValue;
    private Object objectValue = null;
    private Class objectClass;
    public DispParamHolder(int type, int index, int value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        intValue = value;
    }

    public DispParamHolder(int type, int index, long value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        longValue = value;
    }

    public DispParamHolder(int type, int index, short value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        shortValue = value;
    }

    public DispParamHolder(int type, int index, byte value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        byteValue = value;
    }

    public DispParamHolder(int type, int index, boolean value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        boolValue = value;
    }

    public DispParamHolder(int type, int index, float value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        floatValue = value;
    }

    public DispParamHolder(int type, int index, double value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        doubleValue = value;
    }

    public DispParamHolder(int type, int index, Object value)
    {
        objectClass = null;
        this.type = type;
        this.index = index;
        objectValue = value;
        objectClass = value.getClass();
    }
}
