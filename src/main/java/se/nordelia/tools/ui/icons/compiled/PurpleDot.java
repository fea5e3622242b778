package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled purple dot.
 */
public class PurpleDot extends PlaceholderIcon {

	public PurpleDot(int width, int height) {
		super(width, height, DOT, new Color(0x815374), null);
	}
}
