/*
 * Keeps two recent-number lists: numbers passed to addNumber, and remote numbers taken from
 * work-session changes. Each row is stored as "<millis>:<number>" and each list is capped at 20
 * entries. A shared instance loads both lists from one file when it is built, then registers with
 * telStateMachine. From then on sessionChanged feeds the remote list, and userLoggedOff
 * unregisters and writes both lists back. Callers read the lists raw through the Enumeration
 * getters, or as newest-first [date, number] pairs ready for display. In the file, remote rows
 * carry a leading '*', which is stripped on load and added again on save.
 */
package ject.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import ject.event.UserEvent;
import ject.event.UserListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.sm.telStateMachine;

public class PhoneBook implements WorkSessionListener, UserListener {
    /**
     * Platform line separator written after each row on save; BufferedReader.readLine accepts it
     * when the file is loaded again.
     */
    public static String newline = System.getProperty("line.separator");
    
    /**
     * Shared instance handed out by instance(); set_new_phonebook overwrites it.
     */
    protected static PhoneBook instance = null;
    
    /**
     * Phone book file, placed in the private-files directory that iniFile reports.
     */
    final String fileName = iniFile.getInstance().pathToPrivates()+"phonebook.pbk";
    /**
     * Combined limit: each list is capped at half of this (20) in addNumberToVector, and
     * loadFromFile stops after this many accepted rows.
     */
    final int maxNumbers = 40;
    
    /**
     * Local numbers, oldest row first, each as "<millis>:<number>".
     */
    protected Vector<String> vNumbers = new Vector<String>();
    /**
     * Remote numbers from work sessions, same row format and order as vNumbers; saved with a '*'
     * prefix.
     */
    protected Vector<String> vRemoteNumbers = new Vector<String>();
    
    /**
     * Formats the millis part of each row as a short Swedish date-time for the display lists.
     */
    DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, new Locale("sv", "SE"));
    
    /**
     * Loads the file first, then registers as work-session and user listener; both registrations
     * last until userLoggedOff.
     */
    public PhoneBook(){
        loadFromFile();
        
        telStateMachine.getInstance().addWorkSessionListener(this);
        telStateMachine.getInstance().addUserListener(this);
    }
    
    /**
     * This method returns the current instance of PhoneBook, creating it if needed
     *
     * @return
     */
    public static PhoneBook instance(){
        if (instance == null) {
            System.out.println("Phonebook is not initiated, creating new instance.");
            instance = new PhoneBook();
        }
        return instance;
    }
    
    /**
     * Builds and stores a fresh instance, which re-reads the file and registers itself as listener
     * as well.
     */
    public static void set_new_phonebook() {
        instance = new PhoneBook();
    }
    
    /**
     * Adds a number to a vector
     *
     * Format of a row: <CurrTimeInMillis>:<number> (whereas <CurrTimeInMillis> is of type long, and <number> is String
     *
     * @param number
     * @param vector
     */
    public void addNumberToVector(String number, Vector<String>vector){
        // Looks up an earlier row for this number so the number ends up in the list once, with a
        // fresh timestamp at the end.
        int rowWithThisNumber = getNumberOfRowWithNumberInVector(number, vector);
        if(rowWithThisNumber != -1){
            // the number already exists in phonebook, just move it to the top
            vector.remove(rowWithThisNumber);
        }
        // New rows always go to the end, so each vector runs oldest to newest;
        // getNumberDateVectorFromEnum reverses that for display.
        vector.add(System.currentTimeMillis()+":"+number);
        // Cap of maxNumbers/2 = 20: when a list of 20 gets a 21st row, index 0, the oldest row, is
        // dropped.
        if(vector.size()>(maxNumbers/2)){
            vector.remove(0);
        }
    }
    
    public void addNumber(String number){
        addNumberToVector(number, vNumbers);
    }
    
    public void addRemoteNumber(String number){
        addNumberToVector(number, vRemoteNumbers);
    }
    
    /**
     * Returns the index of the first row whose text after the first ':' contains number anywhere,
     * or -1; rows without ':' are searched whole.
     */
    private int getNumberOfRowWithNumberInVector(String number, Vector<String> vector){
        for(int i = 0; i < vector.size(); i++){
            String string = (String)vector.elementAt(i);
            if (string.indexOf(":") != -1){
                string = string.substring(string.indexOf(":") + 1);
            }
            if (string.indexOf(number) != -1){
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Enumerations over the live vectors, oldest row first, timestamps included.
     */
    public Enumeration getAllNumbers(){
        return vNumbers.elements();
    }
    
    public Enumeration getAllRemoteNumbers(){
        return vRemoteNumbers.elements();
    }
    
    /**
     * Turns each "<millis>:<number>" row into a two-element vector [formatted date, number],
     * inserting at index 0 so the result is newest first. A row without ':' keeps its whole text
     * as the number with an empty date; a row whose prefix is not a long is printed and skipped.
     * Example: rows "100:111" then "200:222" give [[date of 200, "222"], [date of 100, "111"]].
     */
    private Vector<Vector<String>> getNumberDateVectorFromEnum(Enumeration e){
        Vector<Vector<String>>numberDateVector = new Vector<Vector<String>>();
        while(e.hasMoreElements()){
            String string = (String)e.nextElement();
            String dateString = "";
            String numberString = string;
            try{
                if (string.indexOf(":") != -1){
                    String dateLongString = string.substring(0, string.indexOf(":"));
                    numberString = string.substring(string.indexOf(":") + 1);
                    long dateLong = Long.parseLong(dateLongString);
                    Date date = new Date(dateLong);
                    dateString = format.format(date);
                }
                Vector<String> vector = new Vector<String>();
                vector.add(dateString);
                vector.add(numberString);
                numberDateVector.insertElementAt(vector, 0);
            }
            catch (Exception exception) {
                System.out.println("Not adding number to phone book, error while parsing string '"+string+"'");
            }
            
        }
        return numberDateVector;
    }
    
    public Vector<Vector<String>> getRemoteNumbers(){
        return getNumberDateVectorFromEnum(getAllRemoteNumbers());
    }
    
    public Vector<Vector<String>> getLastCalledNumbers(){
        return getNumberDateVectorFromEnum(getAllNumbers());
    }
    
    protected void loadFromFile() {
        long time = System.currentTimeMillis();
        
        int rowsRead = 0;
        FileInputStream fis = null;
        
        try {
            fis = new FileInputStream(fileName);
            BufferedReader dis = new BufferedReader(new InputStreamReader(fis));
            
            String row = dis.readLine();
            rowsRead++;
            // rowsRead is 1 after the first read and grows only for accepted rows, so reading
            // stops at end of file or after 40 accepted rows, when rowsRead reaches 41; empty and
            // invalid rows are skipped without counting.
            while( row != null && rowsRead <= maxNumbers) {
                if((row.length() != 0)&&(isValidRow(row))){
                    // A leading '*' marks a remote row; it is stripped so both vectors hold the
                    // same row format.
                    if(row.startsWith("*")){
                        vRemoteNumbers.addElement(row.substring(1));
                    }
                    else{
                        vNumbers.addElement(row);
                    }
                    rowsRead += 1;
                }
                row = dis.readLine();
            }
            fis.close();
            dis.close();
            
            System.out.println("Loaded phonebook from "+fileName+" ["+(System.currentTimeMillis()-time)+"ms]");
        } catch (FileNotFoundException fnfe) {
            // With no file, the phone book starts with both lists empty.
            System.out.println("Unable to read phone book, file '"+fileName+"' not found");
        } catch (IOException ioe) {
            // Rows accepted before the read failure stay in the lists.
            System.out.println("Unable to read phone book, file '"+fileName+"', IOException : "+ioe.getMessage());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException closeException) {
                }
            }
        }
    }
    
    /**
     * The fileformat is corrupt if we find a row that is not on the format
     * "Long:String". It could for example not contain any ':'.
     * @param rowData
     * @return
     */
    private boolean isValidRow(String rowData) {
        // Accepts a row only if it has a ':' and the text before the first ':' parses as a long,
        // after an optional '*'. Example: "*123:555" passes, while "abc:555" and "555" fail.
        if (rowData.length() != 0){
            // go past the asterisk, it only signifies that it is remote
            if (rowData.startsWith("*"))
                rowData = rowData.substring(1);
            if ((rowData.indexOf(":") != -1)){
                try{
                    String dateLongString = rowData.substring(0, rowData.indexOf(":"));
                    long dateLong = Long.parseLong(dateLongString);
                } catch (Exception e) {
                    System.out.println("Not adding number from phone book, error while parsing string '"+rowData+"'");
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Overwrites the file with local rows, then remote rows prefixed with '*', one per line.
     * DataOutputStream.writeBytes writes one byte per char, the low byte. If the file cannot be
     * opened, the same content is written to phonebook.pbk in the working directory.
     */
    protected void writeToFile() {
        
        long time = System.currentTimeMillis();
        FileOutputStream fos = null;
        DataOutputStream dos;
        
        try {
            fos = new FileOutputStream(fileName);
            dos = new DataOutputStream(fos);
            String tempElement = "";
            Enumeration e = vNumbers.elements();
            while(e.hasMoreElements()){
                tempElement = (String)e.nextElement();
                dos.writeBytes(tempElement);
                dos.writeBytes(newline);
            }
            
            Enumeration e1 = vRemoteNumbers.elements();
            while(e1.hasMoreElements()){
                tempElement = "*" + (String)e1.nextElement();
                dos.writeBytes(tempElement);
                dos.writeBytes(newline);
            }
            
            fos.flush();
            fos.close();
            dos.close();
            
            System.out.println("Phonebook saved ("+fileName+") ["+(System.currentTimeMillis()-time)+"ms]");
        } catch(FileNotFoundException fnfe){
            System.out.println("File not found!"+fileName);
            try{
                fos = new FileOutputStream(".\\"+"phonebook.pbk");
                dos = new DataOutputStream(fos);
                String tempElement = "";
                Enumeration e = vNumbers.elements();
                while(e.hasMoreElements()){
                    tempElement = (String)e.nextElement();
                    dos.writeBytes(tempElement);
                    dos.writeBytes(newline);
                }
                
                Enumeration e1 = vRemoteNumbers.elements();
                while(e1.hasMoreElements()){
                    tempElement = "*" + (String)e1.nextElement();
                    dos.writeBytes(tempElement);
                    dos.writeBytes(newline);
                }
                
                fos.flush();
                fos.close();
                dos.close();
                
                System.out.println("Phone book saved ("+fileName+") ["+(System.currentTimeMillis()-time)+"ms]");
                
            } catch (Exception exep){
                System.out.println("Unable to write to phone book ("+fileName+") ");
            }
        } catch(IOException ioe) {
            System.out.println("Unable to write to phone book ("+fileName+") ");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException closeException) {
                }
            }
        }
    }
    
    /**
     * Keeps only addresses that look like phone numbers. After trimming and dropping dashes, every
     * char must be a digit or '+'. Example: "+1-555-0100" becomes "+15550100" and is added, while
     * "sip:abc" returns without adding.
     */
    public void sessionChanged(WorkSessionEvent e) {
        String remoteAddress = e.getRemoteAddress();
        
        remoteAddress = remoteAddress.trim().replaceAll("-", "");
        
        for(int i = 0; i < remoteAddress.length(); i++) {
            if(!Character.isDigit(remoteAddress.charAt(i)) && remoteAddress.charAt(i) != '+')
                return;
        }
        
        // An address that is empty after trimming passes the char check, so it is filtered here.
        if(remoteAddress.length() > 0)
            addRemoteNumber(remoteAddress);
    }
    public void sessionStarted(WorkSessionEvent e){}
    public void sessionEnded(WorkSessionEvent e){}
    public void sessionAfterWork(WorkSessionEvent e) {}
    public void sessionAfterWorkEnded(WorkSessionEvent e) {}
    public void sessionRemoteNumberChanged(WorkSessionEvent e){}
    
    public void userLoggedOn(UserEvent e) {
    }
    /**
     * Stops listening first, then saves, so the file holds the lists as they stood at log-off.
     */
    public void userLoggedOff(UserEvent e) {
        telStateMachine.getInstance().removeWorkSessionListener(this);
        telStateMachine.getInstance().removeUserListener(this);
        writeToFile();
    }
}
