package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled orange dot.
 */
public class OrangeDot extends PlaceholderIcon {

	public OrangeDot(int width, int height) {
		super(width, height, DOT, new Color(0xffa400), null);
	}
}
