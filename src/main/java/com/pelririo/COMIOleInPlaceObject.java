package com.pelririo;

import java.awt.Rectangle;

/**
 * Representation of the IOleInPlaceObject COM Interface.
 */
public class COMIOleInPlaceObject extends COMIOleWindow {

	public final String IID() {
		return decode("");
	}

	
	public COMIOleInPlaceObject() {

	}

    /*
     * This method informs the object that it is removed from the   
     * active state and should undo the user interface it has added 
     * in-place to the container's frame.
     */
	public COMHResult InPlaceDeactivate() {
		Coroutine coroutinepeer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
		if (0 != coroutinepeer.invoke())
			return COMHResult.CoroutineError();
		return new COMHResult(coroutinepeer.answerAsInteger());
	}
	
    /*
     * This informs the object that is should relinquish any user interface it 
     * has, such as its menus and toolbars, to the container.  
     */

	public COMHResult UIDeactivate() {
		Coroutine coroutinepeer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
		if (0 != coroutinepeer.invoke())
			return COMHResult.CoroutineError();
		return new COMHResult(coroutinepeer.answerAsInteger());
	}

	/**
	 * Method SetObjectRects
	 * 
	 * Informs the inplace object of new edges defined on its site ( the container
	 * client area) and the current clipping region for rendering the in place object.
	 * 
	 * @param rectangle_site       the position of the in place object, relative to the container client area
	 * @param rectangle_clippingre the clipping region, relative to the container client area of the object
	 */
	public COMHResult SetObjectRects(Rectangle rectangle_site, Rectangle rectangle_clippingre) {
		Coroutine coroutinepeer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 7);

		int j[] = new int[4];
		j[0] = rectangle_site.x;
		j[1] = rectangle_site.y;
		j[2] = rectangle_site.x + rectangle_site.width;
		j[3] = rectangle_site.y + rectangle_site.height;
		coroutinepeer.addArg(j);

		j[0] = rectangle_clippingre.x;
		j[1] = rectangle_clippingre.y;
		j[2] = rectangle_clippingre.x + rectangle_clippingre.width;
		j[3] = rectangle_clippingre.y + rectangle_clippingre.height;
		coroutinepeer.addArg(j);

		if (0 != coroutinepeer.invoke())
			return COMHResult.CoroutineError();
		return new COMHResult(coroutinepeer.answerAsInteger());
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
                l = 28;
                break;

            case 0: // '\0'
                l = 4;
                break;

            case 1: // '\001'
                l = 14;
                break;

            case 2: // '\002'
                l = 21;
                break;

            case 3: // '\003'
                l = 15;
                break;
            }
            ac[i] = (char)(ac[i] ^ l);
            i++;
        } while(i < j);
        return new String(ac);
    }
	  
    
}
