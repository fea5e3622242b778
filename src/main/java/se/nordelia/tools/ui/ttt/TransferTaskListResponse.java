/*
 * A bean whose tasks list starts empty, so getTasks returns an empty list, not null, until
 * setTasks replaces it.
 */
package se.nordelia.tools.ui.ttt;

import java.util.ArrayList;
import java.util.List;

/**
 * The transfer-to-task list as it travels in JSON: {"tasks":[{...}, ...]}.
 */
public class TransferTaskListResponse {

    private List<TransferTask> tasks = new ArrayList<TransferTask>();

    public List<TransferTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<TransferTask> tasks) {
        this.tasks = tasks;
    }

    public String toString() {
        return "TransferTaskListResponse{tasks=" + tasks + "}";
    }
}
