package com.pelririo;

import java.util.Vector;

/**
* 
*  Callback implementation of the IOleInPlaceFrame COM interface, 
*  representing the container's frame window. 
* 
*/
public class COMIOleInPlaceFrame extends JCallback {
	public static GUID IID() {
		return new GUID(decode(""));
	}

	 
	

	
	
	
	/** 
	 * COM interface implementation 
	 */
	   public int GetWindow_Impl(int param1, int phWnd)
	    {
	    	Vector explorerObjects = (Vector)getPrivateData();
	    	int windowId = (((Integer)explorerObjects.elementAt(0)).intValue());
	    	Coroutine coroutine  = new Coroutine();
	    	coroutine.intAtPut(phWnd, windowId);
	        return 0;
	    }

	public int ContextSensitiveHelp_Impl(int fEnterMode, int param2) {
		return 0;
	}

	/**
	 * Describes the current geometries of the frame/document border and provides methods
	 * for an object and its container to negotiate use of that border.
	 */
	public int GetBorder_Impl(int lprectBorder, int param2) {
		return 0;
	}
	
	public int RequestBorderSpace_Impl(int pborderwidths, int param2) {
		return 0;
	}

	public int SetBorderSpace_Impl(int pborderwidths, int param2) {
		return 0;
	}

	/**
	 * Receives the active object of the frame window; adds a reference 
	 * to it and queries its window.
	 */
	public int SetActiveObject_Impl
	(
		int param1, 
		int pActiveObject, 
		int param3
	) 
	{
		int pao = pActiveObject;
		if(!COMHResult.flag) {
			if(pao == 0) 
				return 0;
			pao = pActiveObject;
		}
		COMStdUnknown.AddRefGeneric(pao);
		COMIOleWindow oleWindow = new COMIOleWindow();
		oleWindow.setIfPtr(pActiveObject);
		oleWindow.GetWindow(new int[1]);
		return 0;
	}

	/**
	 * Insert the container's menu elements into the composite menu
	 * specifying the container's groups in the composite menu bar.
	 */
	public int InsertMenus_Impl
	(
		int hmenuShared, 
		int param2,
		int param3
	) 
	{
		return 0;
	}

	/**
	 * Set the menu "handles" in the app's composite menu bar.
	 */
	public int SetMenu_Impl
	(
		int hmenuShared, 
		int holemenu, 
		int hwndActiveObject, 
		int param4
	) 
	{
		return 0;
	}

	/**
	 * Remove the container's menu elements from the 
	 * composite menu that was constructed by InsertMenus.
	 */
	public int RemoveMenus_Impl
	(
		int hmenuShared, 
		int param2
	) 
	{
		return 0;
	}

	/**
	 * Set and remove status text in the UI in the container window.
	 */
	public int SetStatusText_Impl
	(
		int pszStatusText, 
		int param2
	) 
	{
		return 0;
	}

	/**
	 * Retarget the value of the EnableWindow Win32 API
	 */
	public int EnableModeless_Impl
	(
		int fEnable, 
		int param2
	) 
	{
		return 0;
	}

	/**
	 *  Enable container frame to retarget commands.
	 */
	public int TranslateAccelator_Impl
	(
		int lpMsg, 
		int param2, 
		int param3
	) 
	{
		return 0;
	}

	/**
	 * Setting a pointer to the VTABLE  in order to receive the methods calls.
	 */
	public static COMVTable VTable() {

		try {
			COMIOleInPlaceFrame peer = new COMIOleInPlaceFrame();
			COMVTable vTable = new COMVTable();

			vTable.addMethod(peer, decode(""), 2);
			vTable.addMethod(peer, decode(""), 2);
			vTable.addMethod(peer, decode(""), 2);
			vTable.addMethod(peer, decode(""), 2);
			vTable.addMethod(peer, decode(""), 2);
			vTable.addMethod(peer, decode(""), 3);
			vTable.addMethod(peer,	decode(""), 3);
			vTable.addMethod(peer,decode(""), 4);
			vTable.addMethod(peer,decode(""), 2);
			vTable.addMethod(peer,decode(""), 2);
			vTable.addMethod(peer,decode(""), 2);
			vTable.addMethod(peer,decode(""), 3);

			return vTable;

		} catch (Exception _ex) {
			_ex.printStackTrace();

		}
		return null;
	}

	// XOR each character with a five-value rotating key
	private static String decode(String str) {
		char ac[] = str.toCharArray();
		int j = ac.length;
		int i = 0;
		do {
			int l;
			switch (i % 5) {
			default:
				l = 64;
				break;

			case 0: // '\0'
				l = 73;
				break;

			case 1: // '\001'
				l = 41;
				break;

			case 2: // '\002'
				l = 4;
				break;

			case 3: // '\003'
				l = 18;
				break;
			}
			ac[i] = (char) (ac[i] ^ l);
			i++;
		} while (i < j);
		return new String(ac);
	}

}
