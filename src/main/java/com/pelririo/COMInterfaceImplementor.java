package com.pelririo;

/**
 * Base class for Java implementations of COM interfaces.
 * <br/>The interface id is read from a public static field of the concrete class.
 */
public class COMInterfaceImplementor {
	static int LastId = 0;
	int m_objectId = LastId++ ;
	java.io.PrintStream m_printStream = null;
	Object m_server = null;
	int m_ifPtr = 0;
	
	public void setCOMServer(Object server){
		m_server = server;
	}
	
	public Object getCOMServer(){ return m_server; }
	
	public void setCOMServerPrintStream(java.io.PrintStream ps){
		m_printStream = ps;
	}
	
	public java.io.PrintStream getCOMServerPrintStream(){ return m_printStream; }
	
	public GUID getInterfaceId(){
		try {
			return (GUID)getClass().getField(decode("")).get(null);
		}catch(Exception e){
			return null;
		}
	}
	
	public int getObjectId(){ return m_objectId; }
	
	public void setIfPtr(int v){ m_ifPtr = v; }

	public int getIfPtr(){ return m_ifPtr; }
	
	public String toString(){
		return super.toString() + decode("") + Integer.toString(m_ifPtr,16)
					+ decode("") + m_objectId
					+ "";
	}


// XORs each character with a five-value repeating key
private static String decode(String str) {
	char[] p = str.toCharArray();
	int i = 0;
	do {
		switch(i%5) {
		case 0: p[i]=(char)(p[i]^0x63);break;
		case 1: p[i]=(char)(p[i]^0x74);break;
		case 2: p[i]=(char)(p[i]^0x6);break;
		case 3: p[i]=(char)(p[i]^0x1e);break;
		default: p[i]=(char)(p[i]^0x23);break;
		}
		i++;
	} while(i < p.length);
	return new String(p);
}
}
