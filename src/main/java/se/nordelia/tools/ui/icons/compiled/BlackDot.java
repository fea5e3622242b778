package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled black dot.
 */
public class BlackDot extends PlaceholderIcon {

	public BlackDot(int width, int height) {
		super(width, height, DOT, new Color(0x000000), null);
	}
}
