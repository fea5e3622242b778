package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled green dot.
 */
public class GreenDot extends PlaceholderIcon {

	public GreenDot(int width, int height) {
		super(width, height, DOT, new Color(0x1a835b), null);
	}
}
