/*
 * Adapts text requests from a DDE channel onto the adapter's methods and recognises only the code
 * 03, which calls setReady. The constructor stores the newest instance in the static field after
 * the inherited constructor has already registered it with the integration handler.
 */
package ject.integration;

public class DDEHandler extends AsupAdapter {
	public static DDEHandler instance;

	public DDEHandler() {
		instance = this;
	}
	public String getIdentificationString() {
		return "DDEHandler";
	}
	public void processDDERequest(String request){
		// A null request throws NullPointerException here; any code other than 03 is only logged.
		if(request.equals("03")){
			setReady();
		} else {
			System.out.println("**** unknown request!!!"+request);
		}
	}
	public void setReadyFailed(){
		System.out.println("********** dde setready Failed !!!!!!!!");
	}
	public void setReadySuccess(){
		System.out.println("********** dde setready success !!!!!!!!");
	}
	public void setNotReadyFailed(){
		System.out.println("********** dde setNotReady Failed !!!!!!!!");
	}
	public void setNotReadySuccess(){
		System.out.println("********** dde setNotReady success !!!!!!!!");
	}
}
