/*
 * Builds the redactions ribbon, wiring its buttons to redaction, delete, undo/redo and secure-save
 * actions on a PDF document view. A host must call prepare before the fragment starts, because
 * onStart reads documentFragment's config and every click goes through documentViewPdf. Click
 * listeners forward to companion handlers that take the fragment explicitly, and the three
 * redaction handlers first ask the view whether the feature is available. updateUI works the other
 * way round: it asks the view what is currently possible and refreshes the button states, so it
 * needs calling after document changes.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewPdf
import com.artifex.sonui.phoenix.CommonRibbonFragment
import com.artifex.sonui.phoenix.PDFDocumentFragment
import com.artifex.sonui.phoenix.databinding.FragmentPdfRedactionsRibbonBinding

class RedactionsRibbonFragment : CommonRibbonFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws via !! outside that window, so updateUI must not be called while the view is
     * destroyed.
     */
    private var _binding: FragmentPdfRedactionsRibbonBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by prepare; documentViewPdf casts it on every access, so it throws if prepare was never
     * called or the view is not a DocumentViewPdf.
     */
    private var _documentView: DocumentView? = null
    private val documentViewPdf get() = _documentView as DocumentViewPdf

    lateinit var documentFragment: PDFDocumentFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdfRedactionsRibbonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners are attached in onStart rather than onCreateView; each restart reassigns them,
     * replacing the earlier ones instead of adding more.
     */
    override fun onStart() {
        super.onStart()
        binding.run {
            buttonRedactText.setOnClickListener { handleRedactTextClick(this@RedactionsRibbonFragment, it) }
            buttonRedactArea.setOnClickListener { handleRedactAreaClick(this@RedactionsRibbonFragment, it) }
            buttonApplyRedactions.setOnClickListener { handleApplyRedactionsClick(this@RedactionsRibbonFragment, it) }
            buttonDelete.setOnClickListener { handleDeleteClick(this@RedactionsRibbonFragment, it) }
            buttonUndo.setOnClickListener { handleUndoClick(this@RedactionsRibbonFragment, it) }
            buttonSecureSave.setOnClickListener { handleSecureSaveClick(this@RedactionsRibbonFragment, it) }
            // The secure save button is removed from the layout when the config disables secure
            // redactions; nothing here shows it again.
            if (!documentFragment.configOptions.isSecureRedactionsEnabled) {
                buttonSecureSave.visibility = View.GONE
            }
            buttonRedo.setOnClickListener { handleRedoClick(this@RedactionsRibbonFragment, it) }
        }
    }

    fun prepare(documentFragment: PDFDocumentFragment, documentView: DocumentView) {
        this.documentFragment = documentFragment
        this._documentView = documentView
    }

    fun updateUI() {
            binding.run {
                enableButton(buttonUndo, documentViewPdf.canUndo())
                enableButton(buttonRedo, documentViewPdf.canRedo())

                enableButton(buttonDelete, documentViewPdf.canDeleteSelection())
                enableButton(buttonRedactText, documentViewPdf.canMarkTextRedaction())
                // Area marking is always enabled, while its selected state mirrors whether the
                // view is currently marking an area, so the button doubles as a mode indicator.
                enableButton(buttonRedactArea, true)
                setIconSelected(buttonRedactArea, null, documentViewPdf.redactIsMarkingArea())
                enableButton(buttonApplyRedactions, documentViewPdf.canApplyRedactions())
        }
    }

    companion object {
        private fun handleRedactTextClick(fragment: RedactionsRibbonFragment, sender: View) {
            fragment.documentViewPdf.run {
                // run is inline, so this return leaves the whole handler when the feature check
                // fails, skipping the marking call.
                if (!checkRedactionsFeature()) return
                redactMarkText()
            }
        }

        private fun handleRedactAreaClick(fragment: RedactionsRibbonFragment, sender: View) {
            fragment.documentViewPdf.run {
                if (!checkRedactionsFeature()) return
                redactMarkArea()
            }
        }

        private fun handleApplyRedactionsClick(fragment: RedactionsRibbonFragment, sender: View) {
            fragment.documentViewPdf.run {
                if (!checkRedactionsFeature()) return
                redactApply()
            }
        }

        private fun handleDeleteClick(fragment: RedactionsRibbonFragment, sender: View) {
            fragment.documentViewPdf.deleteSelection()
        }

        private fun handleUndoClick(fragment: RedactionsRibbonFragment, sender: View) {
            fragment.documentViewPdf.undo()
        }

        private fun handleSecureSaveClick(
            fragment: RedactionsRibbonFragment,
            sender: View?
        ) {
            fragment.documentViewPdf.run {
                if (!checkSecureRedactionsFeature()) return
                secureSave()
            }
        }

        private fun handleRedoClick(fragment: RedactionsRibbonFragment, sender: View) {
            fragment.documentViewPdf.redo()
        }
    }
}
