package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled yellow dot.
 */
public class YellowDot extends PlaceholderIcon {

	public YellowDot(int width, int height) {
		super(width, height, DOT, new Color(0xffd400), null);
	}
}
