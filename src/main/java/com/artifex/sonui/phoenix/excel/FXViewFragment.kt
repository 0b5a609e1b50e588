/*
 * Shows the selected cell's text in a single-line edit field and writes it back to the document
 * when the user presses done or enter. prepare must be called with the document view first; until
 * then updateUI shows an empty field and commit does nothing. insertEditText only changes the
 * field, so inserted text reaches the cell on the next commit.
 */
package com.artifex.sonui.phoenix.excel

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewOffice

/**
 * The formula bar over a spreadsheet: shows the selected cell's content, and writes what is typed
 * there (or a formula picked from the formulas ribbon) back into the cell.
 */
class FXViewFragment : Fragment() {
    private var mDocumentView: DocumentView? = null
    private var mEditText: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val edit = EditText(inflater.context)
        edit.isSingleLine = true
        edit.imeOptions = EditorInfo.IME_ACTION_DONE
        edit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                commit()
                true
            } else false
        }
        mEditText = edit
        return edit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mEditText = null
    }

    fun prepare(documentView: DocumentView) {
        mDocumentView = documentView
    }

    fun onShow() {
        updateUI()
    }

    fun updateUI() {
        val edit = mEditText ?: return
        // Skipped while the field has focus, so the document's selection never overwrites text the
        // user is typing.
        if (!edit.hasFocus()) edit.setText(mDocumentView?.selectionAsText ?: "")
    }

    /** Puts text at the cursor of the formula bar. */
    fun insertEditText(value: String) {
        val edit = mEditText ?: return
        // Selection indices can be -1 when there is no cursor, and coercing them to 0 inserts at
        // the start. min and max turn a backwards selection into a valid range; for example, start
        // 5 and end 2 replaces characters 2 to 5.
        val start = edit.selectionStart.coerceAtLeast(0)
        val end = edit.selectionEnd.coerceAtLeast(0)
        edit.text.replace(minOf(start, end), maxOf(start, end), value)
        edit.requestFocus()
    }

    private fun commit() {
        // Only an office document view accepts the text; any other view, or none, leaves the cell
        // unchanged.
        val docView = mDocumentView as? DocumentViewOffice ?: return
        docView.setSelectionText(mEditText?.text?.toString() ?: "")
        // Clearing focus lets the next updateUI show the cell's value again.
        mEditText?.clearFocus()
    }
}
