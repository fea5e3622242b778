/*
 * Opens URLs for data items in one of three ways: in an external browser, as a silent background
 * HTTP request, or in reusable internal IeBrowser frames; for internal frames it also remembers
 * each frame's position and size per tag. openBrowser dispatches on the data type string. The
 * internal cases run on new threads: they first try openInternalHashBrowser to reuse the geometry
 * stored for the tag, otherwise they place a new frame at a cascade offset and record a
 * BrowserSettings for it. Frames can return to the unusedBrowserFrames pool through component
 * listeners, and getNewInternalBrowser takes from that pool before creating a frame. loadSettings
 * and saveSettings convert the per-tag geometry table to and from the "BrowserFrames" private
 * setting.
 */
package ject.util;

import java.awt.Desktop;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import ject.admin.Admin;
import ject.cri.criData;
import ject.cri.criHandler;
import ject.ic.gui.MainFrame;
import ject.natives.BrowserControl;
import ject.natives.IeBrowser;

public class BrowserManager {
    /**
     * Shared reference assigned by the most recent constructor call; getInstance returns null
     * until a BrowserManager has been constructed.
     */
    private static BrowserManager instance;
    /**
     * For data types 5 and 6, a tag starting with this prefix sends a background HTTP request
     * instead of displaying the URL.
     */
    private static final String OPEN_URL_PREFIX      = "silent_url";

    /**
     * Pool of hidden internal frames ready for reuse: filled by the adapter from
     * addAnonymousComponentAdapter and by BrowserSettings.cleanup, and drained by
     * getNewInternalBrowser.
     */
    public Vector unusedBrowserFrames               = new Vector();
    /**
     * Frames that closeOpenBrowserFrames hides as a group: those opened for data types 9 and 10,
     * and frames reused through openInternalHashBrowser with autoCloseBrowser set.
     */
    private Vector openBrowsersVector                = new Vector();

    /**
     * Counter behind the cascade offsets; reset to zero by closeOpenBrowserFrames.
     */
    private int openBrowserFrames                 = 0;
    private Hashtable browserSettingsHash       = new Hashtable();  // Genom denna hashtabell så hanteras alla browserinstanser i en och samma tabell. Oavsett mycket objekt i cri dataobjekten så
                                                                    // nås alla browsern via denna källa. Detta förutsätter givetvis att contacttag används.
    private Hashtable browserLookupHash         = new Hashtable();

    /**
     * Each construction replaces the shared instance, so getInstance returns the last manager
     * built.
     */
    public BrowserManager() {
        instance = this;
    }

    public static BrowserManager getInstance(){
        return instance;
    }

    /**
     * Reuses the first pooled frame when one exists: it removes the frame from the pool, moves and
     * resizes it, loads the URL and shows it. Otherwise BrowserControl.displayUrlInternal creates
     * a new frame. Being synchronized, two opening threads cannot run this at the same time on one
     * manager.
     */
    private synchronized IeBrowser getNewInternalBrowser(String url, int xPos, int yPos, int width, int height) {
        System.out.println("*** number of unused browser frames : " + unusedBrowserFrames.size() + " url : " + url);
        IeBrowser browser = null;
        if(unusedBrowserFrames.size() > 0){
            System.out.println("*** found unused browser frame !");
            browser = (IeBrowser)unusedBrowserFrames.elementAt(0);

            unusedBrowserFrames.removeElement(browser);

            browser.setBounds(xPos, yPos, width, height);
            browser.setNewUrl(url);
            browser.setVisible(true);
        } else {
            System.out.println("** found no unused browsers creating new....");
            browser = BrowserControl.displayUrlInternal(url, xPos, yPos, width, height);
        }

        return browser;
    }

    /**
     * The counter is advanced before multiplying, so the first frame after a reset sits at
     * (20,20), the second at (40,40), and so on with no upper bound.
     */
    private synchronized int nextCascadePosition() {
        openBrowserFrames++;
        return openBrowserFrames*20;
    }

    /**
     * Returns the tag unchanged as the key, so stored settings are grouped by tag alone.
     */
    private String getHashKey(String tag){
        MainFrame.getInstance().getCurrentClient();

        String hashKey = tag;
        return hashKey;
    }

    /**
     * Hiding each frame fires its componentHidden listeners, which store geometry or return the
     * frame to the pool.
     */
    public void closeOpenBrowserFrames() {
        if(getNumberOfOpenInternalBrowserFrames() > 0) {
            for (int i = 0; i < openBrowsersVector.size(); i++) {
                IeBrowser browser = (IeBrowser)openBrowsersVector.elementAt(i);
                browser.setVisible(false);
            }
        }
        // Runs even when nothing was open, so the next new frame starts at offset 20 again in
        // every case.
        openBrowsersVector.clear();
        openBrowserFrames = 0;
    }

    /**
     * If the item's frame is already hidden, cleanup returns it to the pool at once. If the frame
     * is still shown, the settings are only flagged, and cleanup runs later when componentHidden
     * sees the flag. Both branches expect settings to exist for the tag.
     */
    public void cleanupCriData(criData data) {
        if(data.isBrowserSetAndHidden()){
            BrowserSettings settings = (BrowserSettings)browserSettingsHash.get(getHashKey(data.getTag()));
            settings.cleanup();
        } else if(data.isBrowserSet()){
            BrowserSettings settings2 = (BrowserSettings)browserSettingsHash.get(getHashKey(data.getTag()));
            settings2.setConnectedCriDataNoLongerActive();
        }
    }

    /**
     * Requests the URL on its own thread only to log the response message and code. The body is
     * not read, and the connection is disconnected in finally whether or not the request failed.
     */
    private void openUrlConnection(String urlToOpen) {
        final String urlString = urlToOpen;
        Thread newThread = new Thread() {
            @Override
            public void run() {
                HttpURLConnection httpURLConnection = null;
                try {
                    System.out.println("Before creating URL to \'"+urlString+"\'");
                    URL url = new URL(urlString);
                    System.out.println("Creating URL to \'"+urlString+"\'");
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    System.out.println("Opened connection to \'"+urlString+"\'");
                    // Asking for the response message is what makes the connection send the
                    // request.
                    String responseMessage = httpURLConnection.getResponseMessage();
                    int responseCode = httpURLConnection.getResponseCode();
                    System.out.println("Response message: "+responseMessage);
                    System.out.println("Response code: "+responseCode);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if(httpURLConnection != null)
                        httpURLConnection.disconnect();
                }
            }
        };
        newThread.start();
    }

    /**
     * Types 5 and 6 open externally or send a silent request. Types 7 and 8 open an internal frame
     * that stays until the user hides it. Types 9 and 10 also register the frame for
     * closeOpenBrowserFrames. Any other type does nothing.
     */
    public void openBrowser(String dataType, String inUrl, String inTag){
        final String url = inUrl;
        final String tag = inTag;
        if(dataType.equals("5") || dataType.equals("6")){
            if(tag.startsWith(OPEN_URL_PREFIX))
                openUrlConnection(url);
            else {
                // "none" or "default", ignoring case and surrounding whitespace, hands the URL to
                // BrowserControl.displayURL; any other value is run as a command.
                String explicit_browser_path = iniFile.getInstance().getExplicitBrowserPath();
                if(explicit_browser_path.trim().equalsIgnoreCase("none") || explicit_browser_path.trim().equalsIgnoreCase("default"))
                    BrowserControl.displayURL(url);
                else {
                    try {
                        Runtime.getRuntime().exec(buildBrowserCommand(explicit_browser_path, url));
                    } catch(RuntimeException e) {
                        e.printStackTrace();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if(dataType.equals("7") || dataType.equals("8")) {
            Thread newThread = new Thread(){
                @Override
                public void run(){
                    // When the tag has no stored settings, the new frame gets a cascade position
                    // and a 500x500 size. The new settings then listen to it, so later openings of
                    // the same tag reuse its last geometry.
                    if(!openInternalHashBrowser(url, getHashKey(tag), false, tag)){
                        int pos = nextCascadePosition();

                        IeBrowser browser = getNewInternalBrowser(url, pos, pos, 500, 500);
                        criHandler.getInstance().getCRIFromTag(tag).setBrowser(browser);
                        BrowserSettings browserSettings = new BrowserSettings(browser);
                        browserSettingsHash.put(getHashKey(tag), browserSettings);
                    }
                }
            };
            newThread.start();
        } else if(dataType.equals("9") || dataType.equals("10")){
            // kolla om taggen redan har en browser för connectade datatyper
            Thread newThread2 = new Thread(){
                @Override
                public void run(){
                    // Same as types 7 and 8, except autoClose is true, so reused and new frames
                    // both land in openBrowsersVector.
                    if(!openInternalHashBrowser(url, getHashKey(tag), true, tag)){
                        int pos = nextCascadePosition();

                        IeBrowser browser = getNewInternalBrowser(url, pos, pos, 500, 500);
                        criHandler.getInstance().getCRIFromTag(tag).setBrowser(browser);
                        BrowserSettings browserSettings = new BrowserSettings(browser);
                        openBrowsersVector.add(browser);
                        browserSettingsHash.put(getHashKey(tag), browserSettings);
                    }
                }
            };
            newThread2.start();
        }
    }

    public void openBrowser(String browserPath, String url) {
        String trimmedBrowserPath = browserPath.trim();
        System.out.println("Trying to open browser: "+browserPath+" "+url);
        // "default" and "none" match in any case. Without a desktop that can browse, the URL falls back to
        // BrowserControl.displayURL.
        if(trimmedBrowserPath.equalsIgnoreCase("default") || trimmedBrowserPath.equalsIgnoreCase("none")) {
            try {
                URI uri = new URI(url);
                Desktop desktop = null;
                if(Desktop.isDesktopSupported())
                    desktop = Desktop.getDesktop();

                if(desktop != null && desktop.isSupported(Desktop.Action.BROWSE))
                    desktop.browse(uri);
                else BrowserControl.displayURL(url);
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (URISyntaxException use) {
                use.printStackTrace();
            }
        } else {
            // Only the exact trimmed value "internal" (case-sensitive) opens an internal frame,
            // which goes through neither the pool nor the settings table.
            if(browserPath.trim().equals("internal"))
                BrowserControl.displayUrlInternal(url);
            else {
                try {
                    Runtime.getRuntime().exec(buildBrowserCommand(browserPath, url));
                } catch(RuntimeException e) {
                    e.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Uses the configured explicit browser path and follows the same rules as the two-argument
     * overload.
     */
    public void openBrowser(String url) {
        String browserPath = iniFile.getInstance().getExplicitBrowserPath();
        openBrowser(browserPath, url);
    }

    private static String[] buildBrowserCommand(String browserPath, String url) {
        StringTokenizer tok = new StringTokenizer(browserPath);
        String[] command = new String[tok.countTokens() + 1];
        int i = 0;
        while (tok.hasMoreTokens())
            command[i++] = tok.nextToken();
        command[i] = url;
        return command;
    }

    /**
     * Returns false with no side effects when the key has no settings. Otherwise it opens a frame
     * at the stored position and size and links it to the tag's data item when criHandler and the
     * item exist. It then rebinds the settings to the new frame and, when autoCloseBrowser is set,
     * records the frame for closeOpenBrowserFrames.
     */
    private boolean openInternalHashBrowser(String url, String hashKey, boolean autoCloseBrowser, String tag){
        boolean returnValue = false;
        if(browserSettingsHash.containsKey(hashKey)) {
            BrowserSettings settingToCheck = (BrowserSettings)browserSettingsHash.get(hashKey);
            IeBrowser browser = getNewInternalBrowser(url, settingToCheck.xPos, settingToCheck.yPos, settingToCheck.width, settingToCheck.height);

            if(criHandler.getInstance()==null)
                System.out.println("CriHandler is null ! This is NOT a good thing.");
            criData CRIDataFromTag = criHandler.getInstance()==null ? null : criHandler.getInstance().getCRIFromTag(tag);

            if(CRIDataFromTag==null)
                System.out.println("CriData from tag '"+tag+"' is null ! This is NOT good");
            else
                CRIDataFromTag.setBrowser(browser);
            // If the previous data item was flagged inactive, setBrowser hands the old frame to
            // the pooling adapter before binding the new one.
            settingToCheck.setBrowser(browser);

            if(autoCloseBrowser)
                openBrowsersVector.add(browser);
            returnValue = true;
        }
        return returnValue;
    }

    private int getNumberOfOpenInternalBrowserFrames() {
        return openBrowsersVector.size();
    }


    /**
     * One-shot listener: on the first hide it removes itself and pools the frame, so each
     * registration pools the frame once.
     */
    public void addAnonymousComponentAdapter(final IeBrowser browser){
        browser.addComponentListener(new ComponentAdapter(){
            @Override
            public void componentHidden(ComponentEvent e){
                IeBrowser unusedBrowser = (IeBrowser)e.getSource();
                unusedBrowser.removeComponentListener(this);
                unusedBrowserFrames.add(unusedBrowser);
            }
        });
    }

    /**
     * Clears the table first, even when the stored value is empty. Entries are separated by '|',
     * each "key;x;y;width;height". Entries with fewer than five fields or with non-integer numbers
     * are skipped silently, and extra fields are ignored. For example, "tagA;20;20;500;500|" gives
     * tagA a 500x500 frame at (20,20).
     */
    public void loadSettings(){
        browserSettingsHash.clear();
        String sData = Admin.getPrivateSetting("BrowserFrames");
        if(sData.length() == 0)
            return;

        StringTokenizer tok = new StringTokenizer(sData, "|");
        tok.countTokens();
        while(tok.hasMoreElements()){
            String element = (String)tok.nextElement();
            StringTokenizer tok2 = new StringTokenizer(element, ";");
            int tokens2 = tok2.countTokens();
            if(tokens2 > 4){
                try{
                    String hashKey = (String)tok2.nextElement();
                    int x =  Integer.parseInt((String)tok2.nextElement());
                    int y =  Integer.parseInt((String)tok2.nextElement());
                    int width =  Integer.parseInt((String)tok2.nextElement());
                    int height =  Integer.parseInt((String)tok2.nextElement());;

                    BrowserSettings settings = new BrowserSettings(x, y, width, height);
                    browserSettingsHash.put(hashKey, settings);
                } catch (Exception e) {};
            }
        }

    }

    /**
     * Writes the format loadSettings reads, each entry followed by '|', in Hashtable enumeration
     * order. When the table is empty, nothing is written and the previously stored value stays.
     */
    public void saveSettings() {
        if(browserSettingsHash.size() > 0){
            String string = "";
            Enumeration keys = browserSettingsHash.keys();
            while(keys.hasMoreElements()) {
                String key = (String)keys.nextElement();
                BrowserSettings browserSettings = (BrowserSettings)browserSettingsHash.get(key);
                String settings = browserSettings.getSettingsString();

                string = string + key + ";" + settings + "|";
            }
            Admin.setPrivateSetting("BrowserFrames", string);
        }
    }

    /**
     * Geometry for one tag plus the frame currently bound to it. As that frame's component
     * listener, it copies the frame's location and size whenever the frame is hidden.
     */
    class BrowserSettings extends ComponentAdapter {

        public int xPos = 0;
        public int yPos = 0;
        public int width = 500;
        public int height = 500;
        private IeBrowser browser;
        /**
         * Set while the data item is inactive but its frame is still shown. The next hide then
         * runs cleanup, and the next setBrowser pools the old frame.
         */
        private boolean criDataNotActive = false;

        public BrowserSettings(IeBrowser browser){
            browser.addComponentListener(this);
            this.browser = browser;
            criDataNotActive = false;
        }

        /**
         * Used by loadSettings; the frame stays null until setBrowser binds one.
         */
        public BrowserSettings(int x, int y, int w, int h) {
            xPos = x;
            yPos = y;
            width = w;
            height = h;
        }

        /**
         * The old frame gets the pooling adapter before this listener leaves it, so hiding it
         * later still returns it to the pool.
         */
        public void setBrowser(IeBrowser newBrowser){
            if(criDataNotActive){
                addAnonymousComponentAdapter(browser);
                browser.removeComponentListener(this);
            }
            browser = newBrowser;
            newBrowser.addComponentListener(this);
            criDataNotActive = false;
        }

        public void setConnectedCriDataNoLongerActive(){
            criDataNotActive = true;
        }

        /**
         * Expects a hidden frame (cleanupCriData's hidden case or componentHidden). The frame is
         * detached and pooled, and its page is replaced on a separate thread so this caller does
         * not wait for the load.
         */
        public void cleanup(){
            browser.removeComponentListener(this);
            unusedBrowserFrames.add(browser);
            criDataNotActive = false;
            clearBrowser(browser);
        }

        private void clearBrowser(IeBrowser browserToClear){
            final IeBrowser browser = browserToClear;
            Thread newThread = new Thread() {
                @Override
                public void run() {
                    // Loads a fixed placeholder page so a pooled frame no longer shows the
                    // previous URL when reused.
                    browser.setNewUrl("javascript:\"<HTML><HEAD><TITLE>MC&sup2;%20Agentsupport</TITLE></HEAD><BODY></BODY></HTML>\"");
                }
            };
            newThread.start();
        }


        /**
         * Runs on every hide. For example, a frame hidden at (40,40) with size 600x400 makes
         * getSettingsString return "40;40;600;400".
         */
        @Override
        public void componentHidden(ComponentEvent e){
            IeBrowser browser = (IeBrowser)e.getSource();
            xPos = (int)browser.getLocation().getX();
            yPos = (int)browser.getLocation().getY();
            width = browser.getWidth();
            height = browser.getHeight();

            if(criDataNotActive)
                cleanup();
        }

        /**
         * Field order matches the four numbers loadSettings parses after the key.
         */
        public String getSettingsString(){
            return String.valueOf(xPos) + ";" + String.valueOf(yPos) + ";" + String.valueOf(width) + ";" +String.valueOf(height);
        }
    }

}
