/*
 * Shows a transfer-to-task dialog that stays above other windows and takes its texts from the
 * ResourceManager bundle. Each click or key event is reported to standard output, and double-click
 * and Enter both route into transferClicked. The main method loads the Swedish resources, builds
 * six sample tasks and opens the dialog in consult-and-transfer mode.
 */
package se.nordelia.clearagent.ttt;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import ject.resource.language.ResourceManager;

import se.nordelia.tools.ui.ttt.AbstractTransferToTaskDialog;
import se.nordelia.tools.ui.ttt.TransferTask;
import se.nordelia.tools.util.MainInterface;

/**
 * Transfer to task dialog.
 *
 * @see AbstractTransferToTaskDialog
 */
public class TransferToTaskDialog extends AbstractTransferToTaskDialog {

	/**
	 * All arguments go unchanged to the abstract dialog; only the always-on-top flag is added
	 * here.
	 */
	public TransferToTaskDialog(List<TransferTask> tasks, Frame owner, boolean modalDialog, int dialogType, MainInterface ectMain, boolean isWindows) {
		super(tasks, owner, modalDialog, dialogType, ectMain, isWindows);
		setAlwaysOnTop(true);
	}

	public static void main(String[] args) throws ClassNotFoundException, UnsupportedLookAndFeelException, InstantiationException, IllegalAccessException {
		// The Windows look-and-feel class must be loadable, or setLookAndFeel throws one of the
		// exceptions main declares. ResourceManager is initialized first because getResourceBundle
		// reads from it.
		UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		ResourceManager.initialize("sv", "SE", "ject.resource.language.Resource");
		
		TransferTask t1 = getTransferTask(99, "AAA_BBB_CCC_Test1", "N", 1, 2);
		TransferTask t2 = getTransferTask(100, "AAA_BBB_Test2", "K", 10, 20);
		TransferTask t3 = getTransferTask(101, "Kundtjänst", "M", 10, 20);
		TransferTask t4 = getTransferTask(102, "Försäkringar", "T", 10, 20);
		TransferTask t5 = getTransferTask(95, "BBB_XXX_Test99", "S", 10, 20);
		TransferTask t6 = getTransferTask(92, "BBB_XXX_ATest99", "N", 10, 20);
		
		
		List<TransferTask> tasks = new ArrayList<TransferTask>();
		tasks.add(t1);
		tasks.add(t2);
		tasks.add(t3);	
		tasks.add(t4);
		tasks.add(t5);
		tasks.add(t6);
	
		// No owner frame and no MainInterface are given, and the dialog is non-modal.
		TransferToTaskDialog gui = new TransferToTaskDialog(tasks, null, false, AbstractTransferToTaskDialog.DIALOG_TYPE_CONSULT_AND_TRANSFER, null, false);
		gui.setVisible(true);
	}

	/**
	 * The anonymous subclass overrides toString to return the name, so task 101 prints as
	 * "Kundtjänst" rather than as an object reference.
	 */
	private static TransferTask getTransferTask(int task_id, String name, String type, int queue, int queue_time_sec) {
		TransferTask task = new TransferTask() {
			@Override
			public String toString() {
				return this.name;
			}
		};
		task.task_id = task_id;
		task.name = name;
		task.type = type;
		task.queue = queue;
		task.queue_time_sec = queue_time_sec;
		return task;
	}

	@Override
	public ResourceBundle getResourceBundle() {
		return ResourceManager.getInstance().getResourceBundle();
	}

	@Override
	public void transferClicked(int task_id) {
		System.out.println("transferClicked(taskId=" + task_id + ")");
	}

	@Override
	public void consultClicked(int task_id) {
		System.out.println("consultClicked(taskId=" + task_id + ")");		
	}

	@Override
	public void doubleClicked(int task_id) {
		System.out.println("doubleClicked(taskId=" + task_id + ")");
		// Only positive ids lead to a transfer; a double-click reporting 0 or a negative id is
		// just printed.
		if(task_id > 0) {
			transferClicked(task_id);
		}
	}

	@Override
	public void enterPressed(int task_id) {
		System.out.println("enterPressed(taskId=" + task_id + ")");
		// Unlike doubleClicked, Enter calls transferClicked for any id, including 0 or negative.
		transferClicked(task_id);
	}
	
	/**
	 * Called when the "cancel" button is pressed.
	 */
	@Override
	public void cancelClicked() {
		super.cancelClicked();
	}

}
