package com.pelririo;

/**
	  When implementing a COM Sink in Java, this interface allows it to
  	  be notified when the sink object is finally released, so that any
  	  resources it holds can be freed.<br/><br/>
  	  OnSinkFinalRelease() is called when the reference count of the
  	  sink drops to zero, right before its native tables are freed.
	 */
	public interface COMSinkImplementor {
		void OnSinkFinalRelease();
	};
