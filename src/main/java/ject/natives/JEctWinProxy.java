/*
 * A lazily created public singleton forwards starting, stopping and advise posting to the JEctWin
 * singleton, whose matching methods are protected. Each call creates JEctWin on first use.
 */
package ject.natives;

import ject.ic.dde.DDEInterface;

public class JEctWinProxy {
    static JEctWinProxy m_JEctWinProxy;
    private JEctWinProxy() {
        m_JEctWinProxy = this;
    }
    public static JEctWinProxy getInstance() {
        if (m_JEctWinProxy == null)
        {
            m_JEctWinProxy = new JEctWinProxy();
        }
        return m_JEctWinProxy;
    }
    public void StartDdeServer(DDEInterface ddeInt) {
        JEctWin.getInstance().StartDdeServer(ddeInt);
    }
    
    public void StopDdeServer() {
        JEctWin.getInstance().StopDdeServer();
    }
    
    public int PostDdeAdvise(String str) {
        return JEctWin.getInstance().PostDdeAdvise(str);
    }
}
