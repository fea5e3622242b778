package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a brown ring.
 */
public class BrownRing extends PlaceholderIcon {

	public BrownRing(int width, int height) {
		super(width, height, FRAME, new Color(0x6e4c4a), null);
	}
}
