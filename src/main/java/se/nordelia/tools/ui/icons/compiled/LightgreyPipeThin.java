package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a thin lightgrey vertical line.
 */
public class LightgreyPipeThin extends PlaceholderIcon {

	public LightgreyPipeThin(int width, int height) {
		super(width, height, PIPE, new Color(0xdbdcdd), null);
	}
}
