// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.NoteEditor): the note (comment) editor of a document view.
package com.artifex.sonui.editor;

public class NoteEditor {
    public interface NoteDataHandler {
        void setComment(String comment);

        String getComment();
    }
}
