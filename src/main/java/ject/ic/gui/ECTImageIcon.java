package ject.ic.gui;

import javax.swing.ImageIcon;

/**
 * ImageIcon that keeps the file name it was loaded from.
 */

public class ECTImageIcon extends ImageIcon {
	/**
	 * The file name given to the constructor, as passed to ImageIcon.
	 */
	String str;
	public ECTImageIcon(String str) {
		super(str);
		this.str = str;
	}
}
