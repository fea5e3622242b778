package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a red ring around a grey dot.
 */
public class RedFrameGreyPauseGreyREC extends PlaceholderIcon {

	public RedFrameGreyPauseGreyREC(int width, int height) {
		super(width, height, FRAME, new Color(0xd9254d), new Color(0x92959b));
	}
}
