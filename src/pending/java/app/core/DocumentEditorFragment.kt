package app.core

import android.graphics.Rect
import com.artifex.sonui.editor.DocumentListener
import com.artifex.sonui.editor.DocumentView

/**
 * An editor whose document reports its loading: [documentReady] turns true once the whole
 * document is loaded, and the editor then hears of it through onDocumentOpened. Until then the
 * host activity treats back as leaving the editor.
 */
abstract class DocumentEditorFragment : BaseEditorFragment() {

    @JvmField
    var documentReady = false

    override fun openDocument(view: DocumentView, path: String) {
        view.setDocumentListener(object : DocumentListener {
            override fun onPageLoaded(pageNumber: Int) {}

            override fun onDocCompleted() {
                documentReady = true
                onDocumentOpened()
                updateUI()
            }

            override fun onPasswordRequired() {}

            override fun onViewChanged(scale: Float, scrollX: Int, scrollY: Int, selectionRect: Rect?) {
                updateUI()
            }
        })
        super.openDocument(view, path)
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
