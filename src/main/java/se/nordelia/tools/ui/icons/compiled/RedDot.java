package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled red dot.
 */
public class RedDot extends PlaceholderIcon {

	public RedDot(int width, int height) {
		super(width, height, DOT, new Color(0xd9254d), null);
	}
}
