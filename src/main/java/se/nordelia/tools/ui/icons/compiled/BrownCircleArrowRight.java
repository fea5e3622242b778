package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a filled brown dot with a white centre.
 */
public class BrownCircleArrowRight extends PlaceholderIcon {

	public BrownCircleArrowRight(int width, int height) {
		super(width, height, DOT, new Color(0x6e4c4a), new Color(0xffffff));
	}
}
