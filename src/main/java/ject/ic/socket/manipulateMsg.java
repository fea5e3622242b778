/*
 * Rewrites a message's bytes so that, of the '\0'-terminated fields after the fixed-width length
 * header, the first field is dropped and then the field after the new first one is dropped.
 * removeSenderAndRecipient runs both cuts on a copy made in the constructor, and both cuts edit
 * the shared _data buffer and _length_of_message counter. The length header is rewritten after
 * each cut.
 */
package ject.ic.socket;

import ject.util.message;

public class manipulateMsg{

	private static int MAX_MSG_LEN = 2000;
	message _manMsg;
	byte [] _data = new byte[MAX_MSG_LEN];
	int _length_of_message;
	
	
	public manipulateMsg (message msg) {   
		_manMsg = new message (msg);
	}
	
	public message removeSenderAndRecipient () {
	        byte [] tmpData  = new byte[MAX_MSG_LEN];
	    _data = _manMsg.get_data();
	    _length_of_message = _manMsg.get_length();
	        System.out.println("The length of the message BEFORE the sender and recipient fields are removed: " + _length_of_message);
	        print(_data);
	        // Must run before removeSender, which treats whatever field is first at that moment as
	        // the one to keep.
	        removeRecipient(_data);
	        print(_data);
	        removeSender(_data);
	        print(_data);
		 //Build a message from the _data array and return it.  	
	        message returnMessage = new message(this, _data);
	        int new_length = returnMessage.get_length();
	        System.out.println("The length of the message AFTER the sender and recipient fields are removed: " + new_length);
	        return returnMessage;
	}
	
	private void print (byte [] data) {
	        for (int i  = 0; i<30; i++) {
	                System.out.print((char) data[i]);
	        }
	        System.out.println("END");
	}
	
	// Fields start after the length header and are '\0' terminated
	private void removeRecipient(byte [] data) {
	        byte [] newData = new byte[MAX_MSG_LEN];
	        int i;
	        // i ends as the first field's length, so i+1 bytes (text plus terminator) are cut;
	        // e.g. header length 50 and first field "AB" give i=2 and new length 47.
	        for (i=0; _data[i+message.MSG_SIZE_FIELD_LEN] != '\0' ; i++);
	    
	        // Shifts everything after the terminator left over the field, with k bounded so the
	        // read index stays below MAX_MSG_LEN.
	        for(int k = 0; k < (MAX_MSG_LEN-(i+1+message.MSG_SIZE_FIELD_LEN)) ; k++) {
	                _data[k+message.MSG_SIZE_FIELD_LEN] = _data[k+(i+1)+message.MSG_SIZE_FIELD_LEN];
	        }
		int new_length = _length_of_message - (i+1);
		add_length_to_message(new_length);
		_length_of_message = new_length;
		
	}
	
	// Removes the field following the first field, keeping the first one in place
	private void removeSender (byte [] data) {
	        byte [] newData = new byte[MAX_MSG_LEN];
	        int i = 0;
	        int j = 0;
	        int t = 0;
	        for (; _data[i+message.MSG_SIZE_FIELD_LEN] != '\0' ; i++);
	        // The first field, terminator included, is saved here and written back after the
	        // following field is shifted out.
	        byte [] savedTypeField = new byte[i+1];
	        for (t = 0 ; t<(i+1) ; t++) {
	                savedTypeField[t] = _data[t+message.MSG_SIZE_FIELD_LEN];
	        }
	        for (; _data[j+t+message.MSG_SIZE_FIELD_LEN] != '\0' ; j++);
	            for(int k = 0; k < (MAX_MSG_LEN-(t+(j+1))) ; k++) {
	                _data[k+t+message.MSG_SIZE_FIELD_LEN] = _data[k+t+(j+1)+message.MSG_SIZE_FIELD_LEN];
	        }

	        for(int s = 0; s < t; s++) {
	                _data[s+message.MSG_SIZE_FIELD_LEN] = savedTypeField[s]; 
	        }
		int new_length = _length_of_message - (j+1);
		add_length_to_message(new_length);
		_length_of_message = new_length;
		
	}
	
	
	private void add_length_to_message (int length) {
	        // Writes the length as decimal digits plus '\0', then zero-fills the rest of the
	        // header; 47 becomes '4','7',0 followed by zeros.
	        String tmp = length + "\0";
	        byte [] b = tmp.getBytes();
	        for (int i = 0 ; i < tmp.length() ; i++) {
	                _data[i] = b[i];
	        }
	        if (tmp.length() < message.MSG_SIZE_FIELD_LEN) {
	                for(int i = tmp.length(); i < message.MSG_SIZE_FIELD_LEN; i++)
	                        _data[i] = '\0';
	        } 

	}
}
