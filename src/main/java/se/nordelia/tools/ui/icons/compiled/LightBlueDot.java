package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled lightblue dot.
 */
public class LightBlueDot extends PlaceholderIcon {

	public LightBlueDot(int width, int height) {
		super(width, height, DOT, new Color(0x6ec6f0), null);
	}
}
