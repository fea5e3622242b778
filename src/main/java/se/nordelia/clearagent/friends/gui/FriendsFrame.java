package se.nordelia.clearagent.friends.gui;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;

import se.nordelia.clearagent.util.PrivateSettingsHandler;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * Frame that contains the FriendsPanel.
 *
 */
public class FriendsFrame extends JFrame {

    /**
     * Created together with the frame, so the panel registers its observers even before
     * loadSettings is called.
     */
    FriendsPanel friendsPanel = new FriendsPanel();

    public FriendsFrame() {
        this.setIconImage(ResourceHolder.logo.getImage());

        TitleBar titleBar = new TitleBar(this, LangMngr.instance().FriendsTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
        this.add(titleBar, BorderLayout.NORTH);

        add(friendsPanel);
        setSize(450, 450);
        setTitle(ResourceManager.getInstance().getResourceBundle().getString("FriendsTitle"));
        // The custom TitleBar also supplies the resizing for this frame.
        titleBar.addComponentResizer(this);
        new FocusBorder(this);
    }

    /**
     * Load what is important for this frame, call this before the frame
     * will be shown.
     */
    public void loadSettings() {
        // The keys must stay the same as in saveSettings, or the stored size, location and filter
        // will not be found.
        PrivateSettingsHandler.loadSizeAndLocationForFrame(this, "FriendsFrame");
        friendsPanel.loadSelectedFilter("SelectedAgentFrameFilter");
    }

    /**
     * Save the size, location and selected filter of this frame to the
     * private settings.
     */
    public void saveSettings() {
        PrivateSettingsHandler.saveSizeAndLocationForFrame(this, "FriendsFrame");
        friendsPanel.saveSelectedFilter("SelectedAgentFrameFilter");
    }
}
