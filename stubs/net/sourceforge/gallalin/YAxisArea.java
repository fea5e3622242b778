// Stand-in for the YAxisArea of the gallalin chart library (outside code that no package
// registry serves): the title of the value axis; its numbers follow from the data.
package net.sourceforge.gallalin;

public class YAxisArea {
    private String title = "";

    public void setTitle(String title) {
        this.title = title;
    }

    String getTitle() {
        return title;
    }
}
