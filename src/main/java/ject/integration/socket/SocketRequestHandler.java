package ject.integration.socket;

import ject.main.messages.ClearAgentResult;
import ject.util.message;

/**
 * This class will be used to handle messages that are being 
 * received.
 */

public class SocketRequestHandler{

  private SocketAdapter adapter;

  public SocketRequestHandler(SocketAdapter adapter) {
    this.adapter = adapter;
  }

    public synchronized ClearAgentResult handleMessage(message msg) {



        // XML request message, handle it
        if (msg.get_type() == 99803)  {

          // A request, go ahead and process it, return the result, if any

            msg.get(99808);
            int requestType = msg.get_int();
            String requestXml = "";
            
            if(msg.get(99809)){
                requestXml = msg.get_string();
            }

           // Forward the request to the adapter
          String resultXml =  adapter.request(requestType,requestXml);

            ClearAgentResult resultMessage = getResultMessage(resultXml);
            return resultMessage;

        }

      return null;

	}

    private ClearAgentResult getResultMessage(String xml) {
        ClearAgentResult msg = new ClearAgentResult(this, xml);
        return msg;
    }



    public void removeConnection(IntegrationSocketConnection connection) {
      adapter.removeConnection(connection);
    }
}
