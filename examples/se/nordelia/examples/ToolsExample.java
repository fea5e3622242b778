/*
 * The steps in main run strictly in sequence, and each one waits for its window before the next
 * begins. Logging is set up only when an argument is given, and the two log calls near the end are
 * guarded by the same check. MaxCharsField and MaxCharsDoc work as a pair: the document enforces
 * the limit and calls back into the field, which only recolours its text.
 */
package se.nordelia.examples;

import java.awt.Color;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import MC2_Logging_Service.LoggerPackage.Application_Identifier;
import MC2_Logging_Service.LoggerPackage.Category;
import MC2_Logging_Service.LoggerPackage.Severity_Level;
import net.sourceforge.gallalin.AdvancedChartAppletFrameDemo;
import net.sourceforge.gallalin.DynamicChartAppletFrameDemo;
import se.nordelia.tools.calendar.CalendarDialog;
import se.nordelia.tools.calendar.JCalendarComponent;
import se.nordelia.tools.ui.JSpecialTextField;
import se.nordelia.tools.ui.JSpinFieldDate;
import se.nordelia.tools.ui.JTimeSpinner;
import se.nordelia.tools.ui.LayeredJTabbedPane;
import se.nordelia.tools.ui.MaxCharsDoc;
import se.nordelia.tools.util.NICHandler;
import se.nordelia.tools.util.VetoException;
import se.nordelia.tools.util.log.LogServerHandler;
import se.nordelia.tools.wizard.BasicWizard;
import se.nordelia.tools.wizard.BasicWizardPage;
import se.nordelia.tools.wizard.WizardDialog;
import se.nordelia.tools.wizard.WizardHost;
import se.nordelia.tools.wizard.WizardPage;

/**
 * Opens the tools library's dialogs and controls that the program does not use itself, one after
 * the other, then starts the two chart applets (closing a chart window ends the example).
 * Argument: the file with the naming context's IOR that the log server stand-in
 * MC2_Logging_Service.LogServer writes; with it, two log lines go to that server.
 */
public class ToolsExample {

    /** MaxCharsDoc calls markMaxChars back through reflection, so the class and method are public. */
    public static class MaxCharsField extends JTextField {
        /**
         * When over is true the text turns red; when false it goes back to black.
         */
        public void markMaxChars(boolean over) { setForeground(over ? Color.red : Color.black); }
    }

    public static void main(String[] args) {
        // The path is passed with a "file:" prefix, and this call must come before the getInstance
        // calls below.
        if (args.length > 0) LogServerHandler.initialize("file:" + args[0], Application_Identifier.ECT, "ECT");

        BasicWizard wizard = new BasicWizard() {
            // Finish is overridden only to print the page that super.finish hands back; that page
            // is then returned unchanged, so the wizard behaves as it would without the override.
            public WizardPage finish(WizardPage page, WizardHost host) throws VetoException {
                WizardPage next = super.finish(page, host);
                System.out.println("Wizard: Finish hands back " + next);
                return next;
            }
        };
        // The pages are added in loop order, so they are titled Step 1, Step 2 and Step 3.
        for (int i = 1; i <= 3; i++) { BasicWizardPage page = new BasicWizardPage(); page.setPageTitle("Step " + i); page.setInstructions("Next, then Finish"); wizard.addWizardPage(page); }
        new WizardDialog(wizard, null).showCenteredRelativeToFrame(null, true);

        CalendarDialog calendarDialog = new CalendarDialog();
        calendarDialog.addCalendarChangedListener(e -> System.out.println("CalendarChangedEvent from " + e.getSource().getClass().getSimpleName()));
        calendarDialog.showCenteredRelativeToFrame(null, true);
        // getCalendar may return null, so it is checked before getTime is called.
        System.out.println("CalendarDialog: Ok returns " + (calendarDialog.getCalendar() == null ? null : calendarDialog.getCalendar().getTime()));

        NICHandler.getInstance().showNICSelector();
        System.out.println("NIC: " + NICHandler.getInstance().getSelectedNIC());

        // The variable is declared as JTextField, but the object is a MaxCharsField so that
        // MaxCharsDoc can find markMaxChars on it.
        JTextField limited = new MaxCharsField();
        limited.setColumns(12);
        // The document allows five characters in a field twelve columns wide.
        limited.setDocument(new MaxCharsDoc(limited, 5));
        LayeredJTabbedPane tabs = new LayeredJTabbedPane();
        tabs.addTab("Calendar", new JCalendarComponent());
        tabs.addTab("Disabled", new JLabel("greyed over"));
        // Index 1 is the second tab added, the one titled "Disabled".
        tabs.setEnabledAt(1, false);
        // JOptionPane shows each element of the Object array as its own row, and PLAIN_MESSAGE
        // leaves out the icon.
        JOptionPane.showMessageDialog(null, new Object[] { new JSpinFieldDate(), new JTimeSpinner(Calendar.getInstance(), "HH:mm:ss"), limited, new JSpecialTextField(12), tabs }, "Controls", JOptionPane.PLAIN_MESSAGE);

        // These log lines use the same guard as the initialize call, so getInstance runs only
        // after logging has been initialized.
        if (args.length > 0) LogServerHandler.getInstance().log("first line from the tools example", Category.CAT_NETWORK, Severity_Level.SL_WARNING);
        if (args.length > 0) LogServerHandler.getInstance().log("second line from the tools example", Category.CAT_NETWORK, Severity_Level.SL_WARNING);

        DynamicChartAppletFrameDemo dynamic = new DynamicChartAppletFrameDemo();
        // init comes before start, following the applet lifecycle, because no browser calls these
        // methods here.
        dynamic.init();
        dynamic.start();
        AdvancedChartAppletFrameDemo advanced = new AdvancedChartAppletFrameDemo();
        advanced.init();
        advanced.start();
    }
}
