/*
 * A singleton bridges Java and a DDE server: it starts and stops the server, posts advise strings
 * to it with a pause after each, and passes string requests to the DDEInterface given at start. It
 * registers with the dispatcher for message type 67. On that message it stops the server if the
 * ini file says to, then sends a shutdown acknowledgement. shuttingDown stops the server
 * unconditionally.
 */
package ject.natives;

import ject.disp.EventHandler;
import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.ic.dde.DDEInterface;
import ject.ic.dde.DDEServer;
import ject.main.ECTmain;
import ject.main.messages.ShutDownAck;
import ject.util.EctWinMsg;
import ject.util.EctWinMsgConstants;
import ject.util.Log;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class JEctWin implements EventHandler,EctWinMsgConstants,messageConstants,ShutdownListener
{
    
    private static JEctWin m_JEctWin;
    private DDEInterface m_DDEInterface;

    private boolean m_bDdeServerStarted = false;
    private boolean m_bMessageThreadStarted = false;
    /**
     * Pause in milliseconds after each advise and before shutdown completes, read once from the
     * ini file.
     */
    private int ddeSleepTime = iniFile.getInstance().ddeMessageInterval();
    private DDEServer ddeServer;

    private JavaObjectHolder m_JavaObjectHolder = new JavaObjectHolder();

    private JEctWin() {
        m_JEctWin = this;
        ECTmain.addHandlerToDispatcher(67, this);
    }

    protected static JEctWin getInstance() {
        if (m_JEctWin == null)
        {
            // the constructor registers itself as the singleton
            new JEctWin();
        }
        return m_JEctWin;
    }
    /**
     * Wraps the string in a type 105 message under field 200, hands it to the DDEInterface and
     * returns field 201 of the answer. It relies on StartDdeServer having set m_DDEInterface.
     */
    public String NativeToJavaCall(String s) {
        String rS = "";
        EctWinMsg nM = new EctWinMsg(105);
        nM.AddFieldStr(200, s);
        int nMsgType = nM.GetMsgType();
        switch(nMsgType) {
            case 105:
                System.currentTimeMillis();
                EctWinMsg ansMsg = m_DDEInterface.processDdeRequest(nM);
rS = ansMsg.GetFieldStr(201);

                break;
            default:
                Log.logStr(this,"NativeToJavaCall","No request handler");
                break;
        }
        return rS;
    }  

    protected void StartDdeServer(DDEInterface ddeInt) {
        // Later calls return here, so the server and DDEInterface from the first call stay in
        // place.
        if( m_bDdeServerStarted )
            return;

        ddeServer = new DDEServer(this, "ECT", "SERVER1", "xxx");
        ddeServer.start();

        m_bDdeServerStarted = true;

        m_DDEInterface = ddeInt;
    }

    protected void StopDdeServer() {
        // ddeServer is only assigned by StartDdeServer, so this needs that call to have run first.
        ddeServer.stop();
    }

    protected int PostDdeAdvise(String str) {
        if (!m_bDdeServerStarted) {
            Log.logError(this, "postDdeAdvise", "Dde server not started");
            return -1;
        }
        int nResult = ddeServer.postDdeAdvise(str);
        try
        {
            // Sleeping after each post spaces consecutive advises by at least ddeSleepTime; an
            // interrupt just ends the pause early.
            Thread.currentThread().sleep(ddeSleepTime);
        }
        catch (InterruptedException ie) {}
        return nResult;
    }

    public boolean handleEvent(ject.util.message msg) {
        int nType = msg.get_type();
        switch (nType) {
            case 67 : {
                onShutDown();
                break;
            }
            default : {
                Log.logError(this, "handleEvent", "Unknown message received. Type: "+ nType);
                break;
            }
        }

        // False is returned for every type, including 67.
        return false;
    }

    private void onShutDown() {
        if (iniFile.getInstance().stopDddeServerOnShutdown())
        {
            StopDdeServer();
            try
            {
                System.out.println("Dde sleep before shutdown");
                Thread.currentThread().sleep(ddeSleepTime);
                System.out.println("DDE sleep before shutdown done.");
            }
            catch (InterruptedException ie) {}
        }
        else
        {
            System.out.println("Not stopping DDE Server");
        }

        // The acknowledgement is sent whether or not the server was stopped; when it was stopped,
        // it is sent after the pause.
        new ShutDownAck(this).send();
    }

        @Override
        public void shuttingDown(ShutdownEvent e) {
                System.out.println("*** Shutting down ddeServer");
                StopDdeServer();
            try
            {
                Thread.currentThread().sleep(ddeSleepTime);
            }
            catch (InterruptedException ie)
            {
                ie.printStackTrace();
            }
                System.out.println("*** Did shut down ddeServer");        
        }

    }
