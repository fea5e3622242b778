/*
 * Gives integration clients a default implementation of the whole request set. request() maps a
 * numeric request type to a method, and most of these methods forward to the RequestHandler
 * singleton, passing this adapter as the requester. A client only has to supply
 * getIdentificationString and can override anything else as needed. Operations without a handler
 * answer with an XML result carrying code 3, while unknown types get the plain string Not
 * supported. Outcomes arrive through the three-argument response, which builds an XML reply and
 * hands it to the four-argument hook.
 */
package ject.integration;

public abstract class AsupAdapter implements AsupInterface
{
    /**
     * Registers itself by default, so constructing a subclass is enough to join the integration
     * handler.
     */
    public AsupAdapter()
    {
        this(true);
    }

    /**
     * Registration runs during construction, before any subclass constructor body, so the handler
     * can see this object before subclass fields are set. Pass false and call addIntegration later
     * to register afterwards.
     */
    public AsupAdapter(boolean addIntegration)
    {
        if (addIntegration)
            addIntegration();
    }

    /**
     * Returns what IntergrationHandler reports for adding this adapter; removeIntegration is the
     * matching removal.
     */
    public boolean addIntegration()
    {
        return IntergrationHandler.getInstance().addAsupIntergration(this);
    }

    public boolean removeIntegration()
    {
        return IntergrationHandler.getInstance().removeAsupIntergration(this);
    }

    public String answerContact()
    {
        return RequestHandler.getInstance().answerContact(this);
    }

    public String endContact()
    {
        return RequestHandler.getInstance().endContact(this);
    }

    /**
     * Only the data string is passed on; unlike the methods around it, this adapter is not given
     * as the requester.
     */
    public String requestWindow(int requestid, String data)
    {
        return RequestHandler.getInstance().getWindow(data);
    }

    public String unholdCall(int requestid, String data)
    {
        return RequestHandler.getInstance().unholdCall(this);
    }

    public String holdCall(int requestid, String data)
    {
        return RequestHandler.getInstance().holdCall(this);
    }

    public String connect(int requestid, String data)
    {
        return RequestHandler.getInstance().connect(this, data);
    }

    public String holdUnholdCall(int requestid, String data)
    {
        return RequestHandler.getInstance().holdUnholdCall(this);
    }

    /**
     * Code 3 marks an operation with no handler; logOn, sendCallbackResult, createCallback,
     * setProperties and requestCRI return the same kind of result.
     */
    public String sendCri(int requestid, String data)
    {
        return getResultString(3, "Not implementet");
    }

    public String transfer(int requestid, String data)
    {
        return RequestHandler.getInstance().transfer(this);
    }

    public String conference(int requestid, String data)
    {
        return RequestHandler.getInstance().conference(this);
    }

    public String alternate(int requestid, String data)
    {
        return RequestHandler.getInstance().alternate(this);
    }

    public String setReady()
    {
        return RequestHandler.getInstance().setReady(this);
    }

    public String logOn(int requestId, String data)
    {
        return getResultString(3, "Not implementet");
    }

    public String logOff()
    {
        return RequestHandler.getInstance().logoff(this);
    }

    public String setNotReady(int request, String data)
    {
        return RequestHandler.getInstance().setNotReady(this, data);
    }

    public String setWorkNotReady(int request, String data)
    {
        // data must be a decimal integer client id; a non-numeric or null string throws
        // NumberFormatException before RequestHandler is called.
        int clientId = Integer.parseInt(data);
        return RequestHandler.getInstance().setWorkNotReady(this, clientId);
    }

    public String stopWnrTimer(int requestType, String data)
    {
        return RequestHandler.getInstance().stopWnrTimer(this);
    }

    public String getState()
    {
        return RequestHandler.getInstance().getState(this);
    }

    public String getProperties()
    {
        return RequestHandler.getInstance().getProperties(this);
    }

    public String getHeartbeat()
    {
        return RequestHandler.getInstance().getHeartbeat(this);
    }

    /**
     * These four default callbacks only log the request id; override them to react to ready or
     * not-ready outcomes.
     */
    public void setReadyFailed(int requestId)
    {
        System.out
                .println("*** Asupadapter setready failed, request : " + requestId);
    }

    public void setReadySuccess(int requestId)
    {
        System.out.println("*** Asupadapter setready success, request : " + requestId);
    }

    public void setNotReadyFailed(int requestId)
    {
        System.out
                .println("*** Asupadapter setNotReady failed, request : " + requestId);
    }

    public void setNotReadySuccess(int requestId)
    {
        System.out
                .println("*** Asupadapter setNotReady success, request : " + requestId);
    }

    public String transferBtToTask(int requestType, String data)
    {
        return RequestHandler.getInstance().transferBtToTask(this, data);

    }

    public String transferTelToTask(int requestType, String data)
    {
        return RequestHandler.getInstance().transferTelToTask(this, data);
    }

    public String transferToTask(int requestType, String data)
    {
        return RequestHandler.getInstance().transferToTask(this, data);
    }

    public String sendCallbackResult(int requestType, String data)
    {
        return getResultString(3, "Not implementet");
    }

    public String createCallback(int requestType, String data)
    {
        return getResultString(3, "Not implemented.");
    }

    public String setProperties(int requestType, String data)
    {
        return getResultString(3, "Not implementet");
    }

    public String rejectCallback(int requestType, String data)
    {
        return RequestHandler.getInstance().rejectCallback(this, data);
    }

    public String answerFaxRequest(int requestType, String data)
    {
        return RequestHandler.getInstance().answerFax(this, data);
    }

    public String answerSmsRequest(int requestType, String data)
    {
        return RequestHandler.getInstance().answerSms(this, data);
    }

    public String recordCall(int requestType, String data)
    {
        return RequestHandler.getInstance().recordCall(this, data);
    }

    /**
     * Both recording-control methods ignore data and pass only this adapter.
     */
    public String saveRecording(int requestType, String data)
    {
        return RequestHandler.getInstance().saveRecording(this);
    }

    public String abortRecording(int requestType, String data)
    {
        return RequestHandler.getInstance().abortRecording(this);
    }

    public String consult(int requestid, String data)
    {
        return RequestHandler.getInstance().consult(this, data);
    }

    public String inittransfer(int requestid, String data)
    {
        return RequestHandler.getInstance().initTransfer(this, data);
    }

    public String initconference(int requestid, String data)
    {
        return RequestHandler.getInstance().initConference(this, data);
    }

    public String getTaskList(String data)
    {
        return RequestHandler.getInstance().getTaskList(this, data);
    }

    /**
     * Dispatches on the request type number and passes requestType itself where a method expects a
     * request id; for example, type 22 calls holdCall and type 99 calls getState. The cases are
     * not in numeric order. Each case returns directly, so there is no fall-through, and any
     * number not listed goes to the default.
     */
    public String request(int requestType, String data)
    {
        switch (requestType)
        {
            case 1:
                return logOn(requestType, data);
            case 2:
                return logOff();
            case 3:
                return setReady();
            case 4:
                return setNotReady(requestType, data);
            case 5:
                return connect(requestType, data);
            case 6:
                return endContact();
            case 7:
                return answerContact();
            case 31:
                return saveRecording( requestType, data );
            case 24:
                return consult( requestType, data );
            case 8:
                return sendCri(requestType, data);
            case 22:
                return holdCall(requestType, data);
            case 23:
                return unholdCall(requestType, data);
            case 41:
                return holdUnholdCall(requestType, data);
            case 27:
                return transfer(requestType, data);
            case 28:
                return conference(requestType, data);
            case 29:
                return alternate(requestType, data);
            case 60:
                return requestCRI(requestType, data);
            case 40:
                return requestWindow(requestType, data);
            case 83:
                return stopWnrTimer(requestType, data);
            case 99:
                return getState();
            case 90:
                return getProperties();
            case 50:
                return getHeartbeat();
            case 12:
                return setWorkNotReady(requestType, data);
            case 42:
                return transferToTask(requestType, data);
            case 43:
                return transferTelToTask(requestType, data);
            case 44:
                return transferBtToTask(requestType, data);
            case 52:
                return sendCallbackResult(requestType, data);
            case 53:
                return rejectCallback(requestType, data);
            case 54:
                return createCallback(requestType, data);
            case 91:
                return setProperties(requestType, data);
            case 49:
                return getTaskList( data );
            case 33:
                return answerFaxRequest(requestType, data);
            case 34:
                return answerSmsRequest(requestType, data);
            case 30:
                return recordCall( requestType, data );
           case 32:
                return abortRecording( requestType, data );
            case 25:
                return inittransfer(requestType, data);
            case 26:
                return initconference(requestType, data);
            default:
                // Unlike an operation without a handler, an unknown type yields a bare string
                // rather than the XML result format.
                System.out.println("Request not supported, requestType :"+requestType);
                return "Not supported";
        }
    }

    public String requestCRI(int requestType, String data)
    {
        return getResultString(3, "Not implementet");
    }

    public void response(int requestType, int requestId, int result,
            String responseString)
    {
        // Does nothing unless overridden by a subclass that wants the response string.
    }

    /**
     * Turns a numeric result into an XML reply: 0 means success and any other value means failure.
     * For example, result 0 for type 22 and id 5 gives a response with code 0 and the text
     * processed ok.
     */
    public void response(int requestType, int requestId, int result)
    {
        if (result == 0)
        {
            response(requestType, requestId, result, getSucessfullResponseString(
                    requestType, requestId));
        } else
        {
            response(requestType, requestId, result,
                    getUnSucessfullResponseString(requestType, requestId));
        }
    }

    /**
     * The event object is dropped here; override this three-argument form to use it.
     */
    public void event(int eventType, String data, Object eventObject)
    {
        event(eventType, data);
    }

    public abstract String getIdentificationString();

    public void event(int eventType, String data)
    {
        System.out.println("*** AsupAdapter eventType : " + eventType + " ,data : "
                + data);
    }

    /**
     * Builds the success reply with the type and response id embedded; the failure variant differs
     * only in code 1 and its text.
     */
    public String getSucessfullResponseString(int type, int requestId)
    {
        String responseString = "<response>\n<type>" + type + "</type>\n"
                + "<response_id>" + requestId + "</response_id>\n" + "<status>\n"
                + "<code>" + 0 + "</code>\n" + "<text>processed ok</text>\n"
                + "</status>\n" + "</response>\n";
        return responseString;
    }

    public String getUnSucessfullResponseString(int type, int requestId)
    {
        String responseString = "<response>\n<type>" + type + "</type>\n"
                + "<response_id>" + requestId + "</response_id>\n" + "<status>\n"
                + "<code>" + 1 + "</code>\n" + "<text>failed to process</text>\n"
                + "</status>\n" + "</response>\n";
        return responseString;
    }

    public String getResultString(int code, String text)
    {
        // Wraps a status code and a text, inserted exactly as given, in a result element.
        String resultString = "<result>\n<status>\n<code>" + code + "</code>\n"
                + "<text>" + text + "</text>\n" + "</status>\n" + "</result>\n";
        return resultString;
    }
}
