package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a blue ring around a blue dot.
 */
public class BlueFrameBlueMicrophoneCrossedMute extends PlaceholderIcon {

	public BlueFrameBlueMicrophoneCrossedMute(int width, int height) {
		super(width, height, FRAME, new Color(0x257095), new Color(0x257095));
	}
}
