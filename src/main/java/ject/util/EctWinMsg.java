package ject.util;

/**
 * Message of fields in the form &lt;FieldType&gt;=&lt;FieldValue&gt;&amp;
 */
public class EctWinMsg implements EctWinMsgConstants {

    /** String of message */
    private char m_szMsgData[] = new char[MAX_MSG_LEN];
    /** Number of chars in message */
    private int m_nEndChar;

    /**
     * Constructor by type (empty msg with type field)
     *
     */
    public EctWinMsg(int nMsgType) {
        // The buffer is zero-filled first, so the message starts with the type field. For example,
        // type 100 gives "1=100&".
        ClearMsgData();
        AddFieldInt(EWM_MSG_TYPE, nMsgType);
    }

    /**
     * Constructor by char array
     *
     */
    public EctWinMsg(char[] pszData) {
        ClearMsgData();
        // Input longer than MAX_MSG_LEN (2048) throws ArrayIndexOutOfBoundsException.
        System.arraycopy(pszData, 0, m_szMsgData, 0, pszData.length);
        SetEndCharIndex();
    }

    /**
     * Constructor by byte array
     *
     */
    public EctWinMsg(byte[] pbData) {
        ClearMsgData();
        // Bytes are decoded with the platform default charset.
        String str = new String(pbData);
        str.getChars(0, str.length(), m_szMsgData, 0);
        SetEndCharIndex();
    }

    private void ClearMsgData() {
        for (int i = 0; i < MAX_MSG_LEN; i++) {
            m_szMsgData[i] = (char) 0;
        }
        m_nEndChar = 0;
    }

    /**
     * Method GetMsgType
     *
     * return typeNumber
     *
     */
    public int GetMsgType() {
        return GetFieldInt(EWM_MSG_TYPE);
    }

    /**
     * Appending resumes one past the last '&'. For "1=100&" that is index 6. Any text after the
     * last '&' is overwritten by the next field, and text with no '&' at all restarts at 0.
     */
    private void SetEndCharIndex() {
        String str = new String(m_szMsgData);
        m_nEndChar = str.lastIndexOf("&");
        if (m_nEndChar == -1) { // not found
            m_nEndChar = 0;
        } else {
            // continue after the last field separator
            m_nEndChar++;
        }
    }

    private int GetEndCharIndex() {
        return (m_nEndChar);
    }

    /**
     * Method GetMsgData
     *
     * @param    pszData             a char array
     * return message
     *
     */
    public char[] GetMsgData(char[] pszData) {
        // The target array must hold at least MAX_MSG_LEN chars.
        System.arraycopy(m_szMsgData, 0, pszData, 0, MAX_MSG_LEN);
        return (pszData);
    }

    /**
     * return pointer to message data
     */
    public char[] GetMsgDataPtr() {
        // This is the live buffer, so writes through it change this message.
        return m_szMsgData;
    }

    /**
     * appends field from int value
     *
     * @param    nFieldType          an int
     * @param    nFieldValue         an int
     */
    public void AddFieldInt(int nFieldType, int nFieldValue) {
        char szFieldValue[] = new char[MAX_FIELD_LEN];
        szFieldValue = String.valueOf(nFieldValue).toCharArray();
        AddField(nFieldType, szFieldValue);
    }

    /**
     * appends field from string
     *
     * @param    nFieldType          an int
     * @param    strFieldValue       a  String
     */
    public void AddFieldStr(int nFieldType, String strFieldValue) {
        AddField(nFieldType, strFieldValue.toCharArray());
    }

    /**
     * appends field from char array
     *
     * @param    nFieldType          an int
     * @param    pszFieldValue       a char array
     */
    public void AddField(int nFieldType, char[] pszFieldValue) {
        String strTmp = "";

        // make strTmp to look like: <FieldType>=<FieldValue>&
        strTmp += String.valueOf(nFieldType);
        strTmp += FIELD_TYPE_DATA_SEPARATOR;
        strTmp += String.valueOf(pszFieldValue);
        strTmp += FIELD_SEPARATOR;

        // A field that would run past MAX_MSG_LEN throws ArrayIndexOutOfBoundsException, and the
        // chars before the overflow stay written. The value is not escaped, so a value containing
        // '&' is read back cut off at that '&'.
        for (int nLen = strTmp.length(), i = 0; i < nLen; i++) {
            m_szMsgData[m_nEndChar++] = strTmp.charAt(i);
        }

    }

    /**
     * return value of field
     *
     * @param    nFieldType          an int
     * @return    int
     *
     */
    public int GetFieldInt(int nFieldType) {
        char szFieldValue[];
        int nFieldValue = 0;

        // A missing field, or one that is not a decimal int, yields 0. Parse failures are logged.
        if ((szFieldValue = GetField(nFieldType)) != null) {
            try {
                String str = new String(szFieldValue);
                nFieldValue = Integer.parseInt(str, 10);
            } catch (Exception e) {
                Log.logExcept(this, "GetFieldInt", "String: " + String.valueOf(szFieldValue), e);
            }
        }
        return nFieldValue;
    }

    /**
     * return value of field
     *
     * @param    nFieldType          an int
     * @return    string
     *
     */
    public String GetFieldStr(int nFieldType) {
        // A missing field makes this throw, so check GetField for null first.
        return new String(GetField(nFieldType));
    }

    /**
     * return value of field
     *
     * @param    nFieldType          an int
     * @return    char array, or null if not found
     *
     */
    public char[] GetField(int nFieldType) {
        String strMsgData = new String(m_szMsgData);
        String strFieldType = nFieldType + FIELD_TYPE_DATA_SEPARATOR;
        int nPosStart;
        int nPosEnd;

        // find fieldtype of looking for field, at message start or right after a field separator
        if (strMsgData.startsWith(strFieldType)) {
            nPosStart = 0;
        } else {
            nPosStart = strMsgData.indexOf("" + FIELD_SEPARATOR + strFieldType);
        }
        if (nPosStart != -1) {
            // find end of fieldtype-identifier (off course we have found one)
            nPosStart = strMsgData.indexOf(FIELD_TYPE_DATA_SEPARATOR, nPosStart) + 1;
            // find end of field value
            if ((nPosEnd = strMsgData.indexOf(FIELD_SEPARATOR, nPosStart)) != -1) {
                int nChars = nPosEnd - nPosStart;
                char[] pszFieldValue = new char[nChars];
                System.arraycopy(strMsgData.toCharArray(), nPosStart, pszFieldValue, 0, nChars);
                return pszFieldValue;
            }
        }
        return null;
    }

}
