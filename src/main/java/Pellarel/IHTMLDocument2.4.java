package Pellarel;

import com.pelririo.AXContainer;
import com.pelririo.COMDispParams;
import com.pelririo.COMExcepInfo;
import com.pelririo.COMException;
import com.pelririo.COMHResult;
import com.pelririo.COMIDispatch;

/**
This is IHTMLDocument2 implementation.
This class calls the methods and properties of COM-object IDispatch <IHTMLDocument2>.
* @see com.pelririo.COMIDispatch
*/
public class IHTMLDocument2 extends COMIDispatch
{

/**
* Get value of IHTMLDocument2 property [1048] <b>nameProp</b><br>
<b></b>
<br>
* @return   a String value
* @exception COMException
*/
public String		GetnameProp() throws COMException
{
  // Reads property 1048 with DISPATCH_PROPERTYGET and an empty argument list. The value comes back
  // in res and is read as a BSTR string.
  String rc=null;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   // With no container, the call goes straight through this object's own Invoke. Otherwise the
   // same dispatch ID, flags and arguments are routed through the container. Both paths fill res
   // and inf, so the error check and result handling after the call are shared.
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1048,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_PROPERTYGET,params,res, inf);
  else
	hRes = container.Invoke(1048,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_PROPERTYGET,params,res, inf );
	// A failed HRESULT always ends in a COMException. Only the DISP_E_EXCEPTION case carries the
	// filled COMExcepInfo and its description. Any other code is reported in hex with no exception
	// info. A negative value is first shifted by 4294967296 (2^32) so it prints as an unsigned
	// 32-bit code, so -1 prints as ffffffff.
	if( !hRes.success() )
	{
	 // 2147614729 is DISP_E_EXCEPTION
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	// This is reached only on success, so res holds the property value here.
	rc=res.asBSTR();
  return rc;
}

/**
* Executes IHTMLDocument2  method [1054]<b>write</b><br>
<b></b>
<br>
* @param _psarray SafeArray parametr
* @exception COMException
*/
public void		write( com.pelririo.COMSafeArray _psarray ) throws COMException
{
   // Sends the whole SafeArray as one VT_ARRAY | VT_VARIANT argument to method 1054. A null
   // _psarray throws NullPointerException when the argument is built, before any COM call is made.
   COMDispParams params=new COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   // 8204 is VT_ARRAY | VT_VARIANT
   params.addArg(new com.pelririo.COMVariant( 8204,_psarray.asCoroutineParameter()) );
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1054,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1054,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
}

/**
* Executes IHTMLDocument2  method [1055]<b>writeln</b><br>
<b></b>
<br>
* @param _psarray SafeArray parametr
* @exception COMException
*/
public void		writeln( com.pelririo.COMSafeArray _psarray ) throws COMException
{
   // Uses the same argument shape as write, but with dispatch ID 1055. The two methods differ only
   // in that ID.
   COMDispParams params=new COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   params.addArg(new com.pelririo.COMVariant( 8204,_psarray.asCoroutineParameter()) );
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1055,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1055,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
}

/**
* Executes IHTMLDocument2  method [1056]<b>open</b><br>
<b></b>
<br>
* @param _url a String value parametr
* @param _name COMVariant object parametr
* @param _features COMVariant object parametr
* @param _replace COMVariant object parametr
* @exception COMException
*/
public COMIDispatch	open( String _url, com.pelririo.COMVariant _name, com.pelririo.COMVariant _features, com.pelririo.COMVariant _replace ) throws COMException
{
   // All three open overloads call dispatch ID 1056 and differ only in how many arguments they
   // pass: four here, only the URL in open(String), and none in open().
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[4];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[4];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   // A null URL is sent as a VT_BSTR variant built from 0 rather than as a string variant. In that
   // case variants[0] stays null, so nothing is freed after the call. A non-null URL is wrapped in
   // a variant that this method creates and frees once the call succeeds.
   if( _url==null)
	{	
		variants[0] =null;
		// 8 is VT_BSTR
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_url);
		params.addArg(variants[0]);
	}
   // The arguments are added in the order of the method's parameters, so reordering these addArg
   // calls changes which value reaches which parameter. The caller's _name, _features and _replace
   // variants are passed as given and are never freed here, so they stay owned by the caller.
   params.addArg(_name);
   params.addArg(_features);
   params.addArg(_replace);
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1056,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1056,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
  return res.asCOMIDispatch();
}



/**
* Executes IHTMLDocument2  method [1056]<b>open</b> without arguments<br>
<b></b>
<br>
* @exception COMException
*/
public COMIDispatch	open( ) throws COMException
{
   // The argument list stays empty, so none of the parameters of method 1056 are passed.
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[4];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1056,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1056,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
  return res.asCOMIDispatch();
}




/**
* Executes IHTMLDocument2  method [1056]<b>open</b><br>
<b></b>
<br>
* @param _url a String value parametr
* @exception COMException
*/
public COMIDispatch	open( String _url) throws COMException
{
   // Only the URL is sent. The remaining parameters of method 1056 are not passed.
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[4];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[4];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   if( _url==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_url);
		params.addArg(variants[0]);
	}
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1056,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1056,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
  return res.asCOMIDispatch();
}


/**
* Executes IHTMLDocument2  method [1057]<b>close</b><br>
<b></b>
<br>
* @exception COMException
*/
public void		close( ) throws COMException
{
   // Method 1057 takes no arguments, and nothing is read from res afterwards.
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1057,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1057,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
}

/**
* Executes IHTMLDocument2  method [1058]<b>clear</b><br>
<b></b>
<br>
* @exception COMException
*/
public void		clear( ) throws COMException
{
   // Method 1058 takes no arguments, and nothing is read from res afterwards.
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1058,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1058,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
}

/**
* Executes IHTMLDocument2  method [1059]<b>queryCommandSupported</b><br>
<b></b>
<br>
* @param _cmdID String parametr
* @exception COMException
*/
public boolean		queryCommandSupported( String _cmdID ) throws COMException
{
 // queryCommandSupported, queryCommandEnabled, queryCommandState and queryCommandIndeterm share
 // this body and differ only in dispatch ID, 1059 through 1062. The initial false is never
 // returned: the method either throws or returns res read as a boolean.
 boolean rc=false;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[1];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   // A null command ID is sent as a VT_BSTR variant built from 0, just as a null URL is in open.
   if( _cmdID==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_cmdID);
		params.addArg(variants[0]);
	}
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1059,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1059,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	// The argument variant is freed before the result is read. This is harmless because res is a
	// separate variant, so freeing the argument does not touch the returned value.
	if(variants[0]!=null){variants[0].free();}
	rc=res.asBoolean();
  return rc;
}

/**
* Executes IHTMLDocument2  method [1060]<b>queryCommandEnabled</b><br>
<b></b>
<br>
* @param _cmdID String parametr
* @exception COMException
*/
public boolean		queryCommandEnabled( String _cmdID ) throws COMException
{
 boolean rc=false;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[1];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   if( _cmdID==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_cmdID);
		params.addArg(variants[0]);
	}
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1060,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1060,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
	rc=res.asBoolean();
  return rc;
}

/**
* Executes IHTMLDocument2  method [1061]<b>queryCommandState</b><br>
<b></b>
<br>
* @param _cmdID String parametr
* @exception COMException
*/
public boolean		queryCommandState( String _cmdID ) throws COMException
{
 boolean rc=false;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[1];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   if( _cmdID==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_cmdID);
		params.addArg(variants[0]);
	}
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1061,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1061,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
	rc=res.asBoolean();
  return rc;
}

/**
* Executes IHTMLDocument2  method [1062]<b>queryCommandIndeterm</b><br>
<b></b>
<br>
* @param _cmdID String parametr
* @exception COMException
*/
public boolean		queryCommandIndeterm( String _cmdID ) throws COMException
{
 boolean rc=false;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[1];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   if( _cmdID==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_cmdID);
		params.addArg(variants[0]);
	}
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1062,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1062,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
	rc=res.asBoolean();
  return rc;
}

/**
* Executes IHTMLDocument2  method [1063]<b>queryCommandText</b><br>
<b></b>
<br>
* @param _cmdID String parametr
* @exception COMException
*/
public String		queryCommandText( String _cmdID ) throws COMException
{
 // This method has the same one-argument handling as the boolean queries, but the result is read
 // as a string.
 String rc=null;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[1];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   if( _cmdID==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_cmdID);
		params.addArg(variants[0]);
	}
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1063,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1063,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
	rc=res.asBSTR();
  return rc;
}

/**
* Executes IHTMLDocument2  method [1064]<b>queryCommandValue</b><br>
<b></b>
<br>
* @param _cmdID String parametr
* @exception COMException
*/
public com.pelririo.COMVariant		queryCommandValue( String _cmdID ) throws COMException
{
 // Nothing is converted here. The raw result variant of method 1064 is handed back as is.
 com.pelririo.COMVariant rc=null;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[1];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[1];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   if( _cmdID==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_cmdID);
		params.addArg(variants[0]);
	}
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1064,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1064,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
	// The result is res itself, not a copy of it, so the caller receives the same variant the call
	// filled.
	rc=res;
  return rc;
}

/**
* Executes IHTMLDocument2  method [1065]<b>execCommand</b><br>
<b></b>
<br>
* @param _cmdID String parametr
* @param _showUI Boolean parametr
* @param _value COMVariant object parametr
* @exception COMException
*/
public boolean		execCommand( String _cmdID, boolean _showUI, com.pelririo.COMVariant _value ) throws COMException
{
 // Sends three arguments in parameter order: the command ID, _showUI wrapped as a boolean variant,
 // and the caller's _value passed as given. Only the command-ID variant is tracked in variants and
 // freed after the call.
 boolean rc=false;
   com.pelririo.COMDispParams params=new com.pelririo.COMDispParams();
   com.pelririo.COMVariant res=new com.pelririo.COMVariant(0);
   com.pelririo.COMVariant[] variants = new com.pelririo.COMVariant[3];
   for( int i = 0; i < variants.length; i ++ )
  variants[i] = null;
   com.pelririo.ExternalObject[] objects = new com.pelririo.ExternalObject[3];
   for( int i = 0; i < objects.length; i ++ )
  objects[i] = null;
   if( _cmdID==null)
	{	
		variants[0] =null;
		params.addArg(new com.pelririo.COMVariant(  8,0) );
	}
	else
	{ 
		variants[0]= new com.pelririo.COMVariant(_cmdID);
		params.addArg(variants[0]);
	}
   params.addArg(new com.pelririo.COMVariant(_showUI));
  params.addArg(_value);
   COMExcepInfo inf = new COMExcepInfo();
   COMHResult hRes;
   AXContainer container=(AXContainer)this.axcontainer;
  if( container==null)
	hRes = this.Invoke(1065,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf);
  else
	hRes = container.Invoke(1065,COMIDispatch.defaultLocale,COMIDispatch.DISPATCH_METHOD,params,res, inf );
	if( !hRes.success() )
	{
	 if( hRes.getValue() == 2147614729L)
		 throw new COMException("COM IDispatch exception:"+inf.getDescription(),hRes,inf);
	else
		 throw new COMException("COM exception "+Long.toString( ( hRes.getValue() < 0L ) ? 4294967296L + hRes.getValue() : hRes.getValue(),16),hRes,null);
	}
	if(variants[0]!=null){variants[0].free();}
	rc=res.asBoolean();
  return rc;
}

}
