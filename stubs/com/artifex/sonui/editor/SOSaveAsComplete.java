// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.SOSaveAsComplete): told where a Save As goes and how it ended.
package com.artifex.sonui.editor;

public abstract class SOSaveAsComplete {
    /** result 0 saved, 1 failed, 2 cancelled. */
    public abstract void onComplete(int result, String path);

    public boolean onFilenameSelected(String path) {
        return true;
    }
}
