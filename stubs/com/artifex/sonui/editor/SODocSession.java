// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.SODocSession): an opened document and where it came from.
package com.artifex.sonui.editor;

import com.artifex.solib.SODoc;

public class SODocSession {
    private final String userPath;
    private SODoc doc;
    private final SOFileState fileState;

    public SODocSession(String userPath) {
        this.userPath = userPath;
        this.fileState = new SOFileState(userPath);
    }

    public String getUserPath() { return userPath; }

    public String getFileName() { return new java.io.File(userPath).getName(); }

    public SODoc getDoc() { return doc; }

    public void setDoc(SODoc doc) { this.doc = doc; }

    public SOFileState getFileState() { return fileState; }
}
