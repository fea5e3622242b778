/*
 * Checks that a message built field by field survives the round trip through its bytes. A parsed
 * message finds a field by id with get and then returns that field's value through get_int or
 * get_string.
 */
package ject.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import ject.admin.Admin;
import ject.main.messages.CreateCallback;

public class MessageTest {

    @Test
    public void builtMessageParsesBackWithHeaderAndFields() {
        // The arguments are type 54, recipient 7 and sender 42, as the header assertions below
        // confirm.
        message out = new message(this, 54, 7, 42);
        out.add(17, 1234);
        out.add(15032, "tag");
        out.add(20, "some data");
        byte[] bytes = out.get_data();

        message in = new message(this, bytes);
        assertEquals(out.get_length(), in.get_length());
        assertEquals(7, in.get_recipient());
        assertEquals(54, in.get_type());
        assertEquals(42, in.get_sender());
        assertEquals(out.get_class(), in.get_class());
        assertTrue(in.get(17));
        assertEquals(1234, in.get_int());
        assertTrue(in.get(20));
        assertEquals("some data", in.get_string());
        // A field that was never added is reported as absent.
        assertFalse(in.get(13));
    }

    @Test
    public void getFromPositionFindsRepeatedFieldsInOrder() {
        message out = new message(this, 54, -1, 1);
        out.add(15032, "first");
        out.add(15032, "second");
        out.add(30, "2");
        message in = new message(this, out.get_data());

        assertTrue(in.get(15032));
        assertEquals("first", in.get_string());
        // A second search from the current position skips the first match and finds the second; a
        // third search from there finds none.
        assertTrue(in.get(15032, in.get_pos()));
        assertEquals("second", in.get_string());
        assertFalse(in.get(15032, in.get_pos()));
    }

    @Test
    public void fixedSizeFieldIsReadAndSkipped() throws Exception {
        // recipient 7, type 54, sender 42; field 17 fixed-size (F, 4 bytes), then field 20 as text
        String body = "7\0" + "54\0" + "42\0" + "17\0F4\0abcd" + "20\0Vsome data\0";
        // The six-digit length counts itself: the body is 2 + 3 + 3 + 10 + 14 = 32 bytes, so the
        // frame starts with 000038.
        String frame = String.format("%06d", 6 + body.length()) + body;
        message in = new message(this, frame.getBytes("ISO-8859-1"));
        assertTrue(in.get(17));
        // The fixed-size value is read as exactly its 4 bytes, and reading then goes on past them
        // to field 20.
        assertEquals("abcd", in.get_string());
        assertTrue(in.get(20));
        assertEquals("some data", in.get_string());
    }

    @Test
    public void copyKeepsItsOwnFields() {
        message original = new message(this, 54, -1, 1);
        original.add(20, "one");
        message copy = new message(original);
        copy.add(21, "two");
        // Both messages are parsed back from their bytes, so field 21 must show up only in what
        // the copy would send.
        message sentOriginal = new message(this, original.get_data());
        message sentCopy = new message(this, copy.get_data());

        assertTrue(sentOriginal.get(20));
        assertEquals("one", sentOriginal.get_string());
        assertFalse(sentOriginal.get(21));
        assertTrue(sentCopy.get(20));
        assertEquals("one", sentCopy.get_string());
        assertTrue(sentCopy.get(21));
        assertEquals("two", sentCopy.get_string());
    }

    @Test
    public void createCallbackCountsTheDataFieldsItCarriesAtTheLengthLimit() throws Exception {
        Admin.ectIni = iniFile.getNewInstance(new String[0]);
        UserSession.setUserId("agent1");
        // Each field would take 18 bytes (17306, NUL, V, ten digits, NUL), so all 60000 would need
        // 1,080,000 bytes; the test only requires that fewer are carried.
        String[] cbDatas = new String[60000];
        Arrays.fill(cbDatas, "0123456789");
        CreateCallback out = new CreateCallback(this, null, null, cbDatas);
        byte[] bytes = out.get_data();
        // Splitting with limit -1 keeps empty trailing pieces, so pieces minus one is the number
        // of 17306 fields in the bytes.
        int carried = new String(bytes, 0, out.get_length(), "ISO-8859-1").split("17306\0V", -1).length - 1;
        assertTrue(carried < cbDatas.length);
        message in = new message(this, bytes);
        assertTrue(in.get(200105));
        // Field 200105 must hold exactly the number of data fields the message carries.
        assertEquals(carried, in.get_int());
    }
}
