package ject.ic.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ject.ic.gui.ThresholdDataHandler.StatDataLight;
import ject.stat.StatContext;
import ject.stat.StatHandler;
import ject.util.Sound;

/**
 * Queue alarm: a queue at or above an enabled threshold warns once; after the agent's OK it warns
 * again only when the queue has been below the threshold in between.
 */
public class ThresholdWarnerPanelTest {

    private static String shownWarning(ThresholdWarnerPanel warner) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        return ((JTextArea) warner.getComponent(0)).getText();
    }

    @Test
    public void warnsAtThresholdAndAgainOnlyAfterDroppingBelowIt() throws Exception {
        StatHandler handler = StatContext.statHandler();
        new Sound(); // as Admin makes at start: the alarm sound's repeat timer
        ThresholdDataHandler thresholds = new ThresholdDataHandler();
        handler.Attach(thresholds);
        ThresholdWarnerPanel warner = new ThresholdWarnerPanel(thresholds);
        handler.Attach(warner);

        StatContext.setTasks(handler, StatContext.task(1, "Sales", 50.0, 4, 9));
        StatDataLight sales = thresholds.getStatDataElement(1);
        sales.commonQueueEnable = true;
        sales.commonQueue = 5;
        sales.personalQueue = 3; // not enabled: the personal queue of 9 never warns

        StatContext.setTasks(handler, StatContext.task(1, "Sales", 50.0, 4, 9));
        assertEquals("", shownWarning(warner));

        StatContext.setTasks(handler, StatContext.task(1, "Sales", 50.0, 5, 9));
        assertEquals("The queue of Sales has reached 5", shownWarning(warner));

        warner.actionPerformed(null); // OK
        assertTrue(sales.hasBeenConfirmed);
        StatContext.setTasks(handler, StatContext.task(1, "Sales", 50.0, 7, 9));
        assertEquals("", shownWarning(warner));

        StatContext.setTasks(handler, StatContext.task(1, "Sales", 50.0, 2, 9));
        StatContext.setTasks(handler, StatContext.task(1, "Sales", 50.0, 6, 9));
        assertEquals("The queue of Sales has reached 6", shownWarning(warner));

        warner.actionPerformed(null);
        handler.Detach(warner);
        handler.Detach(thresholds);
    }
}
