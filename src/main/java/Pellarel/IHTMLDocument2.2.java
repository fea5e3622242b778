package Pellarel;

/**
 * Late-bound wrapper in which every accessor is one Invoke call with a fixed dispID. Gets pass no
 * arguments and puts pass exactly one. A getter and its setter share the same dispID (1022, -501,
 * -2147413110, 1024, 1023, 1025) and differ only in the DISPATCH_PROPERTYGET/PUT flag, so a
 * changed ID must be changed in both.
 */
public class IHTMLDocument2 extends com.pelririo.COMIDispatch
{
  
  /*properties*/
  public com.pelririo.COMIDispatch Getembeds() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1015;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  // Starts empty and is filled by Invoke; it is only read after the HRESULT check passes.
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  // With no container attached, the call goes through this object's own Invoke; otherwise it
	  // is routed through the container. The cast above throws ClassCastException if axcontainer
	  // holds any other type.
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		// Only failure code 2147614729 (0x80020009) reads excep and attaches it to the thrown
		// exception. Every other failing HRESULT is thrown with null info, so any description in
		// excep is dropped for those.
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	com.pelririo.COMIDispatch ret=retVal.asCOMIDispatch();
	return ret;
  }
  /**
   * Same get sequence as Getembeds, with dispID 1021.
   */
  public com.pelririo.COMIDispatch Getplugins() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1021;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	com.pelririo.COMIDispatch ret=retVal.asCOMIDispatch();
	return ret;
  }
  public void SetalinkColor(com.pelririo.COMVariant arg0) throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1022;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  // Invoke is always handed a result variant, even for a put whose result is discarded.
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  // COM property-put rules require the single value argument to be named DISPID_PROPERTYPUT.
	  // Without this line the put is rejected by Invoke.
	  dispParams.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
	  /*
	  Build the ExternalObjects*/
	  com.pelririo.ExternalObject[] eos=null;
	  //create the array
	  eos=new com.pelririo.ExternalObject[1];
	  //init them to null
	  for (int j=0;j<eos.length;j++)
		  eos[j]=null;
	  
	  //add the arguments in reverse order
	 	//not BSTR
	  //this variant is from the covering method call
	dispParams.addArg(arg0);
	
	  // The caller's variant is passed as given and never freed here, so its lifetime stays with
	  // the caller.
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
  }
  /**
   * Returns the raw result variant, so the caller reads whatever type the property came back as.
   */
  public com.pelririo.COMVariant GetalinkColor() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1022;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	return retVal;
  }
  /**
   * The negative dispID -501 is passed to Invoke unchanged, like the positive IDs.
   */
  public void SetbgColor(com.pelririo.COMVariant arg0) throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=-501;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  dispParams.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
	  /*
	  Build the ExternalObjects*/
	  com.pelririo.ExternalObject[] eos=null;
	  //create the array
	  eos=new com.pelririo.ExternalObject[1];
	  //init them to null
	  for (int j=0;j<eos.length;j++)
		  eos[j]=null;
	  
	  //add the arguments in reverse order
	 	//not BSTR
	  //this variant is from the covering method call
	dispParams.addArg(arg0);
	
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
  }
  /**
   * Get counterpart of SetbgColor, sharing dispID -501.
   */
  public com.pelririo.COMVariant GetbgColor() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=-501;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	return retVal;
  }
  /**
   * The dispID -2147413110 fits in an int and is passed unchanged.
   */
  public void SetfgColor(com.pelririo.COMVariant arg0) throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=-2147413110;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  dispParams.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
	  /*
	  Build the ExternalObjects*/
	  com.pelririo.ExternalObject[] eos=null;
	  //create the array
	  eos=new com.pelririo.ExternalObject[1];
	  //init them to null
	  for (int j=0;j<eos.length;j++)
		  eos[j]=null;
	  
	  //add the arguments in reverse order
	 	//not BSTR
	  //this variant is from the covering method call
	dispParams.addArg(arg0);
	
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
  }
  /**
   * Get counterpart of SetfgColor, sharing dispID -2147413110.
   */
  public com.pelririo.COMVariant GetfgColor() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=-2147413110;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	return retVal;
  }
  /**
   * Put for dispID 1024; the caller owns arg0.
   */
  public void SetlinkColor(com.pelririo.COMVariant arg0) throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1024;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  dispParams.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
	  /*
	  Build the ExternalObjects*/
	  com.pelririo.ExternalObject[] eos=null;
	  //create the array
	  eos=new com.pelririo.ExternalObject[1];
	  //init them to null
	  for (int j=0;j<eos.length;j++)
		  eos[j]=null;
	  
	  //add the arguments in reverse order
	 	//not BSTR
	  //this variant is from the covering method call
	dispParams.addArg(arg0);
	
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
  }
  /**
   * Get counterpart of SetlinkColor, sharing dispID 1024.
   */
  public com.pelririo.COMVariant GetlinkColor() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1024;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	return retVal;
  }
  /**
   * Put for dispID 1023; the caller owns arg0.
   */
  public void SetvlinkColor(com.pelririo.COMVariant arg0) throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1023;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  dispParams.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
	  /*
	  Build the ExternalObjects*/
	  com.pelririo.ExternalObject[] eos=null;
	  //create the array
	  eos=new com.pelririo.ExternalObject[1];
	  //init them to null
	  for (int j=0;j<eos.length;j++)
		  eos[j]=null;
	  
	  //add the arguments in reverse order
	 	//not BSTR
	  //this variant is from the covering method call
	dispParams.addArg(arg0);
	
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
  }
  /**
   * Get counterpart of SetvlinkColor, sharing dispID 1023.
   */
  public com.pelririo.COMVariant GetvlinkColor() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1023;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	return retVal;
  }
  /**
   * Get for dispID 1027; the result variant is read as a BSTR string.
   */
  public String Getreferrer() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1027;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*
	As a basic return type, return the retVal
	*/
	String ret=retVal.asBSTR();
	return ret;
  }
  /**
   * Get for dispID 1026; the result is read as a dispatch object, like Getembeds.
   */
  public com.pelririo.COMIDispatch Getlocation() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1026;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*return*/
	com.pelririo.COMIDispatch ret=retVal.asCOMIDispatch();
	return ret;
  }
  /**
   * Get for dispID 1028; the result variant is read as a BSTR string.
   */
  public String GetlastModified() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1028;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*
	As a basic return type, return the retVal
	*/
	String ret=retVal.asBSTR();
	return ret;
  }
  /**
   * Unlike the variant setters, this takes a Java String, so it builds the argument variant itself
   * and frees it after a successful call.
   */
  public void Seturl(String arg0) throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1025;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  dispParams.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
	  /*
	  Build the ExternalObjects*/
	  com.pelririo.ExternalObject[] eos=null;
	  //create the array
	  eos=new com.pelririo.ExternalObject[1];
	  //init them to null
	  for (int j=0;j<eos.length;j++)
		  eos[j]=null;
	  
	  /*put the value into its own variable*/
	  com.pelririo.COMVariant var0=null;
	  //add the arguments in reverse order
	 	//basic BSTR
	  if (arg0==null)
	  {
		// A null string is still sent as a variant of type 8 with value 0, so the put always
		// carries exactly one value. var0 stays null in this case, so nothing is freed below.
		dispParams.addArg(new com.pelririo.COMVariant(8,0));
		var0=null;
	  }
	  else
	  {
		  // This is the only variant this method allocates from a Java value, and the only one it
		  // frees.
		  var0=new com.pelririo.COMVariant(arg0);
		  dispParams.addArg(var0);
	  }
	
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	//free the COMVariant args which were created from java params
	//this is safe since if the thing wasn't converted it will still be null
			
			if (var0!=null)
				var0.free();
  }
  /**
   * Get counterpart of Seturl, sharing dispID 1025; the result is read with asBSTR.
   */
  public String Geturl() throws com.pelririo.COMException {
	/*Invoke arguments*/
	  int dispID=1025;
	  com.pelririo.COMDispParams dispParams=new com.pelririo.COMDispParams();
	  com.pelririo.COMVariant retVal=new com.pelririo.COMVariant(0);
	  com.pelririo.COMExcepInfo excep=new com.pelririo.COMExcepInfo();
	  int wFlags=com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET;
	  /*Get return value*/
	  com.pelririo.AXContainer axc=(com.pelririo.AXContainer)axcontainer;
	  com.pelririo.COMHResult hr;
	  if (axc==null)
	  {
		  hr=Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
		
	  }
	  else
	  {
		  hr=axc.Invoke(dispID,com.pelririo.COMIDispatch.defaultLocale,wFlags,dispParams,retVal,excep);
	  }
    //check if success
	if (!hr.success())
	{
		if (hr.getValue()==2147614729L)
			throw new com.pelririo.COMException("COM IDispatch exception:"+excep.getDescription(),hr,excep);
		else
			throw new com.pelririo.COMException("COM exception "+Long.toString(hr.getValue()<0?hr.getValue()+0x100000000L: hr.getValue(),16),hr,null);
	}
	
	/*
	As a basic return type, return the retVal
	*/
	String ret=retVal.asBSTR();
	return ret;
  }
}
