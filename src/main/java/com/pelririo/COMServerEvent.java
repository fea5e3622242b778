/*
 * Event object that carries its source and, through the two-argument constructor, an extra object
 * returned by getObject.
 */
package com.pelririo;

/**
 * Event passed to {@link COMServerEventListener} callbacks.
 */
public class COMServerEvent extends java.util.EventObject {
	Object m_object;
	
	public COMServerEvent(Object source){
		super(source);
	}
	
	public COMServerEvent(Object source,Object sinkImplementor){
		super(source);
		m_object = sinkImplementor;
	}

	public Object getObject(){ return m_object; }
};
