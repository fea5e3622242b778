/*
 * Checks two values that iniFile derives from settings and the user session: the cherry-pick URL
 * with the agent id and name put in, and the local address cleaned from the phone setting.
 */
package se.nordelia.clearagent.util;

import static org.junit.Assert.assertEquals;

import java.net.URLDecoder;
import java.util.Base64;

import org.junit.Test;

import ject.util.UserSession;
import ject.util.iniFile;

public class MiscTest {

    /**
     * Undoes the encoding of the URL values: URL-decode, Base64-decode twice, then read the bytes
     * as UTF-8.
     */
    private static String decodeTwice(String uriComponent) throws Exception {
        byte[] once = Base64.getDecoder().decode(URLDecoder.decode(uriComponent, "UTF-8"));
        return new String(Base64.getDecoder().decode(once), "UTF-8");
    }

    @Test
    public void cherryPickUrlCarriesTheUserValuesEncoded() throws Exception {
        iniFile ini = iniFile.getNewInstance(new String[] {
                "-WEB_CHERRY_PICK_URL", "http://cp.example/p?a=%AGENT_ID%&n=%AGENT_NAME%" });
        UserSession.setAgentId("1047");
        // chosen so that the Base64 text holds '+' and '/', which must not stay bare in a URL
        UserSession.setUserName("Åsa Öberg>?~");

        String url = ini.getCherryPickURL();
        String query = url.substring(url.indexOf('?') + 1);
        String[] params = query.split("&");
        // substring(2) drops the a= and n= parameter names.
        assertEquals("1047", decodeTwice(params[0].substring(2)));
        assertEquals("Åsa Öberg>?~", decodeTwice(params[1].substring(2)));
    }

    @Test
    public void localAddressKeepsOnlyDigitsAndPlus() {
        iniFile ini = iniFile.getNewInstance(new String[] { "-PHONE", "+46 (8) 123-45" });
        // Spaces, parentheses and the dash are dropped, so +46 (8) 123-45 becomes +46812345.
        assertEquals("+46812345", ini.getLocalAddress());
    }
}
