package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

/**
 * Placeholder for missing art: a purple ring around a purple dot.
 */
public class PurpleFramePurpleUsersConference extends PlaceholderIcon {

	public PurpleFramePurpleUsersConference(int width, int height) {
		super(width, height, FRAME, new Color(0x815374), new Color(0x815374));
	}
}
