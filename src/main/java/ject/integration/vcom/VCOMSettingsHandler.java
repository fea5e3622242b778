/*
 * Reads VCOM connection settings (partner names, address, port, event initiator and
 * connect/receive timeouts) from a properties file in the constructor and exposes them through
 * read-only getters. The constructor loads the file, sets each field from the file's value or a
 * built-in default, prints the resulting values and closes the stream. Load failures are printed
 * rather than thrown, so callers always get an instance and must cope with fields left at their
 * initializers.
 */
package ject.integration.vcom;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class VCOMSettingsHandler {
    private String eventPartner;
    private String requestPartner;
    private String vcomaddress;
    /**
     * Field initializers only matter when the file cannot be read or a numeric value fails to
     * parse; a missing file, for example, leaves the port at -1 and every string setting null.
     */
    private int vcomPort = -1;
    private String eventInitiator;
    private int eventTimeoutConnect =  30;
    /**
     * Differs from the property default of 30: a readable file without the key gives 30, while an
     * unreadable file or a non-integer value leaves 0.
     */
    private int eventTimeoutReceive = 0;
    private int requestTimeoutConnect = -1;
    private int requestTimeoutReceive = -1;
    /**
     * Never throws on a bad or missing file, because FileNotFoundException is an IOException and
     * lands in the catch below, skipping every assignment.
     */
    public VCOMSettingsHandler(String fileName) {

        Properties properties = new Properties();

        // Declared outside the try so the finally block can close it; stays null if opening the
        // file fails.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            properties.load(fis);

            System.out.println("Loading VCOM settings from file : "+fileName);

            eventPartner = properties.getProperty("VCOM_EVENT_PARTNER","ASUPEV");
            requestPartner = properties.getProperty("VCOM_REQUEST_PARTNER","ASUPREQ");
            vcomaddress = properties.getProperty("VCOM_ADDRESS","127.0.0.1");
            // No fallback value, so an absent key leaves the initiator null even when the file
            // loads.
            eventInitiator = properties.getProperty("VCOM_EVENT_INITIATOR",null);

            // Each numeric setting is parsed in its own try, so one bad value keeps only that
            // field at its initializer while the rest still load.
            try {
                eventTimeoutConnect = Integer.parseInt(properties.getProperty("VCOM_EVENT_TIMEOUT_CONNECT","30"));
            }catch (NumberFormatException nfe){
                System.out.println("[ERROR] unable to use VCOM_EVENT_TIMEOUT_CONNECT settings, must be an int !");
            }

            try{
                eventTimeoutReceive = Integer.parseInt(properties.getProperty("VCOM_EVENT_TIMEOUT_RECEIVE","30"));
            }catch (NumberFormatException nfe){
                System.out.println("[ERROR] unable to use VCOM_EVENT_TIMEOUT_RECEIVE settings, must be an int !");
            }

            try{
                requestTimeoutConnect = Integer.parseInt(properties.getProperty("VCOM_REQUEST_TIMEOUT_CONNECT","-1"));
            }catch (NumberFormatException nfe){
                System.out.println("[ERROR] unable to use VCOM_REQUEST_TIMEOUT_CONNECT settings, must be an int !");
            }

            try{
                requestTimeoutReceive = Integer.parseInt(properties.getProperty("VCOM_REQUEST_TIMEOUT_RECEIVE","-1"));
            }catch (NumberFormatException nfe){
                System.out.println("[ERROR] unable to use VCOM_REQUEST_TIMEOUT_RECEIVE settings, must be an int !");
            }

            try{
                // Integer.parseInt rejects surrounding spaces, and Properties strips leading but
                // not trailing whitespace from values, so "VCOM_PORT=20001 " logs an error and the
                // port stays -1.
                vcomPort = Integer.parseInt(properties.getProperty("VCOM_PORT","20001"));
            }catch (NumberFormatException nfe){
                System.out.println("[ERROR] unable to use VCOM_PORT settings, must be an int !");
            }

            // Printed through the getters after all parsing, so the log shows the effective
            // values, including fallbacks.
            System.out.println("VCOM SETTINGS ");
            System.out.println("------------------------------------");
            System.out.println("VCOM_ADDRESS : "+this.getVcomaddress());
            System.out.println("VCOM_PORT : "+this.getVcomPort());
            System.out.println("VCOM_EVENT_PARTER : "+this.getEventParner());
            System.out.println("VCOM_REQUEST_PARTNER : "+this.getRequestPartner());
            System.out.println("VCOM_EVENT_INITIATOR : "+this.getEventInitiator());
            System.out.println("VCOM_EVENT_TIMEOUT_CONNECT : "+this.getEventTimeoutConnect());
            System.out.println("VCOM_EVENT_TIMEOUT_RECEIVE : "+this.getEventTimeoutReceive());
            System.out.println("VCOM_REQUEST_TIMEOUT_CONNECT : "+this.getRequestTimeoutConnect());
            System.out.println("VCOM_REQUEST_TIMEOUT_RECEIVE : "+this.getRequestTimeoutReceive());
            System.out.println("------------------------------------");


        } catch (IOException ioe) {
            System.out.println("[ERROR] COULD NOT LOAD VCOM SETTINGS FROM FILE : "+fileName);
            ioe.printStackTrace();
        }finally {
            // Closes the stream whether loading succeeded or failed; an error on close is only
            // printed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Returns null only when the file could not be read, since a loaded file falls back to its
     * default.
     */
    public String getEventParner() {
        return eventPartner;
    }

    public String getRequestPartner() {
        return requestPartner;
    }

    public String getVcomaddress() {
        return vcomaddress;
    }

    public int getVcomPort() {
        return vcomPort;
    }
    public String getEventInitiator() {
        return eventInitiator;
    }

    public int getEventTimeoutConnect() {
        return eventTimeoutConnect;
    }

    public int getEventTimeoutReceive() {
        return eventTimeoutReceive;
    }

    public int getRequestTimeoutConnect() {
        return requestTimeoutConnect;
    }

    public int getRequestTimeoutReceive() {
        return requestTimeoutReceive;
    }
}
