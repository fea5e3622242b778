package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: an orange dot at 60 % opacity.
 */
public class OrangeDot60 extends PlaceholderIcon {

	public OrangeDot60(int width, int height) {
		super(width, height, DOT, new Color(0xff, 0xa4, 0x00, 153), null);
	}
}
