/*
 * Lists the machine's network interfaces and lets a user pick one in a modal Swing dialog. The
 * first getInstance call enumerates the interfaces once, keeping each one's display name and
 * addresses as a NICHolder in availableNICs. It then builds a NICChooser whose list shows that
 * same vector. Callers can check haveMultipleNICs, call showNICSelector, which blocks until Select
 * or Cancel hides the dialog, and then read the choice through getSelectedNIC.
 */
package se.nordelia.tools.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.BasicDialog;
import se.nordelia.tools.util.log.Log;

public class NICHandler {

    /**
     * Created on the first getInstance call and reused afterwards, so interfaces are enumerated
     * only once per run.
     */
    private static NICHandler instance = null;

    /**
     * One NICHolder per interface in enumeration order; the chooser's JList is built directly on
     * this vector.
     */
    private Vector availableNICs = new Vector();

    private NICChooser nicDisplay;

    private NICHandler() {
        try {
            // If the enumeration throws, the trace is printed and the dialog is still built,
            // showing an empty list.
            Enumeration nics = NetworkInterface.getNetworkInterfaces();
            NetworkInterface nic = null;
            InetAddress address = null;
            while (nics.hasMoreElements()) {
                nic = (NetworkInterface) nics.nextElement();
                Log.writeTrace("NIC found: " + nic.getDisplayName());
                Enumeration addr = nic.getInetAddresses();
                String ipaddr = "";
                while (addr.hasMoreElements()) {
                    address = (InetAddress) addr.nextElement();
                    ipaddr += address.getHostAddress();
                    ipaddr += " ";
                }
                NICHolder holder = new NICHolder(nic.getDisplayName(), ipaddr);
                this.availableNICs.add(holder);
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Must come after the loop, because the JList copies its contents from availableNICs when
        // the dialog is created.
        initDisplay();
    }

    public static NICHandler getInstance() {
        if (instance == null) {
            instance = new NICHandler();
        }
        return instance;
    }

    /**
     * True for two or more interfaces; none are filtered out, so loopback interfaces count too.
     */
    public boolean haveMultipleNICs() {
        return this.availableNICs.size() > 1;
    }

    private void initDisplay() {
        nicDisplay = new NICChooser();
    }

    /**
     * Returns only when the dialog is hidden, since showCentered makes it modal before showing it.
     */
    public void showNICSelector() {
        nicDisplay.showCentered();
    }

    /**
     * Gives the chosen interface's whole space-separated address string, not a single address. It
     * is null if the dialog was never confirmed, was cancelled, or Select was pressed with nothing
     * highlighted.
     */
    public String getSelectedNIC() {
        return nicDisplay.getSelectedIp();
    }

    /**
     * Pairs an interface name with its address string; toString supplies the text each list row
     * shows.
     */
    class NICHolder {

        String name;
        String ipaddr;

        public NICHolder(String name, String ipaddr) {
            this.name = name;
            this.ipaddr = ipaddr;
        }

        public String getName() {
            return name;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public String toString() {
            return this.name + " " + this.ipaddr;
        }
    }

    /**
     * Modal single-selection dialog over availableNICs with Select and Cancel buttons, both of
     * which only hide it.
     */
    class NICChooser extends BasicDialog {

        JPanel basePanel;

        JPanel buttonPanel;

        JScrollPane pane;

        JList nics;

        JButton selectButton;

        JButton cancelButton;

        /**
         * Set only by the two buttons, so it keeps the last choice between showings until one is
         * pressed again.
         */
        NICHolder selected;

        public NICChooser() {
            setTitle("Select active NIC");
            getContentPane().setLayout(new BorderLayout());

            this.basePanel = new JPanel(new BorderLayout());
            this.buttonPanel = new JPanel(new FlowLayout());
            this.nics = new JList(availableNICs);
            this.nics.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.pane = new JScrollPane();
            this.pane.getViewport().add(nics);
            this.selectButton = new AAButton("Select");
            this.selectButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    selectButton_actionPerformed(e);
                }
            });
            this.cancelButton = new AAButton("Cancel");
            this.cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    cancelButton_actionPerformed(e);
                }
            });
            this.buttonPanel.add(this.selectButton);
            this.buttonPanel.add(this.cancelButton);
            this.basePanel.add(pane, BorderLayout.CENTER);
            this.basePanel.add(this.buttonPanel, BorderLayout.SOUTH);
            getContentPane().add(this.basePanel, BorderLayout.CENTER);
            pack();
        }

        private void selectButton_actionPerformed(ActionEvent e) {
            // getSelectedValue gives null when no row is highlighted, which getSelectedIp turns
            // into a null address.
            this.selected = (NICHolder) this.nics.getSelectedValue();
            setVisible(false);
        }

        private void cancelButton_actionPerformed(ActionEvent e) {
            setVisible(false);
            this.selected = null;
        }

        protected String getSelectedIp() {
            return this.selected != null ? this.selected.getIpaddr() : null;
        }

        protected void showCentered() {
            setModal(true);
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension size = getSize();
            // Centers on the screen using the size computed by pack in the constructor, e.g. a
            // 300-wide dialog on a 1920-wide screen gets x = 810.
            int x = (screen.width - size.width) / 2;
            int y = (screen.height - size.height) / 2;
            setLocation(x, y);
            setVisible(true);
        }
    }
}
