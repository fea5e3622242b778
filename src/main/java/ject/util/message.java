package ject.util;

import java.io.PrintStream;

import ject.admin.Admin;

/**
 * message contains messages
 */
 
public class message implements messageConstants,Cloneable
{
  public static final int L_FAIL = -1;
  
	/** Size of the field containing the length of the message */
	public static final int MSG_SIZE_FIELD_LEN = 6;
        
        public static int MAX_MSG_LEN = 999999;
        
        public static int NO_ERROR = 0;
            
        private int recipient_;
        
	private int type_;
        
	private int sender_;
	
	private int class_;

	/** Index to add new field or current field*/
	private int index_;

	private int user_id_;
                
	/** Total length of message */
	private int length_;

	/** Field type*/
	private int ftype_;
        
        /** Position of last in the get-methods*/
	private int last_pos_;

	/** Position of the first field after the header */
	private int start_pos_;
        
        /** The message data */
	private byte[] buffer_;
        
        /** Field data*/
	private String text_;
        
        /** True if the message is finished */
	private boolean done_;
        
        
        /**originator for the message*/
	private Object originator_;

	private String fieldValueIfExists;
    
        public message(Object originator) 
        {
		originator_ = originator;
		buffer_ = new byte[MAX_MSG_LEN];
		index_ = MSG_SIZE_FIELD_LEN;
		length_ = 0;
		done_ = false;
		start_pos_ = MSG_SIZE_FIELD_LEN;
	}

    public message(message clone) 
    {
		if (clone.length_ > MAX_MSG_LEN) 
                {
			buffer_ = new byte[clone.length_ + 1];
		}
		recipient_ = clone.recipient_;
		type_ = clone.type_;
		sender_ = clone.sender_;
		class_ = clone.class_;
		originator_ = clone.originator_;
		user_id_ = clone.user_id_;
		ftype_ = clone.ftype_;
		buffer_ = clone.buffer_.clone();
		index_ = clone.index_;
		length_ = clone.length_;
		done_ = clone.done_;
		start_pos_ = clone.start_pos_;
		last_pos_ = clone.last_pos_;
		text_ = clone.text_;
	}
	
	public message(Object originator, int type, int rec) 
        {
		buffer_ = new byte[MAX_MSG_LEN];
		index_ = MSG_SIZE_FIELD_LEN;
		length_ = 0;
		done_ = false;
		start_pos_ = MSG_SIZE_FIELD_LEN;
		originator_ = originator;
		recipient_ = rec;
		type_ = type;
		
		sender_ = Admin.ectIni.getUniqueId();
		determine_class();
	}
	
	public message(Object originator, int type, int rec, int sendr) 
        {
		buffer_ = new byte[MAX_MSG_LEN];
		index_ = MSG_SIZE_FIELD_LEN;
		length_ = 0;
		done_ = false;
		start_pos_ = MSG_SIZE_FIELD_LEN;
		originator_ = originator;
		recipient_ = rec;
		type_ = type;
		sender_ = sendr;
		determine_class();
	}
	
	public message(Object originator, byte[] in_buffer) 
        {
		if (in_buffer.length > MAX_MSG_LEN) 
                {
			buffer_ = new byte[in_buffer.length + 1];
		} 
                else 
                {
			buffer_ = new byte[MAX_MSG_LEN];
		}
		originator_ = originator;
		System.arraycopy(in_buffer, 0, buffer_, 0, in_buffer.length);
		length_ = 0;
		for (int i = 0; i < MSG_SIZE_FIELD_LEN; i++) 
                {
			if (buffer_[i] == 0) 
                        {
                        } 
                        else
			length_ = 10 * length_ + (buffer_[i] - '0');
		}
		index_ = length_;
		int pos = MSG_SIZE_FIELD_LEN;
		pos += extract_control_num(pos);
		recipient_ = ftype_;
		pos += extract_control_num(pos);
		type_ = ftype_;
		pos += extract_control_num(pos);
		sender_ = ftype_;
		start_pos_ = pos;
		done_ = true;
		determine_class();
	}
	
	//Get the max length
        public static int get_max_len() { return MAX_MSG_LEN; }

	//Set the max length
        public static void set_max_len(int max_len) { MAX_MSG_LEN = max_len; }


  public void determine_class()
  {
   	switch (type_)
	{
		case 0:
		case 12:
		case 13:
		case 29:
		case 30:
		case 16502:
		case 16503:

			class_ = 3001;
			break;

		case 11:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
		case 20:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 46:
		case 47:
		case 59:
		case 63:
		case 89:
		case 214:
		case 900:
		case 2601:
		case 2602:
		case 2603:
		case 2604:
		case 2605:
		case 2606:
		case 6100:
		case 6101:
		case 6105:
		case 6107:
		case 13800:
		case 13801:
		case 13802:
		case 13805:
		case 13806:
		case 13807:
		case 13808:
		case 13809:
		case 13810:
		case 15133:
		case 18124:
		case 18125:
		case 18126:
		case 18127:
		case 30701:
			
			class_ = 3002;
			break;

		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 50:
		case 120:
		case 1050:
		case 2100:
		case 2101:
		case 2103:
		case 2104:
		case 9912:
		case 9913:
		case 9916:
		case 9917:
		case 9941:
		case 9943:
		case 9944:
		case 12000:
		case 12001:
		case 12002:
		case 12003:
		case 12050:
		case 12051:
		case 12052:
		case 12053:
		case 12070:
		case 12071:
		case 12072:
		case 12073:
		case 12100:
		case 13000:
		case 13001:
		case 13002:
		case 13710:
		case 13711:
		case 13804:
		case 14000:
		case 14001:
		case 14002:
		case 14003:
		case 14007:
		case 16034:
		case 17600:
		case 17601:
		case 30702:
			
			class_ = 3004;
			break;

		case 51:
		case 54:
		case 2007:
		case 2012:
		case 2013:
			class_ = 3009;
			break;
		case 71:
		case 73:
		case 30100:
			class_ = 3007;
			break;
		case 74:
		case 76:
			class_ = 3008;
			break;
		case 2006:
		case 2015:
			class_ = 30010;
			break;
		case 6102:
		case 6104:
		case 22308:
		case 22309:
			class_ = 30015;
			break;
		default:
		
			class_ = 3000;
	}
  }


  /**
   * set_user_id -
   * @param	id -
   */
  public void set_user_id(int id) 
  {
  	user_id_ = id;
  }
   
    /** 
     * Method getSender.
     * @return int
     */
	public int get_sender()
	{
		return sender_;
	}
	
    /** 
     * Method setSender.
     * @param sender
     */
	public void set_sender(int sender)
	{
		sender_ = sender;
	}

  
    /** 
     * Method getRecipient.
     * @return int
     */
	public int get_recipient()
	{
		return recipient_;
	}
	
    /** 
     * Method setRecipient.
     * @param recipient
     */
	public void set_recipient(int recipient)
	{
		recipient_ = recipient;
	}


    /** 
     * Method GetType.
     * @return int
     */
  	public int get_type()
  	{
  		return type_;
  	}
  	
    /** 
     * Method setType.
     * @param type
     */
  	public void set_type(int type)
  	{
  		type_ = type;
  	}
	
    /** 
     * Method getClass.
     * @return int
     */
  	public int get_class()
  	{
  		return class_;
  	}
  	
    /** 
     * Method setClass.
     * @param classtype
     */
  	public void set_class(int classtype)
  	{
  		class_ = classtype;
  	}
  	
    /** 
     * Method getOriginator.
     * @return Object
     */
    public Object originator() 
    {
		return originator_;  	
  	}

  	/** 
     * Method add.
     * @param	ftype 	type of data
     * @param	text 	text to be added to message
     */
    public void add(int ftype, String text)
    {
    	write_control_num(ftype);
		buffer_[index_++] = (byte)'V';
		// Put in the bytes
		byte[] textInBytes = text.getBytes();
		int textInBytesLength = textInBytes.length;
		System.arraycopy(textInBytes, 0, buffer_, index_, textInBytesLength);
		buffer_[index_ + textInBytesLength] = 0;

		index_ += textInBytesLength + 1;
    }

    /** 
     * Method add.
     * @param	ftype 	type of data
     * @param	text 	char array with data
     */
    public void add(int ftype, char[] text)
    {
    		add(ftype, new String(text));
    }


    /** 
     * Method add.
     * @param	ftype 	type of data
     * @param	text 	char array with data
     * @param	len
    */

    public void add(int ftype, char[] text, int len)
    {
		add(ftype, new String(text, 0, len));
    }

  
    /** 
     * Method add.
     * @param   ftype 	type of data
     * @param   num		number to be added to message
     */
    public void add(int ftype, int num) 
    {
		add(ftype, String.valueOf(num));
    }
  	
  	
    /** 
     * Method write_control_num.
     * @param   num		field number to be added to message
     */
    private void write_control_num(int num)
    {
		String tmp = (String)(num +""+ (char)0);
		byte[] b = tmp.getBytes();
		for (int i = 0; i < tmp.length(); i++) 
		{
			buffer_[index_ + i] = b[i];
		}
		index_ += tmp.length();
  	}
 
		
    /** 
     * Method get.
     * @param   ftype 	fild type to get
     * @return	found 	true if successful 
     */  	
    public boolean get(int ftype) {
		return get(ftype, 0);
	}
  
    /** 
     * Method get.
     * @param   ftype 	fild type to get
     * @param   pos 	index in internal buffert
     * @return	found 	true if successful
     */   
    public boolean get(int ftype, int pos) {
    	return get(ftype, pos, index_);
    }

    /** 
     * Method get.
     * @param   ftype 	fild type to get
     * @param   pos 	index in internal buffert
     * @param   maxPos 	position the field must lie before
     * @return	found 	true if successful
     */
    public boolean get(int ftype, int pos, int maxPos) 
    {
		boolean found = false;

		pos = find_field_from(ftype, pos);
		int tmp_pos = pos;

		if (pos > 0 && pos < index_ && pos < maxPos) 
		{
			switch(buffer_[pos++])
			{
				case (byte)'V':
					// Skip to zero
					while (tmp_pos < buffer_.length && buffer_[tmp_pos++] != 0) ;
					text_ = new String(buffer_, pos, tmp_pos - pos - 1);
					found = true;
					break;
				case (byte)'F':
					// Skip to zero
					while (tmp_pos < buffer_.length && buffer_[tmp_pos++] != 0) ;
					// Find the size
					String tmp = new String(buffer_, pos, tmp_pos - pos); 	
					int len = Integer.parseInt(tmp.trim());
					text_ = new String(buffer_, tmp_pos, len);
					found = true;
					break;
			} 
			pos = tmp_pos;
		}
		if (pos < index_) 
                {
			last_pos_ = pos;
		}
		return found;
	}
 	 	
    /** 
     * Method get_string.
     * @return text_ 	
     */   	
  	public String get_string() {
		return text_;
  	}
  	
    /** 
     * Method get_char.
     * @return text_ 	
     */	
  	public char[] get_char() {
		char[] tmp = new char[text_.length()];
		text_.getChars(0, text_.length(), tmp, 0);
		return tmp;
  	}
  	
    /** 
     * Method get_int.
     * @return tmp_int 	
     */
  	public int get_int()
  	{
  		 int tmp_int;
  		 try  {
			  Integer number = Integer.valueOf(text_);
			  tmp_int = number.intValue();
			  return tmp_int;
		 }
		 catch (NumberFormatException nfe)
		 {
			nfe.printStackTrace();
			System.err.println("Number format exception , get_int - " + text_  + " message : " + get_type() + " mess " + TraceUtility.getMessageNameForConstant("" + get_type()));
		 }
		 return L_FAIL;
  	}

	/** 
     * Method find_field_from.
     * @param 	ftype	
     * @param 	pos
     * @return 	pos 	
     */   	
  	private int find_field_from(int ftype, int pos) {
		if (pos == 0) 
                {
			pos = start_pos_;
		}
		pos += extract_control_num(pos);
		while (ftype_ != ftype && pos < index_) 
                {
			pos = skip_field(pos);
			pos += extract_control_num(pos);
		}
		if (ftype_ != ftype) 
                {
		}
		return pos;
  	}

    /** 
     * Method control_num_len.
     * @param 	pos
     * @return 	pos
     */
  	private int control_num_len(int pos)
  	{
		while (pos < buffer_.length && buffer_[pos++] != 0) ;
		return pos;
  	}
 

	/** 
     * Method extract_control_num.
     * @param	pos 
     * @return	len int
     */
  	private int extract_control_num(int pos)
  	{
		int tmp_pos = pos;
		
		
		while (tmp_pos < buffer_.length && buffer_[tmp_pos++] != 0);
		if (tmp_pos < index_) 
                {
			int len = tmp_pos - pos;
			String tmp = new String(buffer_, pos, len-1);
            try  {
			    Integer number = Integer.valueOf(tmp);
			    ftype_ = number.intValue();
            }
            catch (NumberFormatException nfe)
            {
                nfe.printStackTrace();
                System.err.println("Number format exception in extract_control_num - " + tmp);
            }
            
			return len;
		}
		
		return 1;
		
  	}

    /** 
     * Method skip_field.
     * @param	pos 
     * @return	pos int
     */
  	private int skip_field(int pos)
  	{
		int size = 0;
		switch (buffer_[pos]) 
                {
			case (byte)'V' :
				while (pos < buffer_.length && buffer_[pos++] != 0);
				break;
			case (byte)'F' :
				size = Integer.parseInt(new String(buffer_, pos, control_num_len(pos) - pos).substring(1).trim());
				pos += extract_size(pos, size);
				pos += size;
				break;
		}
		return pos;
  	}

    /** 
     * Method extract_size.
     * @param	pos 
     * @param	size int
     * @return	length of the size field
     */
  	private int extract_size(int pos, int size)
  	{
		// find-size
		int tmp_pos = pos;
		while (tmp_pos < buffer_.length && buffer_[tmp_pos++] != 0);

		int len = tmp_pos - pos;
		String tmp = new String(buffer_, pos, len);
		size = Integer.parseInt(tmp.substring(1).trim());
		return len;
	}
        

    /** 
     * Method get_length.
     * @return	index_
     */
	public int get_length() {
		return index_;
	}
	
    /** 
     * Method get_data.
     * @return	buffer_
     */
  	public byte[] get_data(){	 	
		if (!done_) 
                {
			byte[] old = new byte[MAX_MSG_LEN];
			System.arraycopy(buffer_, 0, old, 0, index_);
			int len = index_ - MSG_SIZE_FIELD_LEN;
			index_ = MSG_SIZE_FIELD_LEN;
			write_control_num(recipient_);
			write_control_num(type_);
			write_control_num(sender_);
			
			System.arraycopy(old, MSG_SIZE_FIELD_LEN, buffer_, index_, len);
			start_pos_ = index_;
			len += index_;
			index_ = 0;
			String tmp = "" + len;
			byte[] b = tmp.getBytes();
			for (int i = 0; i < tmp.length(); i++) 
                        {
				buffer_[index_ + i] = b[i];
			}
			index_ += tmp.length();
			index_ = len;
			done_ = true;
		}
		return buffer_;
  	}
    /** 
     * Method get_pos.
     * @return	last_pos_
     */	
    public int get_pos() {
		return last_pos_;
	}
	
   /**
    * Get the name of the component class in which this message was originated..
    * @return String, the classname
    */
    public String get_originator_name() {
		return originator_.getClass().getName();
	}
	
    /** 
     * Method print.
     * @param	stream PrintStream
     */	
    public void print(PrintStream stream) {
		int pos = start_pos_;
		int type = 0;
		
		stream.println("Recipient: \t" + recipient_);
		stream.println("Message type: \t" + type_);
		stream.println("Sender: \t"+ sender_);

		
		pos += extract_control_num(pos);	
		while (pos < index_) 
                {
			stream.print(ftype_+" : \t");
			switch (buffer_[pos]) 
                        {
				case (byte)'V' :
					while (pos + 1 < buffer_.length && buffer_[pos++] != 0) 
                                        {
						if (buffer_[pos] != 0)
							stream.print((char) buffer_[pos]);
					}
					break;
				case (byte)'F' :
					stream.print("F ");
					break;
			}
			stream.println();
			if (pos < index_) 
                        {
				pos += extract_control_num(pos);
			}
		}
  	}
  	
    /** 
     * Method clone.
     * @return	a copy of this message with its own buffer
     */		
	public Object clone() 
        {
		message msg;
		try {
			msg = (message) super.clone();
			msg.buffer_ = new byte[buffer_.length];
			for (int i = 0; i < buffer_.length; i++) 
                        {
				msg.buffer_[i] = buffer_[i];
			}
		} catch (CloneNotSupportedException cnse) 
                {
			msg = null;
			System.err.println("message (clone): Clone not supported exception: "+ cnse);
		}
		return msg;
	}

	public int getErrorCode()
	{
		int i = NO_ERROR;
		if(this.get(13))
		{
			i = this.get_int();
		}
		return i;
	}

	public String getStringIfExists(int ftype)
	{
		String s = "";
		if (this.get(ftype))
		{
			s = this.get_string();			
		}
		return s;
	}

} //message
