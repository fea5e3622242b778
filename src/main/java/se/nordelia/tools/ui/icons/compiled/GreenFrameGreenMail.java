package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a green ring around a green dot.
 */
public class GreenFrameGreenMail extends PlaceholderIcon {

	public GreenFrameGreenMail(int width, int height) {
		super(width, height, FRAME, new Color(0x1a835b), new Color(0x1a835b));
	}
}
