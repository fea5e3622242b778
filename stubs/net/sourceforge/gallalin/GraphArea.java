// Stand-in for the GraphArea of the gallalin chart library (outside code that no package
// registry serves): which of bars, lines and dots are drawn, and how thick, in pixels at the
// chart's model size.
package net.sourceforge.gallalin;

public class GraphArea {
    private boolean barsExistence = true;
    private boolean linesExistence = true;
    private boolean dotsExistence = false;
    private int barsThicknessModel = 10;
    private int linesThicknessModel = 2;
    private int dotsThicknessModel = 6;
    private boolean allowComponentAlignment = false;

    public void setBarsExistence(boolean existence) {
        barsExistence = existence;
    }

    boolean getBarsExistence() {
        return barsExistence;
    }

    public void setLinesExistence(boolean existence) {
        linesExistence = existence;
    }

    boolean getLinesExistence() {
        return linesExistence;
    }

    public void setDotsExistence(boolean existence) {
        dotsExistence = existence;
    }

    boolean getDotsExistence() {
        return dotsExistence;
    }

    public void setBarsThicknessModel(int thickness) {
        barsThicknessModel = thickness;
    }

    int getBarsThicknessModel() {
        return barsThicknessModel;
    }

    public int getLinesThicknessModel() {
        return linesThicknessModel;
    }

    public void setDotsThicknessModel(int thickness) {
        dotsThicknessModel = thickness;
    }

    int getDotsThicknessModel() {
        return dotsThicknessModel;
    }

    /**
     * True lets lines and dots that have one point a category sit on the categories' centres,
     * over the bars; otherwise their points are spread from edge to edge of the graph.
     */
    public void setAllowComponentAlignment(boolean allow) {
        allowComponentAlignment = allow;
    }

    boolean getAllowComponentAlignment() {
        return allowComponentAlignment;
    }
}
