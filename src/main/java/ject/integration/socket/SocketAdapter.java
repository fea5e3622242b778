/*
 * Runs a TCP integration server: a background thread accepts connections, performs a handshake,
 * and registers each accepted connection in a shared list, while events and responses from the
 * adapter are queued to a single worker thread for delivery. The handshake sends an ID message,
 * waits up to 10 seconds for the first frame, and accepts the client only if that frame has type 0
 * and process type 105. Every other outcome closes or drops the connection and the loop returns to
 * accept. The connection list is changed and iterated only inside methods synchronized on the
 * adapter.
 */
package ject.integration.socket;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ject.integration.xml.AsupXmlAdapter;
import ject.main.messages.ClearAgentEvent;
import ject.main.messages.ClearAgentResponse;
import ject.main.messages.IdMessage;
import ject.util.BufferTracer;
import ject.util.message;
import ject.util.messageConstants;

/**
 * Delivers events and responses to all connected integration sockets.
 */
public class SocketAdapter extends AsupXmlAdapter implements Runnable, messageConstants {



    /**
     * Process type the handshake requires; a first frame carrying any other value gets its
     * connection stopped and never registered.
     */
    private static int COM_INTEGRATOR = 105;
    /**
     * A fixed pool of one thread runs queued deliveries one at a time in submission order, off the
     * caller's thread.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(1);

    /**
     * Left null when binding the port fails, in which case run returns at once without accepting
     * anything.
     */
    ServerSocket serverSocket;
    Thread thread;


    /**
     * Holds only connections that passed the handshake; additions and removals go through the
     * synchronized addConnection and removeConnection.
     */
    List<IntegrationSocketConnection> connections = new ArrayList<IntegrationSocketConnection>();
    SocketRequestHandler requestHandler;


    /**
     * The request handler is created before the accept thread starts, so every connection built in
     * run can use it; a bind failure is only printed, and start is still called.
     */
    public SocketAdapter(int port) {
        super(true);

        requestHandler = new SocketRequestHandler(this);

        try {

            String msg = "Creating integration server socket on port '"+port+"', configured with parameter 'SERVER_SOCKET_INTEGRATION_PORT'";
            System.out.println(msg);
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer(msg);
            serverSocket = new ServerSocket(port);

        } catch (IOException e) {
            e.printStackTrace();
        }

        start();

    }


    /**
     * With no registered connections the event is dropped; otherwise the type and data are wrapped
     * and queued, and the method returns without waiting for delivery.
     */
    @Override
    public void event(int eventType, String data ) {




        if(connections.size()>0){


            ClearAgentEvent clearAgentEvent = new ClearAgentEvent(this,eventType,data);

            pool.execute(new MessageExecutor(this, clearAgentEvent));

        }

    }



    /**
     * Only the data string is carried into the queued message; requestType, requestId and result
     * are not passed on.
     */
    @Override
    public void response(int requestType, int requestId, int result, String data) {




      if(connections.size()>0){

          ClearAgentResponse clearAgentResponse = new ClearAgentResponse(this, data);
          pool.execute(new MessageExecutor(this, clearAgentResponse));

      }

    }

    /**
     * Walking from the last index down means a removal at index i only shifts entries already
     * visited; with three connections, a failed send to index 2 removes it and indexes 1 and 0 are
     * still visited. Calling the synchronized removeConnection from here works because Java
     * monitors are reentrant.
     */
    public synchronized void sendMessageToAllConnections(message msg){


        BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Send message to all connections (size="+connections.size()+")");
        //Reverse all the way as we eventually have to remove dead connections to avoid a ConcurrentModificationException
        for (int i = connections.size()-1; i >=0;i--) {
            IntegrationSocketConnection con = connections.get(i);
            try{
               con.sendMessage(msg);
            }catch (IOException e) {
                System.out.println("Unable to send message ");
                e.printStackTrace();
                BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Unable to send message, "+e.getMessage());
                removeConnection(con);
            }
        }
       
        
    }


    /**
     * the connection is dead, remove it
     */
    public synchronized void removeConnection(IntegrationSocketConnection con) {

        BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Removing connection "+con);
        connections.remove(con);
        BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Removed connection, number of connections now : "+connections.size());

    }


    /**
     * The thread is created only on the first call; later calls log instead of creating a second
     * accept loop.
     */
    public void start() {
        if (thread == null) {
            // create the thread
            thread = new Thread(this, "IntegrationServerSocket");
            thread.start();
            System.out.println("Created and started IntegrationServerSocket thread.");
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Created and started IntegrationServerSocket thread.");
        }else{
            if(!thread.isAlive()){
                thread.start();
                BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Started a existing Socket thread.");
            }else{
                BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("IntegrationServerSocket thread already running, can not start it again.");
            }
        }

    }

    /**
     * Method that do the actual connections
     *
     */
    @Override
    public void run() {
        // No server socket means nothing to accept, so the thread ends here.
        if (serverSocket == null) {
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Integration server socket was not created, not accepting connections.");
            return;
        }
        // The condition is checked only between connections, because accept blocks until a client
        // arrives.
        while ((thread != null) && (!thread.isInterrupted())) {

        	Socket socket = null;
        	
        	// Wait for incoming connection
            try {
                // An accept failure is logged and the loop simply waits for the next client.
                socket = serverSocket.accept();

            } catch (IOException e) {
                System.out.println("Could not create a socket from the incoming connection.");
                BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Could not create a socket from the incoming connection.");
                e.printStackTrace();
                continue;
            }
            
            //Create a clearagent socket connection for this socket.
            IntegrationSocketConnection sc = createSocketConnection(socket);

            // A null result means createSocketConnection already closed the socket, so nothing is
            // left to clean up.
            if(sc==null) {
                continue;
            }
            
            System.out.println("Created socket connection");
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Created socket connection");

            // A read timeout on the first frame only (taken off once it is read), so a silent client does not block further accepts
            try {
                // The value is in milliseconds, so a client has 10 seconds to send its first
                // frame; if the timeout cannot be set, the handshake goes on without it.
                socket.setSoTimeout(10000);
            } catch (SocketException e) {
                e.printStackTrace();
            }

             // On failure sendIDMessage has already disconnected the connection, so the loop just
             // moves on.
             if(!sendIDMessage(sc)){

                 System.out.println("Unable to send id message to socket integrator !");
                 BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Unable to send id message !");
                 continue;
             }


            System.out.println("Successfully send ID_MT to socket integration client");
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Successfully send ID_MT to socket integration client");


            // We have connected properly, now we should await the first message frame which should contain the process type
            message firstMessage = readFirstMessage(sc);

            //Could not read the first id message, go on and retry
            if(firstMessage==null){
                continue;
            }

            // now check the frame type, must be zero (0) to indicate connection frame, and it must be a COM int

            int type = firstMessage.get_type();
            // The process type is read as an int from field 0 of the frame, before the frame type
            // is checked.
            firstMessage.get(0);
            int pt =  firstMessage.get_int();

            // The process type read above is ignored when the frame is not an ID frame.
            if(type!=0){
                 BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Not an ID message as first message.");
                 sc.stop();
                 continue;
            }

            //Only COM Integration (PROCESS_TYPE_FT = 105) is accepted
            if(pt==COM_INTEGRATOR){
                 BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Got ID_MT with PROCESS_TYPE_FT = " +  COM_INTEGRATOR + ", adding connection");
                 // Once added, the connection receives every broadcast and stays open; the loop
                 // returns to accept the next client.
                 addConnection(sc);
                 sc.start();
                 continue;// success, stay open
            }

            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Got ID_MT with PROCESS_TYPE_FT = "+pt+" ONLY "+ COM_INTEGRATOR +" is allowed ! . Not adding connection !");
            // Reached only for an ID frame with the wrong process type.
            sc.stop();
        }


    }

    /**
     * Shares the adapter's monitor with sending and removal, so a connection added during a
     * broadcast waits until that broadcast finishes.
     */
    private synchronized void addConnection(IntegrationSocketConnection sc){

        connections.add(sc);
        BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Added socket connection to list, list now size : " + connections.size());



    }

    /**
     * Any exception during the send counts as failure: the connection is disconnected and false is
     * returned, so the caller only has to skip it.
     */
    private boolean sendIDMessage(IntegrationSocketConnection sc) {

       message  message  = new IdMessage(this, 5);



        //Send the id message to the client
        try {
            sc.sendMessage(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Could not send ID message to client. I will close connection.");
            sc.disconnect();
        }


        return false;
    }

    /**
     * Returns null when connect reports failure or the constructor throws
     * IllegalArgumentException, and closes the socket in both cases, so a null result needs no
     * further cleanup.
     */
    private IntegrationSocketConnection createSocketConnection(Socket socket) {

        IntegrationSocketConnection sc = null;

        try {
            sc = new IntegrationSocketConnection(socket, requestHandler);

            boolean success = sc.connect();

            if (!success ){
                System.out.println("Unable to connect");
                BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Unable to connect");
                closeSocket(socket);
                sc = null;

            }


        } catch (IllegalArgumentException e) {
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Could not create the socket.");
            closeSocket(socket);
            sc = null;
        }
        return sc;

    }

    /**
     * Ignores null and already closed sockets; a failed close is only logged.
     */
    private void closeSocket(Socket socket) {

          //Close the socket
            try {
                if (socket != null && !socket.isClosed()) {

                    socket.close();
                }
            } catch (IOException e) {
                BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Could not close the socket properly.");
                e.printStackTrace();
                socket = null;
            }finally{
                socket = null;
            }
    }

    /**
     * Blocks for at most the 10 second timeout set in run. A timeout arrives as an IOException, so
     * a silent client is disconnected like any other failure, and null is returned.
     */
    private message readFirstMessage(IntegrationSocketConnection sc) {
        message message = null;
        // Now wait for and read the message that should be the id frame
        try {
            message = sc.getMessage();
            // A timeout of 0 means no timeout, so reads after the handshake can wait indefinitely
            // for the client.
            sc.socket.setSoTimeout(0);
        } catch (IllegalArgumentException e) {
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("The message could not be created with the data read from the socket");
            e.printStackTrace();
            sc.disconnect();
            return null;
        } catch (NullPointerException e) {
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Not connected properly. The internal socket is still null");
            e.printStackTrace();
            sc.disconnect();
            return null;
        } catch (IOException e) {
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Read exception occured on the socket");
            e.printStackTrace();
            sc.disconnect();

            return null;
        }catch (Exception e) {
            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Unknown error."+e.getMessage());
            e.printStackTrace();
            sc.disconnect();
            return null;
        }

        return message;
    }

    /**
     * Fixed name this adapter reports to the code that asks for it.
     */
    @Override
    public String getIdentificationString() {
      return "ComSocketAdapter";
    }

}
