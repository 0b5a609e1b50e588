// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.SOFileState): the state of an opened file.
package com.artifex.sonui.editor;

public class SOFileState {
    private final String openedPath;
    private boolean template;
    private String userPath;
    private boolean hasChanges;

    public SOFileState(String openedPath) {
        this.openedPath = openedPath;
    }

    public String getOpenedPath() { return openedPath; }

    public String getFileName() { return new java.io.File(openedPath).getName(); }

    public boolean isTemplate() { return template; }

    public void setTemplate(boolean t) { template = t; }

    /** The file the document is edited in. */
    public String getInternalPath() { return openedPath; }

    /** Where the user saved it last (a copy of the internal file), or null. */
    public String getUserPath() { return userPath; }

    public void setUserPath(String path) { userPath = path; }

    public boolean hasChanges() { return hasChanges; }

    public void setHasChanges(boolean changes) { hasChanges = changes; }
}
