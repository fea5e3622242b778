package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a grey ring around a grey dot.
 */
public class GreyFrameGreyPhoneHangup extends PlaceholderIcon {

	public GreyFrameGreyPhoneHangup(int width, int height) {
		super(width, height, FRAME, new Color(0x92959b), new Color(0x92959b));
	}
}
