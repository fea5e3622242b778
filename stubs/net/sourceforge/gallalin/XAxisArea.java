// Stand-in for the XAxisArea of the gallalin chart library (outside code that no package
// registry serves): the title and the category labels under the graph.
package net.sourceforge.gallalin;

public class XAxisArea {
    private String title = "";
    private String[] labels = new String[0];

    public void setTitle(String title) {
        this.title = title;
    }

    String getTitle() {
        return title;
    }

    public void setLabels(String[] labels) {
        this.labels = labels == null ? new String[0] : labels;
    }

    String[] getLabels() {
        return labels;
    }
}
