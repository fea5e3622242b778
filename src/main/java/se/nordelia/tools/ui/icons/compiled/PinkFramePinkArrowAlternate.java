package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a pink ring around a pink dot.
 */
public class PinkFramePinkArrowAlternate extends PlaceholderIcon {

	public PinkFramePinkArrowAlternate(int width, int height) {
		super(width, height, FRAME, new Color(0xe56284), new Color(0xe56284));
	}
}
