/*
 * Builds a replacement title bar for an undecorated JFrame or JDialog: a title label on the left
 * with close (and, for frames, minimize) buttons on the right. Every constructor first creates the
 * button fields and only then calls createMainPanel, which adds just the buttons that are
 * non-null, so dialogs get no minimize button. Each constructor then attaches the button
 * listeners, registers a ComponentMover for the parent window with this bar, and adds a focus
 * listener. addComponentResizer is optional and must run before setParentFrameMinimumSize has any
 * effect.
 */
package se.nordelia.tools.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.icons.compiled.GreenBackgroundMinimize;
import se.nordelia.tools.ui.icons.compiled.GreenBackgroundWindowClose;
import se.nordelia.tools.util.MainInterface;

public class TitleBar extends JPanel {
	/**
	 * Shared defaults that the convenience constructors pass to the full constructors.
	 */
	private static int defaultWidth = 100;
	private static final int defaultSmallHeight = 30;
	private static int defaultSmallFontSize = 14;
	private static int defaultPaddingLeft = 4;
	private static int defaultPaddingRight = 4;
	public static int defaultNormalHeight = 58;

	/**
	 * Width and height in pixels of the close and minimize icons.
	 */
	private int buttonIconSize = 18;
	private ComponentResizer cr;
	private ComponentMover cm;
	private AAButton closeWindow;
	private AAButton minimizeWindow;
	private AALabel titleLabel;

	public TitleBar(JFrame parentFrame, int width, int height, String titleText, boolean closeWindowOnly, int fontSize,
			MainInterface mainClass, int paddingLeft, int paddingRight, Image icon) {
		// The window's own decorations are removed because this panel takes their place.
		parentFrame.setUndecorated(true);

		parentFrame.setIconImage(icon);
		// Both buttons must exist before createMainPanel runs, because it adds a button only when
		// its field is non-null.
		closeWindow = createTitleButton(new GreenBackgroundWindowClose(buttonIconSize, buttonIconSize));
		minimizeWindow = createTitleButton(new GreenBackgroundMinimize(buttonIconSize, buttonIconSize));

		createMainPanel(titleText, width, height, fontSize, paddingLeft, paddingRight);
		// With closeWindowOnly true, mainClass is never dereferenced, so it is only needed when
		// closing should shut the application down.
		closeWindow.addMouseListener(getDialogCloseMouseListener(closeWindowOnly, parentFrame, mainClass));
		minimizeWindow.addMouseListener(getFrameMinimzeMouseListener(parentFrame));
		addComponentMover(parentFrame);
		parentFrame.addWindowFocusListener(focusListener());
	}

	/**
	 * Same as the JFrame constructor but with no minimize button; minimizeWindow stays null, so
	 * createMainPanel leaves column 1 empty.
	 */
	public TitleBar(JDialog parentFrame, int width, int height, String titleText, boolean closeWindowOnly, int fontSize,
			MainInterface mainClass, int paddingLeft, int paddingRight, Image icon) {
		parentFrame.setUndecorated(true);

		parentFrame.setIconImage(icon);
		closeWindow = createTitleButton(new GreenBackgroundWindowClose(buttonIconSize, buttonIconSize));

		createMainPanel(titleText, width, height, fontSize, paddingLeft, paddingRight);
		closeWindow.addMouseListener(getDialogCloseMouseListener(closeWindowOnly, parentFrame, mainClass));
		addComponentMover(parentFrame);
		parentFrame.addWindowFocusListener(focusListener());
	}

	/**
	 * Minimal dialog variant with no icon and no MainInterface, whose close button always disposes
	 * the dialog. Its parameters shadow the static defaults of the same names.
	 */
	public TitleBar(JDialog parentFrame, int defaultWidth, int defaultSmallHeight, String titleText,
			int defaultSmallFontSize, int defaultPaddingLeft, int defaultPaddingRight) {
		parentFrame.setUndecorated(true);

		parentFrame.setIconImage(null);
		closeWindow = createTitleButton(new GreenBackgroundWindowClose(buttonIconSize, buttonIconSize));

		createMainPanel(titleText, defaultWidth, defaultSmallHeight, defaultSmallFontSize, defaultPaddingLeft,
				defaultPaddingRight);
		closeWindow.addMouseListener(getFrameCloseMouseListener(parentFrame));
		addComponentMover(parentFrame);
		parentFrame.addWindowFocusListener(focusListener());
	}

	/**
	 * Passes closeWindowOnly as true, so the close button disposes this frame rather than calling
	 * shutDown.
	 */
	public TitleBar(JFrame parentFrame, String titleText, MainInterface mainClass, Image icon) {
		this(parentFrame, defaultWidth, defaultSmallHeight, titleText, true, defaultSmallFontSize, mainClass,
				defaultPaddingLeft, defaultPaddingRight, icon);
	}

	public TitleBar(JDialog parentFrame, String titleText, MainInterface mainClass, Image icon) {
		this(parentFrame, defaultWidth, defaultSmallHeight, titleText, true, defaultSmallFontSize, mainClass,
				defaultPaddingLeft, defaultPaddingRight, icon);
	}

	public TitleBar(JDialog parentFrame, String titleText) {
		this(parentFrame, defaultWidth, defaultSmallHeight, titleText, defaultSmallFontSize, defaultPaddingLeft,
				defaultPaddingRight);
	}

	private AAButton createTitleButton(Icon icon) {
		AAButton button = new AAButton();
		button.setOpaque(true);
		button.setBackground(ClearITLookAndFeel.darkestGreen);
		button.setForeground(ClearITLookAndFeel.white);
		button.setBorder(ClearITLookAndFeel.emptyBorder);
		button.setIcon(icon);
		return button;
	}

	/**
	 * Lays out a single GridBag row: the label in column 0, minimize in column 1, close in column
	 * 2.
	 */
	private void createMainPanel(String defaultTitle, int width, int height, int fontSize, int paddingLeft,
			int paddingRight) {
		titleLabel = new AALabel(defaultTitle);
		titleLabel.setForeground(ClearITLookAndFeel.white);

		Font titleFont = resizeFont(ClearITLookAndFeel.oswald18, fontSize);
		titleLabel.setFont(titleFont);

		setBackground(ClearITLookAndFeel.darkestGreen);
		setLayout(new GridBagLayout());
		setMinimumSize(new Dimension(width, height));
		setPreferredSize(new Dimension(width, height));

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(0, paddingLeft, 0, 0);
		// The label is the only cell with horizontal weight, so all extra width goes to it and the
		// buttons stay pinned to the right edge.
		constraints.weightx = 5;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.VERTICAL;
		constraints.anchor = GridBagConstraints.WEST;
		add(titleLabel, constraints);

		constraints.weightx = 0;
		constraints.gridx = 1;
		constraints.fill = GridBagConstraints.NONE;
		// A 4-pixel gap separates the minimize button from the close button.
		constraints.insets = new Insets(0, 0, 0, 4);
		if (minimizeWindow != null) {
			add(minimizeWindow, constraints);
		}

		constraints.gridx = 2;
		// Only the last button gets paddingRight, mirroring paddingLeft on the label.
		constraints.insets = new Insets(0, 0, 0, paddingRight);
		if (closeWindow != null) {
			add(closeWindow, constraints);
		}
	}

	/**
	 * Keeps the current width from getWidth(), which is 0 until the panel has been laid out.
	 */
	public void setHeight(int height) {
		setMinimumSize(new Dimension(getWidth(), height));
		setPreferredSize(new Dimension(getWidth(), height));
	}

	private Font resizeFont(Font currentFont, int fontSize) {
		// deriveFont keeps the style and takes the size as a float, so an int size of 14 becomes
		// 14.0f.
		return currentFont.deriveFont(currentFont.getStyle(), fontSize);
	}

	public void setTitle(String title) {
		titleLabel.setText(title);
	}

	/**
	 * Keeps the resizer in cr so that setParentFrameMinimumSize can later replace its 180x60
	 * minimum.
	 */
	public void addComponentResizer(Component parentPanel) {
		cr = new ComponentResizer(parentPanel);
		cr.setSnapSize(new Dimension(1, 1));
		cr.setMinimumSize(new Dimension(180, 60));
		cr.setDragInsets(new Insets(6, 6, 6, 6));
	}

	public void setParentFrameMinimumSize(Dimension minimumSize) {
		// Does nothing unless addComponentResizer was called first.
		if (cr != null) {
			cr.setMinimumSize(minimumSize);
		}
	}

	public void addComponentMover(Component parentFrame) {
		// The bar itself is passed along with the parent window, which every constructor supplies
		// here.
		cm = new ComponentMover(parentFrame, this);
		cm.setDragInsets(new Insets(0, 0, 0, 0));
	}

	public void setFontSize(int size) {
		// Always derives from the 18-point base font, so repeated calls do not compound.
		Font titleFont = resizeFont(ClearITLookAndFeel.oswald18, size);
		titleLabel.setFont(titleFont);
	}

	private WindowFocusListener focusListener() {
		return new WindowFocusListener() {
			@Override
			public void windowGainedFocus(WindowEvent e) {
			}

			@Override
			public void windowLostFocus(WindowEvent e) {
			}
		};
	}

	/**
	 * Acts on mouse release rather than click. The anonymous class has no setCursor of its own, so
	 * the hover cursor calls change the whole TitleBar's cursor, which the buttons show while
	 * their own cursor is unset.
	 */
	private MouseListener getDialogCloseMouseListener(boolean closeWindowOnly, Window parentFrame,
			MainInterface mainClass) {
		return new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				if (closeWindowOnly) {
					parentFrame.dispose();
				} else {
					mainClass.shutDown();
				}
			}

			@Override
			public void mouseEntered(MouseEvent event) {
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			@Override
			public void mouseExited(MouseEvent event) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		};
	}

	private MouseListener getFrameCloseMouseListener(Window parentFrame) {
		return new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				parentFrame.dispose();
			}

			@Override
			public void mouseEntered(MouseEvent event) {
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			@Override
			public void mouseExited(MouseEvent event) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		};
	}

	private MouseListener getFrameMinimzeMouseListener(JFrame parentFrame) {
		return new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				// ICONIFIED minimizes the frame to the taskbar or dock.
				parentFrame.setState(Frame.ICONIFIED);
			}

			@Override
			public void mouseEntered(MouseEvent event) {
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			@Override
			public void mouseExited(MouseEvent event) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		};
	}
}
