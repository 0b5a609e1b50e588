/*
 * Builds the signatures ribbon, which switches a PDF document view between digital-signature and
 * e-signature modes, steps through existing signatures, and offers delete, undo and redo. prepare
 * must run before onStart because onStart reads documentFragment's config to hide the signature
 * buttons the config disables, and every handler reaches the view through documentViewPdf. Clicks
 * go to companion handlers that either call the view directly or go through the two toggle
 * methods, which keep at most one signature mode on. updateUI reads the view's state back into the
 * buttons after changes.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewPdf
import com.artifex.sonui.phoenix.CommonRibbonFragment
import com.artifex.sonui.phoenix.PDFDocumentFragment
import com.artifex.sonui.phoenix.databinding.FragmentPdfSignaturesRibbonBinding

class SignaturesRibbonFragment : CommonRibbonFragment() {

    private var _binding: FragmentPdfSignaturesRibbonBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by prepare; the documentViewPdf getter casts on every access and throws if prepare was
     * not called or the view is not a DocumentViewPdf.
     */
    private var _documentView: DocumentView? = null
    private val documentViewPdf get() = _documentView as DocumentViewPdf

    lateinit var documentFragment: PDFDocumentFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdfSignaturesRibbonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        binding.run {
            buttonDigitalSignatures.setOnClickListener { handleDigitalSignatureClick(this@SignaturesRibbonFragment, it) }
            buttonESignatures.setOnClickListener { handleESignatureClick(this@SignaturesRibbonFragment, it) }
            buttonNextSignature.setOnClickListener { handleNextSignatureClick(this@SignaturesRibbonFragment, it) }
            buttonPreviousSignature.setOnClickListener { handlePreviousSignatureClick(this@SignaturesRibbonFragment, it) }

            buttonDelete.setOnClickListener { handleDeleteClick(this@SignaturesRibbonFragment, it) }

            buttonUndo.setOnClickListener { handleUndoClick(this@SignaturesRibbonFragment, it) }
            buttonRedo.setOnClickListener { handleRedoClick(this@SignaturesRibbonFragment, it) }

            // Hiding happens after the listeners are set, so a hidden button keeps its listener
            // but cannot be tapped.
            documentFragment.configOptions.run {
                if (!isDigitalSignaturesEnabled) buttonDigitalSignatures.visibility = View.GONE
                if (!isESignaturesEnabled) buttonESignatures.visibility = View.GONE
            }
        }
    }

    fun prepare(documentFragment: PDFDocumentFragment, documentView: DocumentView) {
        this.documentFragment = documentFragment
        this._documentView = documentView
    }

    /**
     * Turning digital signature mode on first turns e-signature mode off, so this ribbon never
     * leaves both modes on; tapping while the mode is already on just turns it off.
     */
    fun toggleDigitalSignatureMode(btn: ImageButton) {
        if (documentViewPdf.isDigitalSignatureMode) {
            documentViewPdf.setDigitalSignatureModeOff()
        } else {
            documentViewPdf.setESignatureModeOff()
            documentViewPdf.setDigitalSignatureModeOn()
        }
    }

    fun toggleESignatureMode(btn: ImageButton) {
        if (documentViewPdf.isESignatureMode) {
            documentViewPdf.setESignatureModeOff()
        } else {
            documentViewPdf.setDigitalSignatureModeOff()
            // Unlike the digital mode, e-signature mode is given the tapped button, passed through
            // from the click handler.
            documentViewPdf.setESignatureModeOn(btn)
        }
    }

    fun updateUI() {

        // refresh the enabled and selected state of the ribbon buttons
        binding.run {
            enableButton(buttonUndo, documentViewPdf.canUndo())
            enableButton(buttonRedo, documentViewPdf.canRedo())

            enableButton(buttonDelete, documentViewPdf.canDeleteSelection())

            // Both navigation buttons share one condition: with zero signatures both are disabled,
            // with one or more both are enabled whatever the current position.
            enableButton(buttonNextSignature, documentViewPdf.getSignatureCount() > 0)
            enableButton(buttonPreviousSignature, documentViewPdf.getSignatureCount() > 0)

            // Selected state mirrors the view's mode flags, so calling updateUI after a toggle
            // shows which mode is active.
            setIconSelected(buttonDigitalSignatures, null, documentViewPdf.isDigitalSignatureMode)
            setIconSelected(buttonESignatures, null, documentViewPdf.isESignatureMode)
        }
    }

    companion object {

        private fun handleDigitalSignatureClick(fragment: SignaturesRibbonFragment, sender: View) {
            // The cast assumes the clicked view is an ImageButton; any other view type would throw
            // ClassCastException.
            fragment.toggleDigitalSignatureMode(sender as ImageButton)
        }

        private fun handleESignatureClick(fragment: SignaturesRibbonFragment, sender: View) {
            fragment.toggleESignatureMode(sender as ImageButton)
        }

        private fun handleNextSignatureClick(fragment: SignaturesRibbonFragment, sender: View) {
            fragment.documentViewPdf.findNextSignature()
        }

        private fun handlePreviousSignatureClick(fragment: SignaturesRibbonFragment, sender: View) {
            fragment.documentViewPdf.findPreviousSignature()
        }

        private fun handleDeleteClick(fragment: SignaturesRibbonFragment, sender: View) {
            fragment.documentViewPdf?.deleteSelection()
        }

        private fun handleUndoClick(fragment: SignaturesRibbonFragment, sender: View) {
            fragment.documentViewPdf?.undo()
        }

        private fun handleRedoClick(fragment: SignaturesRibbonFragment, sender: View) {
            fragment.documentViewPdf?.redo()
        }
    }

}
