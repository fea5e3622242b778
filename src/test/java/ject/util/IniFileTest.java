/*
 * Reads a settings file together with a command line that names it and overrides one key. Keys are
 * matched in upper case, the quotes and trailing semicolon around a value are stripped, a line
 * starting with ; sets nothing, and -hostaddress on the command line wins over HostAddress in the
 * file.
 */
package ject.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class IniFileTest {

    @Test
    public void fileSettingsAreParsedAndCommandLineWins() throws Exception {
        File f = File.createTempFile("settings", ".ini");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write("; COMMENTED=1\n");
        w.write("lang = \"SWEDISH\";\n");
        w.write("HostAddress=filehost\n");
        w.write("PORTNUMBER=4000\n");
        w.close();

        iniFile ini = iniFile.getNewInstance(new String[] {
                "-INI_FILE_NAME", f.getPath(), "-hostaddress", "cmdhost" });

        assertEquals("SWEDISH", ini.get_string("LANG"));
        assertEquals("cmdhost", ini.get_string("HOSTADDRESS"));
        assertEquals("4000", ini.get_string("PORTNUMBER"));
        assertNull(ini.get_string("COMMENTED"));
    }
}
