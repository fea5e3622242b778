package com.pelririo;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * Container callback object from where the Server component object can ask to be activated in place.
 * 
 */
public class COMIOleInPlaceSite extends JCallback {

	public static GUID IID() {
		return new GUID(decode(""));
	}

	public static int ACTIVATE_WINDOWLESS = 1;

	public static GUID IID2() {
		return new GUID(decode(""));
	}

	// Part of IOleWindow interface
	public int GetWindow_Impl(int param1, int phWnd) {
		Vector explorerObjects = (Vector) getPrivateData();
		int windowId = (((Integer) explorerObjects.elementAt(0)).intValue());
		Coroutine coroutine = new Coroutine();
		coroutine.intAtPut(phWnd, windowId);
		return 0;
	}

	public int ContextSensitiveHelp_Impl(int fEnterMode, int param2) {
		return 0x80004001;
	}

	/**
	 * This is used as a prequel to in-place activation when 
	 * an object is embedded within a container. CanInPlaceActivate 
	 * is called as a query to determine the correct verb to make 
	 * the object activation go as fast as possible
	 */
	public int CanInPlaceActivate_Impl(int param) {
		return 0;
	}

	/**
	 * This notifies the site that the server application object 
	 * has been activated in place.
	 */
	public int OnInPlaceActivate(int param) {
		return 0;
	}

	/**
	 * This tells the container site that the object is about to be
	 * activated in place.
	 * 
	 */
	public int OnUIActivate(int param) {
		return 0;
	}

	/**
	 * 
	 *   Return the in place frame, document and position information 
	 *   controlling where and how the object can be drawn and interact with
	 *   its container.
	 * 
	 * param param1  : not used.
	 * param ppFrame : location into which the frame object pointer will be passed
	 * param ppDoc   : location into which the document object pointer will be passed
	 * param rcPos   : the rectangle within the client are of the frame where the object will be drawn.
	 * param rcClip  : the clipping rectangle.
	 * param lpFrameInfo : an OLEINPLACEFRAMEINFO structure.
	 */
	public int GetWindowContext_Impl(int param1, int ppFrame, int ppDoc, int rcPos, int rcClip, int lpFrameInfo) {
		boolean flag3 = COMHResult.flag;

		COMStdUnknown stdunknown = (COMStdUnknown) getThis();
		int oipfi[] = new int[1];
		stdunknown.QueryInterface(COMIOleInPlaceFrame.IID(), oipfi);

		Coroutine coroutine = new Coroutine();
		coroutine.intAtPut(ppFrame, oipfi[0]);
		COMStdUnknown.AddRefGeneric(oipfi[0]);

		coroutine.intAtPut(ppDoc, 0);

		Vector vector = (Vector) getPrivateData();
		int windowId = (((Integer) vector.elementAt(0)).intValue());
		Rectangle rectangle = (Rectangle) vector.elementAt(1);

		coroutine = new Coroutine();
		coroutine.intAtPut(rcPos + 0, rectangle.x);
		coroutine.intAtPut(rcPos + 4, rectangle.y);
		coroutine.intAtPut(rcPos + 8, rectangle.x + rectangle.width);
		coroutine.intAtPut(rcPos + 12, rectangle.y + rectangle.height);

		coroutine = new Coroutine();
		coroutine.intAtPut(rcClip + 0, 0x0000);
		coroutine.intAtPut(rcClip + 4, 0x0000);
		coroutine.intAtPut(rcClip + 8, 0x7fff);
		coroutine.intAtPut(rcClip + 12, 0x7fff);

		int lpFrameInfoLocal = lpFrameInfo;
		if (!flag3) {
			if (lpFrameInfoLocal != 0) {
				byte frameInfo[] = new byte[0x14];
				Coroutine.setDWORDAtOffset(frameInfo, 0x14, 0);
				Coroutine.setDWORDAtOffset(frameInfo, 0, 4);
				Coroutine.setDWORDAtOffset(frameInfo, windowId, 8);
				Coroutine.setDWORDAtOffset(frameInfo, 0, 12);
				Coroutine.setDWORDAtOffset(frameInfo, 0, 0x10);

				ExternalObject obj = new ExternalObject(frameInfo, frameInfo.length);
				coroutine = new Coroutine();
				coroutine.copyMemory(lpFrameInfo, obj.getValue(), frameInfo.length);
			}
			lpFrameInfoLocal = 0;
		}

		if (flag3) {
			COMIUnknown.toggle = !COMIUnknown.toggle;
		}
		return lpFrameInfoLocal;
	}

	public int Scroll_Impl(int param1, int scrollExtant, int param3) {
		return 0;
	}

	public int OnUIDeactivate_Impl(int fUndoable) {
		return 0;
	}

	public int OnInPlaceDeactivate_Impl(int param) {
		return 0;
	}

	public int DiscardUndoState_Impl(int param) {
		return 0;
	}

	public int DeactivateAndUndo_Impl(int param) {
		return 0;
	}
	/**
	 *  Called when the object's size have changed in order to 
	 *  support the new size in the container.
	 *  
	 * param 	param  Address of a Rectangle structure containing the new size.
	 *  
	 */
	public int OnPosRecChange_Impl(int precRect, int param2) {
		return 0;
	}

    
	
	/**
	 * This is used as a prequel to in-place activation when 
	 * an object is embedded within a container. CanInPlaceActivate 
	 * is called as a query to determine the correct verb to make 
	 * the object activation go as fast as possible.
	 */
	public int CanInPlaceActivateEx_Impl(int param1, int param, int flags) {
		int zok = flags & ACTIVATE_WINDOWLESS;

		if (!COMHResult.flag) {
			int jaja = zok != 0 ? 0 : 1;
			Coroutine coroutine = new Coroutine();
			coroutine.intAtPut(param, jaja);
			zok = 0;
			// writes 1 if (flags & ACTIVATE_WINDOWLESS)==0, 0 when flags & ACTIVATE_WINDOWLESS != 0
		}
		return zok;

	}
	
	/**
	 * This notifies the site that the server application object 
	 * has been deactivated in place.
	 */
	public int OnInPlaceDeactivateEx_Impl(int param, int param2) {
		return 0;
	}

	/**
	 * This is used by the object to know if the site can UIActivate at this time.
	 */
	public int RequestUIActivate_Impl(int param) {
		return 0;
	}

	/**
	 * Setting a pointer to the VTABLE  in order to receive the methods calls.
	 */
	public static COMVTable VTable() {

		try {
			COMIOleInPlaceSite peer = new COMIOleInPlaceSite();
			COMVTable v = new COMVTable();

			v.addMethod(peer, decode(""), 2);
			v.addMethod(peer,decode(""), 2);
			v.addMethod(peer, decode(""), 1);
			v.addMethod(peer, decode(""), 1);
			v.addMethod(peer, decode(""), 1);
			v.addMethod(peer, decode(""), 6);
			v.addMethod(peer, decode(""), 3);
			v.addMethod(peer, decode(""), 1);
			v.addMethod(peer, decode(""), 1);
			v.addMethod(peer, decode(""), 1);
			v.addMethod(peer, decode(""), 1);
			v.addMethod(peer, decode(""), 2);
			v.addMethod(peer, decode(""), 3);
			v.addMethod(peer, decode(""), 2);
			v.addMethod(peer, decode(""), 1);

			return v;

		} catch (Exception _ex) {
			_ex.printStackTrace();
		}
		return null;
	}

	
	// XOR each character with a five-value rotating key
	private static String decode(String str)
    {
        char ac[] = str.toCharArray();
        int j = ac.length;
        int i = 0;
        do
        {
            int l;
            switch(i % 5)
            {
            default:
                l = 49;
                break;

            case 0: // '\0'
                l = 38;
                break;

            case 1: // '\001'
                l = 45;
                break;

            case 2: // '\002'
                l = 84;
                break;

            case 3: // '\003'
                l = 116;
                break;
            }
            ac[i] = (char)(ac[i] ^ l);
            i++;
        } while(i < j);
        return new String(ac);
    }
	
}
