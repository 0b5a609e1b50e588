/*
 * Lets the stamp placement tool obtain a stamp image by showing a SelectImageDialog and returning
 * its bitmap through the OnResult callback once the dialog closes.
 */
package com.artifex.sonui.phoenix.pdf

import com.artifex.sonui.editor.DocPdfPageView
import com.artifex.sonui.editor.placementtool.StampPlacementTool
import com.artifex.sonui.phoenix.DefaultUIActivity

//
// Shows an image selection dialog and hands the chosen bitmap back
// when the dialog is dismissed.
//
class StampSelector(): StampPlacementTool.StampSelector
{
    override fun doSelectStamp(docPdfPageView: DocPdfPageView, onResult: StampPlacementTool.StampSelector.OnResult) {
        val dialog = SelectImageDialog()
        // The page view's context must be a DefaultUIActivity; any other context makes this cast
        // throw.
        val activity = docPdfPageView.context as DefaultUIActivity
        dialog.show(activity.supportFragmentManager, "SelectImageDialog")
        // The result is read only on dismissal, so onResult receives whatever bitmap the dialog
        // holds at that moment.
        dialog.setDismissRunnable(Runnable {
            deliverStampResult(onResult, dialog)
        })
    }

    override fun cancel() {
    }

    companion object {
        private fun deliverStampResult(
            result: StampPlacementTool.StampSelector.OnResult,
            dialog: SelectImageDialog
        ) {
            result.gotResult(dialog.bitmap)
        }
    }
}
