/*
 * Closes the note editor panel, passes the text of its search field to the note handler as the
 * comment, then clears focus and hides the keyboard. If the binding or the field is missing, an
 * empty comment is stored instead of the call crashing.
 */
package app.core

import android.view.View

import com.artifex.sonui.editor.NoteEditor
import com.artifex.sonui.editor.Utilities

internal class NoteCommentSaveAction(
    private val fragment: BaseEditorFragment,
    private val handler: NoteEditor.NoteDataHandler?
) : (View) -> Unit {

    override fun invoke(v: View) {
        val noteBinding = fragment.binding?.editNoteBinding
        if (noteBinding != null) {
            ViewUtils.hide(noteBinding.root)
        }
        if (handler != null) {
            val text = fragment.binding?.editNoteBinding?.searchField?.text?.toString() ?: ""
            handler.setComment(text)
        }
        fragment.binding?.editNoteBinding?.searchField?.clearFocus()
        Utilities.hideKeyboard(fragment.activity)
    }
}
