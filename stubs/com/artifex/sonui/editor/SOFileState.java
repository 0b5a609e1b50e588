// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.SOFileState): the state of an opened file.
package com.artifex.sonui.editor;

public class SOFileState {
    private final String openedPath;
    private boolean template;

    public SOFileState(String openedPath) {
        this.openedPath = openedPath;
    }

    public String getOpenedPath() { return openedPath; }

    public String getFileName() { return new java.io.File(openedPath).getName(); }

    public boolean isTemplate() { return template; }

    public void setTemplate(boolean t) { template = t; }
}
