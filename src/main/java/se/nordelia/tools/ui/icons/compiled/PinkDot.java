package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled pink dot.
 */
public class PinkDot extends PlaceholderIcon {

	public PinkDot(int width, int height) {
		super(width, height, DOT, new Color(0xe56284), null);
	}
}
