/*
 * Extends Metal by overriding the identity methods and initComponentDefaults, which first runs
 * Metal's setup and then puts Poppins 12 on every listed component's font key and sets
 * backgrounds, foregrounds and selection colours on chosen keys. The public static colours, fonts
 * and borders are built once when the class loads and are shared by every window that reads them,
 * so editing one here changes all of those windows.
 */
package se.nordelia.tools.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The program's look and feel: Metal with the ClearIT colours and fonts. The static colours,
 * fonts and borders are also read directly by the windows that paint themselves.
 */
public class ClearITLookAndFeel extends MetalLookAndFeel
{
	// Colours
	public static final Color white = new Color(255, 255, 255);
	/**
	 * Grey scale from lightest to darkest; lightGrey becomes the panel and option pane background
	 * and darkestGrey the default text colour below.
	 */
	public static final Color lightestGrey = new Color(245, 245, 245);
	public static final Color lightGrey = new Color(232, 232, 232);
	public static final Color grey = new Color(200, 200, 200);
	public static final Color darkGrey = new Color(150, 150, 150);
	public static final Color darkestGrey = new Color(64, 64, 64);
	public static final Color green = new Color(120, 200, 120);
	public static final Color darkGreen = new Color(60, 160, 90);
	/**
	 * darkestGreen is the selection background for tables, lists, trees, combo boxes, menus and
	 * text fields, with white text where a selection foreground is set.
	 */
	public static final Color darkestGreen = new Color(0, 110, 70);
	public static final Color orange = new Color(255, 190, 60);
	public static final Color darkOrange = new Color(240, 150, 30);
	public static final Color darkestOrange = new Color(210, 110, 0);
	public static final Color darkestRed = new Color(180, 20, 30);
	public static final Color darkestBlue = new Color(20, 60, 140);
	public static final Color pink = new Color(200, 80, 160);

	// Fonts (the platform falls back to its default face where these are not installed)
	public static final Font poppins12 = new Font("Poppins", Font.PLAIN, 12);
	public static final Font poppins13Bold = new Font("Poppins", Font.BOLD, 13);
	public static final Font oswald18 = new Font("Oswald", Font.PLAIN, 18);

	// Borders
	public static final Border emptyBorder = BorderFactory.createEmptyBorder();
	public static final Border padded8border = BorderFactory.createEmptyBorder(8, 8, 8, 8);
	/**
	 * A 1-pixel grey line outside 4 pixels of padding on each side.
	 */
	public static final Border padded4GreyBorder = BorderFactory.createCompoundBorder(
			BorderFactory.createLineBorder(grey), BorderFactory.createEmptyBorder(4, 4, 4, 4));
	public static final Border darkestGrey1Border = BorderFactory.createLineBorder(darkestGrey, 1);

	@Override
	public String getName()
	{
		return "ClearIT";
	}

	@Override
	public String getID()
	{
		return "ClearIT";
	}

	@Override
	public String getDescription()
	{
		return "ClearIT look and feel";
	}

	@Override
	public boolean isNativeLookAndFeel()
	{
		return false;
	}

	/**
	 * UIManager.setLookAndFeel refuses a look and feel that reports itself as unsupported.
	 */
	@Override
	public boolean isSupportedLookAndFeel()
	{
		return true;
	}

	@Override
	protected void initComponentDefaults(UIDefaults table)
	{
		// Metal's defaults must be in the table first so the puts below replace them rather than
		// being overwritten by them.
		super.initComponentDefaults(table);
		// UIResource wrappers mark these values as coming from the look and feel, so Swing
		// replaces them when the look and feel changes but leaves colours and fonts that code set
		// directly.
		ColorUIResource background = new ColorUIResource(lightGrey);
		ColorUIResource foreground = new ColorUIResource(darkestGrey);
		ColorUIResource selection = new ColorUIResource(darkestGreen);
		ColorUIResource selectionText = new ColorUIResource(white);
		FontUIResource font = new FontUIResource(poppins12);
		// Each name becomes a key by adding ".font", for example "Button" gives "Button.font".
		String[] components = { "Button", "CheckBox", "ComboBox", "Label", "List", "Menu",
				"MenuBar", "MenuItem", "CheckBoxMenuItem", "RadioButtonMenuItem", "PopupMenu",
				"RadioButton", "Spinner", "TabbedPane", "Table", "TableHeader", "TextField",
				"TextArea", "EditorPane", "TextPane", "PasswordField", "FormattedTextField",
				"ToolTip", "Tree", "Panel", "OptionPane", "ToggleButton", "TitledBorder" };
		for (String c : components)
		{
			table.put(c + ".font", font);
		}
		table.put("Panel.background", background);
		table.put("OptionPane.background", background);
		table.put("Label.foreground", foreground);
		// Buttons are white on the grey panels; Button.select is the fill Metal paints while a
		// button is pressed.
		table.put("Button.background", new ColorUIResource(white));
		table.put("Button.foreground", foreground);
		table.put("Button.select", new ColorUIResource(grey));
		table.put("Table.selectionBackground", selection);
		table.put("Table.selectionForeground", selectionText);
		table.put("List.selectionBackground", selection);
		table.put("List.selectionForeground", selectionText);
		table.put("Tree.selectionBackground", selection);
		table.put("Tree.selectionForeground", selectionText);
		table.put("ComboBox.selectionBackground", selection);
		table.put("ComboBox.selectionForeground", selectionText);
		table.put("MenuItem.selectionBackground", selection);
		table.put("MenuItem.selectionForeground", selectionText);
		table.put("Menu.selectionBackground", selection);
		table.put("Menu.selectionForeground", selectionText);
		// Text fields and areas get only the selection background; their selected-text colour
		// stays Metal's.
		table.put("TextField.selectionBackground", selection);
		table.put("TextArea.selectionBackground", selection);
		// In Metal this is the fill of the selected tab.
		table.put("TabbedPane.selected", new ColorUIResource(white));
		table.put("ToolTip.background", new ColorUIResource(white));
		table.put("ToolTip.foreground", foreground);
	}
}
