package ject.automation;

import javax.swing.SwingUtilities;

import ject.event.StateChangeEvent;
import ject.integration.xml.AsupXmlAdapter;

/**
 * The integration behind the automation frame (setting AUTO=1): it opens the frame, hands the
 * state changes to the AutomationHandler and sends the sequences' requests like any other
 * integration.
 */
public class AutomationAdapter extends AsupXmlAdapter {

	public AutomationAdapter() {
		super();
		new AutomationHandler(this);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new AutomationFrame().setVisible(true);
			}
		});
	}

	@Override
	public void event(int eventType, String data, Object eventObject) {
		if (eventObject instanceof StateChangeEvent)
			AutomationHandler.instance.stateChanged((StateChangeEvent) eventObject);
	}

	@Override
	public String getIdentificationString() {
		return "AutomationAdapter";
	}
}
