/*
 * Keeps a fixed palette of coloured dot icons and one ring icon as shared static constants, each
 * built once from an image resource when the class is first initialized.
 */
package se.nordelia.tools.ui.ttt;

import javax.swing.ImageIcon;

/////////////////////////////////////////////////////////////////
// TransferTaskTypeIconHolder
//
// Used for Icons in the Transfer to Task tree
/////////////////////////////////////////////////////////////////
public class TransferTaskTypeIconHolder {

    /**
     * Each relative name is resolved by Class.getResource against this class's package, so the
     * images folder has to sit in the same package directory on the classpath; moving the class or
     * the folder changes where these lookups point.
     */
    public static final ImageIcon pink2        = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/pink_dot_2.gif"));
    public static final ImageIcon green2       = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/green_dot_2.gif"));
    public static final ImageIcon red2         = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/red_dot_2.gif"));
    public static final ImageIcon yellow2      = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/yellow_dot_2.gif"));
    public static final ImageIcon orange2      = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/orange_dot_2.gif"));
    public static final ImageIcon blue2        = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/blue_dot_2.gif"));
    public static final ImageIcon brown2       = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/brown_dot_2.gif"));
    public static final ImageIcon purple2      = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/purple_dot_2.gif"));
    public static final ImageIcon white2       = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/white_dot_2.gif"));
    public static final ImageIcon black2       = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/black_dot_2.gif"));
    public static final ImageIcon lightblue2   = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/light_blue_dot_2.gif"));
    /**
     * The ring is the only PNG here; every other constant loads a GIF following the same dot
     * naming pattern.
     */
    public static final ImageIcon ring2        = new ImageIcon(TransferTaskTypeIconHolder.class.getResource("images/ring2.png"));
}
