package app.core

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.widget.Toast
import com.artifex.sonui.editor.DocumentListener
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.artifex.solib.SODoc
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewOffice
import com.office.word.editer.document.pdf.reader.R
import java.io.File

/**
 * An editor whose document reports its loading: [documentReady] turns true once the whole
 * document is loaded, and the editor then hears of it through onDocumentOpened. Until then the
 * host activity treats back as leaving the editor. The editor also answers its tabs: the file
 * tab's save, export, print, share and open-in buttons, the edit tabs' text commands, and the
 * annotate tab's drawing tools.
 */
abstract class DocumentEditorFragment : BaseEditorFragment(), SaveActionListener, PlayerControls, TextEditorActions {

    @JvmField
    var documentReady = false

    /** The zero-based page the document view last reported. */
    @JvmField
    var selectionMode = 0

    /** The thicknesses the annotate tab's size button steps through. */
    private val lineThicknesses = floatArrayOf(1f, 3f, 6f, 10f)

    /**
     * The save-as screen (SaveActivity): the document is saved under the name and folder picked
     * there; its premium icon opens the plans.
     */
    private val saveAsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val path = result.data?.getStringExtra("path") ?: return@registerForActivityResult
                documentView?.saveAs(path) { code, _ -> reportSaved(code, path) }
            }
            SaveActivity.SAVE_REQ_UPDATE_IAP -> BaseBindingActivity.startPremium(activity as? AppCompatActivity, getScreenTitle())
        }
    }

    /** The find bar above the document: Prev and Next step back and forth through the field's matches. */
    override fun initViews() {
        super.initViews()
        binding?.readTabFindBinding?.let { findBar ->
            ViewUtils.setOnClickWithCallback(findBar.btnFindPrev) { SearchPrevClickListener(this).invoke(it) }
            ViewUtils.setOnClickWithCallback(findBar.btnFindNext) {
                AnalyticsLogger.logEvent(context, "click_next_search_toolbar", intentPath, purchaseState)
                documentView?.searchForward(findBar.edtInput.text.toString())
                it.clearFocus()
            }
        }
    }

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

    /** A file next to the open document, named after it with [suffix] and [ext]. */
    private fun siblingFile(suffix: String, ext: String): File? {
        val path = filePath ?: intentPath ?: return null
        val file = File(path)
        return File(file.parentFile, file.nameWithoutExtension + suffix + "." + ext)
    }

    /** Reports a save; an export ([exported]) leaves the open document's path as it is. */
    private fun reportSaved(result: Int, path: String?, exported: Boolean = false) {
        val context = context ?: return
        if (result == 0) {
            if (!exported) filePath = path ?: filePath
            Toast.makeText(context, path ?: "", Toast.LENGTH_SHORT).show()
        } else {
            showErrorDialog(this, getStringOrEmpty(R.string.error_sth_wrong))
        }
    }

    override fun onSaveAction(action: SaveActionListener.SaveAction) {
        val view = documentView ?: return
        when (action) {
            SaveActionListener.SaveAction.SAVE -> view.save { result: Int, _: Int, path: String? -> reportSaved(result, path) }
            SaveActionListener.SaveAction.SAVE_AS ->
                saveAsLauncher.launch(Intent(context ?: return, SaveActivity::class.java).putExtra("path", filePath ?: intentPath))
            SaveActionListener.SaveAction.SAVE_TO_PDF -> {
                val target = siblingFile("", "pdf") ?: return
                view.exportTo(target.path, "pdf") { result, _ -> reportSaved(result, target.path, true) }
            }
        }
    }

    override fun onExtractText() {
        val target = siblingFile("", "txt") ?: return
        documentView?.exportTo(target.path, "txt") { result, _ -> reportSaved(result, target.path, true) }
    }

    override fun onPrintFile() {
        val name = File(intentPath ?: return).nameWithoutExtension + ".pdf"
        documentView?.print(name, null)
    }

    override fun onShareFile() {
        sendFile(Intent.ACTION_SEND, File(filePath ?: intentPath ?: return))
    }

    override fun onOpenIn(action: SaveActionListener.OpenAction) {
        if (action == SaveActionListener.OpenAction.OPEN_IN) {
            sendFile(Intent.ACTION_VIEW, File(filePath ?: intentPath ?: return))
        } else {
            val target = siblingFile("", "pdf") ?: return
            documentView?.exportTo(target.path, "pdf") { result, _ ->
                if (result == 0) sendFile(Intent.ACTION_VIEW, target) else reportSaved(result, null)
            }
        }
    }

    /** Hands [file] to another app with [action] (send or view). */
    private fun sendFile(action: String, file: File) {
        val context = context ?: return
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(action)
        if (action == Intent.ACTION_SEND) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            intent.setDataAndType(uri, "*/*")
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(intent, file.name))
        } catch (e: Exception) {
            Toast.makeText(context, getStringOrEmpty(R.string.error_sth_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    /** Annotate tab, highlight button: marks the selected text. */
    override fun hide() {
        applyTextHighlight()
    }

    open fun applyTextHighlight() {}

    /** Annotate tab, more colours button. */
    override fun pause() {}

    /** Annotate tab, clear button: removes the selection (or the selected annotation). */
    override fun play() {
        deleteSelection()
    }

    open fun deleteSelection() {
        documentView?.deleteSelection()
        updateUI()
    }

    /** Annotate tab, author button. */
    override fun reset() {}

    /** Annotate tab, draw switch: drawing on or off. */
    override fun setMuted(muted: Boolean) {
        if (muted) documentView?.setDrawModeOn() else documentView?.setDrawModeOff()
        updateUI()
    }

    /** Annotate tab, colour swatches: the ink colour, as "#RRGGBB". */
    override fun setTitle(color: String) {
        runCatching { documentView?.setLineColor(Color.parseColor(color)) }
    }

    /** Annotate tab, size button: the next ink thickness. */
    override fun show() {
        val view = documentView ?: return
        val next = lineThicknesses.firstOrNull { it > view.lineThickness } ?: lineThicknesses[0]
        view.setLineThickness(next)
    }

    private val officeView: DocumentViewOffice?
        get() = documentView as? DocumentViewOffice

    override fun toggleStyle(style: TextEditorActions.FontStyle) {
        val view = officeView ?: return
        when (style) {
            TextEditorActions.FontStyle.BOLD -> view.selectionIsBold = !view.selectionIsBold
            TextEditorActions.FontStyle.ITALIC -> view.selectionIsItalic = !view.selectionIsItalic
            TextEditorActions.FontStyle.UNDERLINE -> view.selectionIsUnderlined = !view.selectionIsUnderlined
            TextEditorActions.FontStyle.STRIKE -> view.selectionIsLinethrough = !view.selectionIsLinethrough
        }
        updateUI()
    }

    override fun undo() {
        documentView?.undo()
        updateUI()
    }

    override fun redo() {
        documentView?.redo()
        updateUI()
    }

    override fun setAlignment(alignment: TextEditorActions.Alignment) {
        setHorizontalAlignment(
            if (alignment == TextEditorActions.Alignment.LEFT) SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT
            else SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT
        )
    }

    override fun setHorizontalAlignment(alignment: SODoc.HorizontalAlignment) {
        officeView?.selectionHorizontalAlignment = alignment
        updateUI()
    }

    /** Turns bold, italic, underline and strike-through off in the selection. */
    override fun clearFormatting() {
        val view = officeView ?: return
        view.selectionIsBold = false
        view.selectionIsItalic = false
        view.selectionIsUnderlined = false
        view.selectionIsLinethrough = false
        updateUI()
    }

    /** Selects the text of the page in view. */
    override fun selectAll() {
        val view = documentView ?: return
        val page = view.currentPage
        view.doc?.selectAt(page, 0, view.getPageText(page).length)
        updateUI()
    }

    override fun performEdit(action: TextEditorActions.EditAction) {
        val view = officeView ?: return
        when (action) {
            TextEditorActions.EditAction.CUT -> view.selectionCutToClip()
            TextEditorActions.EditAction.COPY -> view.selectionCopyToClip()
            TextEditorActions.EditAction.PASTE -> view.selectionPaste()
            TextEditorActions.EditAction.DELETE -> view.deleteSelection()
        }
        updateUI()
    }

    override fun showKeyboard() {
        val view = documentView ?: return
        view.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun hideKeyboard() {
        val view = documentView ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
