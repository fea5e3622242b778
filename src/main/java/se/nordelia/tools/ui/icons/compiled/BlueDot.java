package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled blue dot.
 */
public class BlueDot extends PlaceholderIcon {

	public BlueDot(int width, int height) {
		super(width, height, DOT, new Color(0x257095), null);
	}
}
