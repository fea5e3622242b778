package ject.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter by file name extension. Folders are always shown so the user can browse;
 * files are shown when their extension (after the last '.') is one of those added, in any case.
 */
public class ExampleFileFilter extends FileFilter {

    private final List<String> extensions = new ArrayList<String>();

    private String description = "";

    /**
     * The extension without its dot, e.g. "wav".
     */
    public void addExtension(String extension) {
        extensions.add(extension.toLowerCase());
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase());
    }

    @Override
    public String getDescription() {
        return description;
    }
}
