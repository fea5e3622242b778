package com.pelririo;

/**
	 * Gets notified about the lifecycle of objects and event sinks handled by the server.
	 */
	public interface COMServerEventListener extends java.util.EventListener {
		
		void OnObjectCreate(COMServerEvent o) throws Exception;

		void OnObjectFinalRelease(COMServerEvent o) throws Exception;
				
		void OnRegisterEventSink(COMServerEvent o) throws Exception;

		void OnUnregisterEventSink(COMServerEvent o) throws Exception;
		
		
		void OnSinkSetProxyBlanket(COMServerEvent o) throws Exception;
	};
