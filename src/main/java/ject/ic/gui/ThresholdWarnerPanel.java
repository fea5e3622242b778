package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import ject.ic.gui.ThresholdDataHandler.StatDataLight;
import ject.lang.LangMngr;
import ject.resource.language.ResourceManager;
import ject.stat.StatData;
import ject.stat.StatHandler;
import ject.util.Observer;
import ject.util.Sound;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;

/**
 * Queue alarm. On every statistics update it compares each task's queues with the thresholds the
 * agent enabled in ThresholdDataHandler: a queue at or above its threshold raises a warning,
 * shown in a window with the threshold sound. Acknowledging the window marks the tasks as
 * confirmed, and a confirmed task warns again only after all its queues have dropped below their
 * thresholds.
 */
public class ThresholdWarnerPanel extends AAPanel implements Observer, ActionListener {

    private ThresholdDataHandler thresholds;
    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    private JTextArea warningText = new AATextArea();
    private AAButton okButton = new AAButton(LangMngr.instance().OkString());
    private JDialog dialog = null;

    /**
     * The tasks whose warnings are shown and not yet acknowledged.
     */
    private Vector<StatDataLight> shown = new Vector<StatDataLight>();

    public ThresholdWarnerPanel(ThresholdDataHandler thresholds) {
        super(new BorderLayout());
        this.thresholds = thresholds;
        warningText.setEditable(false);
        warningText.setOpaque(false);
        okButton.addActionListener(this);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(okButton);
        add(warningText, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    public synchronized void Update() {
        Vector clients = StatHandler.getInstance().getClients();
        Vector<String> warnings = new Vector<String>();
        for (int i = 0; i < clients.size(); i++) {
            StatData sd = (StatData) clients.get(i);
            StatDataLight sdl = thresholds.getStatDataElement(sd.getId());
            if (sdl == null) {
                continue;
            }
            String warning = getWarning(sd, sdl);
            if (warning == null) {
                sdl.hasBeenConfirmed = false;
            } else if (!sdl.hasBeenConfirmed && !shown.contains(sdl)) {
                shown.add(sdl);
                warnings.add(warning);
            }
        }
        if (warnings.size() > 0) {
            showWarnings(warnings);
        }
    }

    /**
     * The warning for one task, or null when none of its enabled thresholds is reached.
     */
    private String getWarning(StatData sd, StatDataLight sdl) {
        String warning = null;
        int personalQueue = sd.getPersonalQueueObject().queue;
        if (sdl.personalQueueEnable && sdl.personalQueue != null && personalQueue >= sdl.personalQueue.intValue()) {
            warning = res.getString("ThresholdPersonalQueuePrefix") + sd.getTask()
                      + res.getString("ThresholdPersonalQueueSuffix") + personalQueue;
        }
        int commonQueue = sd.getQueueObject().queue;
        if (sdl.commonQueueEnable && sdl.commonQueue != null && commonQueue >= sdl.commonQueue.intValue()) {
            String common = res.getString("ThresholdCommonQueuePrefix") + sd.getTask()
                            + res.getString("ThresholdCommonQueueSuffix") + commonQueue;
            warning = (warning == null) ? common : warning + "\n" + common;
        }
        return warning;
    }

    private void showWarnings(final Vector<String> warnings) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (dialog == null) {
                    dialog = new JDialog(MainFrame.getInstance(), res.getString("ThresholdWarningWindowTitle"), false);
                    dialog.getContentPane().add(ThresholdWarnerPanel.this);
                    dialog.getRootPane().setDefaultButton(okButton);
                    dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                }
                for (int i = 0; i < warnings.size(); i++) {
                    if (warningText.getText().length() > 0) {
                        warningText.append("\n");
                    }
                    warningText.append(warnings.get(i));
                }
                dialog.pack();
                dialog.setLocationRelativeTo(MainFrame.getInstance());
                dialog.setVisible(true);
                dialog.toFront();
                Sound.playThresholdSound();
            }
        });
    }

    /**
     * OK: the warned tasks are confirmed, the sound stops and the window closes.
     */
    public synchronized void actionPerformed(ActionEvent e) {
        for (int i = 0; i < shown.size(); i++) {
            shown.get(i).hasBeenConfirmed = true;
        }
        shown.clear();
        Sound.stopLastPlayedAudioClip();
        warningText.setText("");
        dialog.setVisible(false);
    }
}
