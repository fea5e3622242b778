package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled brown dot.
 */
public class BrownDot extends PlaceholderIcon {

	public BrownDot(int width, int height) {
		super(width, height, DOT, new Color(0x6e4c4a), null);
	}
}
