/*
 * Holds a fixed 2048-byte buffer filled from bytes, chars, a string or an EctWinMsg's data. Only
 * setDataStr zeroes the buffer first, so setData and setDataCh leave older bytes past the end of
 * the new data.
 */
package ject.natives;

import ject.util.EctWinMsg;
import ject.util.EctWinMsgConstants;

public class JavaMessageDataHolder implements EctWinMsgConstants {
    public byte[] m_Data = new byte[2048];

    public JavaMessageDataHolder() {
    }
    public JavaMessageDataHolder(byte[] data) {
        setData(data);
    }
    public JavaMessageDataHolder(char[] szData) {
        setDataCh(szData);
    }
    public JavaMessageDataHolder(String str) {
        setDataStr(str);
    }
    public JavaMessageDataHolder(EctWinMsg Msg) {
        setDataCh(Msg.GetMsgDataPtr());
    }
    private void ClearData() {
        for (int i = 0; i < 2048; i++)
        {
            m_Data[i] = 0;
        }
    }
    /**
     * Chars become bytes in the platform default charset; more than 2048 bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setDataCh(char[] szData) {
        String str = new String(szData);
        byte[] b = str.getBytes();
        for (int i = 0; i < b.length; i++)
        {
            m_Data[i] = b[i];
        }
    }
    public byte[] getData() {
        return m_Data;
    }
    public void setData(byte[] data) {
        // Input longer than 2048 bytes makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(data,0,m_Data,0,data.length);
    }
    public void setDataStr(String strData) {
        ClearData();
        byte[] b = strData.getBytes();
        for (int i = 0; i < b.length; i++)
        {
            m_Data[i] = b[i];
        }
    }
}
