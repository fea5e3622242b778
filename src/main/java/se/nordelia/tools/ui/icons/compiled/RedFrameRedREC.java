package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a red ring around a red dot.
 */
public class RedFrameRedREC extends PlaceholderIcon {

	public RedFrameRedREC(int width, int height) {
		super(width, height, FRAME, new Color(0xd9254d), new Color(0xd9254d));
	}
}
