/*
 * Adds office-document editing to the shared ribbon base: placing a popup under a button,
 * inserting gallery picks and camera photos into the document as images, and wiring and refreshing
 * the delete, cut, copy, paste, undo and redo buttons. Both image paths end in insertImageFromUri,
 * which exports the content URI to a local file and hands it to mDocumentView. The camera result
 * reads mCapturedPhotoUri when it arrives, so the caller must store the URI it launched
 * mCapturePhoto with before launching. updateCommonButtons only affects buttons already stored by
 * setupCommonButtons.
 */
package com.artifex.sonui.phoenix

import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.artifex.solib.FileUtils
import com.artifex.sonui.editor.DocumentViewDoc
import com.artifex.sonui.editor.DocumentViewOffice
import com.artifex.sonui.editor.Utilities
import java.io.File
import java.util.UUID

open class CommonOfficeRibbonFragment : CommonRibbonFragment(){
    var mCapturedPhotoUri: Uri? = null

    /**
     * Sets only the dialog's left margin, so that its horizontal centre lines up with the anchor's
     * centre, kept 10dp inside the visible window frame. The dialog must already be measured,
     * because measuredWidth is read. Example: anchor at x=500, 100 wide, dialog 400 wide, density
     * 2, frame 720 wide: the centre is 550 and the desired left is 350, but 350+400 > 720-20, so
     * left becomes 720-20-400 = 300.
     */
    fun centerDialogBelowAnchor(anchor: View, dialog: ConstraintLayout) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)

        val dialogWidth = dialog.measuredWidth
        val anchorCenterX = location[0] + (anchor.measuredWidth / 2)
        val desiredLeft = anchorCenterX - (dialogWidth / 2)

        val windowRect = Rect()
        dialog.getWindowVisibleDisplayFrame(windowRect)

        val screenWidth = windowRect.width()
        // 10dp converted to pixels with rounding, e.g. density 2.625 gives 26.25+0.5 = 26.75,
        // truncated to 26.
        val marginMip = (10 * resources.displayMetrics.density + 0.5f).toInt()

        var marginLeft = desiredLeft
        if (marginLeft < marginMip) {
            marginLeft = marginMip
        }
        // Applied after the left clamp, so when the dialog is wider than the frame minus both
        // margins, this right-edge clamp wins and the margin can fall below marginMip.
        if (marginLeft + dialogWidth > screenWidth - marginMip) {
            marginLeft = screenWidth - marginMip - dialogWidth
        }

        val layoutParams = dialog.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = marginLeft
        dialog.layoutParams = layoutParams
    }

    /**
     * Builds a new uniquely named JPEG path under the cache's photos folder, registers it for
     * deletion when the document closes, and returns a FileProvider content URI for it, suitable
     * as a camera output target. The file itself is not created here. The authority is the package
     * name plus ".provider", and getUriForFile throws if no provider is configured for that
     * authority and path.
     */
    fun getUriForPhoto(): Uri {
        val cache: File = File("${requireContext().cacheDir.absolutePath}${File.separator}photos${File.separator}")
        cache.mkdirs()
        val outPath = "${cache}${File.separator}${UUID.randomUUID()}.jpg"

        // With a null mDocumentView the path is not registered for deletion.
        mDocumentView?.addDeleteOnClose(outPath)

        return FileProvider.getUriForFile(requireContext(), "${requireContext().applicationContext.packageName}.provider", File(outPath))
    }

    /**
     * Shows a wait dialog while the content at uri is copied to a local file, then inserts that
     * file if the document view accepts it. Each branch dismisses the dialog: on success, on
     * rejection (with an error toast), and silently when mDocumentView is null.
     */
    fun insertImageFromUri(uri: Uri) {
        var currentDialog =
            Utilities.showWaitDialog(
                this@CommonOfficeRibbonFragment.requireContext(),
                resources.getString(R.string.phoenix_ui_please_wait),
                false
            )

        val imgPath = FileUtils.exportContentUri(requireContext(), uri)
        //let the docView check whether the image can be inserted
        mDocumentView?.let {
            // mDocumentView is expected to be a DocumentViewOffice here; the unchecked cast
            // requires it.
            val docViewOffice = it as DocumentViewOffice
            // A path containing "---" is rejected before canBeInserted is consulted.
            if (!imgPath.contains("---", ignoreCase = false) && docViewOffice.canBeInserted(imgPath)) {
                docViewOffice.doInsertImage(imgPath)
                // Only an inserted copy is registered for deletion on close.
                docViewOffice.addDeleteOnClose(imgPath)
                currentDialog.dismiss()
            } else {
                currentDialog.dismiss()
                Toast.makeText(requireContext(), R.string.phoenix_ui_insert_image_error, Toast.LENGTH_LONG).show()
            }
        } ?: currentDialog.dismiss()
    }

    /**
     * Launcher for the system GetContent contract. A null result, such as a cancelled pick, is
     * ignored. Otherwise the chosen URI is passed to insertImageFromUri. It is registered as a
     * property initialiser because registerForActivityResult must be called before the fragment is
     * created.
     */
    val mGetImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { mResult ->
            mResult?.let {
                insertImageFromUri(it)
            }
        }

    /**
     * TakePicture reports only success, so the URI to insert comes from mCapturedPhotoUri. It is
     * cleared after every result, successful or not, so a later capture cannot reuse it.
     */
    val mCapturePhoto =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (mCapturedPhotoUri != null && success) {
                insertImageFromUri(mCapturedPhotoUri!!)
            }
            mCapturedPhotoUri = null
        }


    /**
     * Stored by setupCommonButtons so that updateCommonButtons can change their enabled state.
     * They stay null until then, and each update skips a null button.
     */
    private var mButtonDelete: ImageButton? = null
    private var mButtonCut: ImageButton? = null
    private var mButtonCopy: ImageButton? = null
    private var mButtonPaste: ImageButton? = null
    private var mButtonUndo: ImageButton? = null
    private var mButtonRedo: ImageButton? = null

    companion object {
        //Actions performed by the common edit buttons
        private fun deleteSelection(_dv: DocumentViewOffice, _view: View) {
            // In a DocumentViewDoc whose active selection has an associated popup, the highlight
            // annotation is deleted instead of the selected content.
            if (_dv.isSelectionActive && _dv is DocumentViewDoc && _dv.getSelectionHasAssociatedPopup()) {
                _dv.deleteHighlightAnnotation()
            } else {
                _dv.selectionDelete()
            }
        }
        private fun cutSelection(_dv: DocumentViewOffice, _view: View) {
            _dv.selectionCutToClip()
        }
        private fun copySelection(_dv: DocumentViewOffice, fragment: CommonRibbonFragment, _view: View) {
            _dv.selectionCopyToClip()
            // The toast is shown after every copy call, whatever selectionCopyToClip did.
            Toast.makeText(fragment.activity, fragment.getString(R.string.phoenix_ui_msg_text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
        private fun pasteSelection(_dv: DocumentViewOffice, _view: View) {
            _dv.selectionPaste()
        }
        private fun undoLast(_dv: DocumentViewOffice, _view: View) {
            _dv.undo()
        }
        private fun redoLast(_dv: DocumentViewOffice, _view: View) {
            _dv.redo()
        }
    }

    /**
     * Stores the buttons for later state updates. Click handlers bound to docViewOffice are
     * attached only when it is non-null; with null, the buttons are stored but get no listeners.
     * Calling it again replaces the stored buttons and their listeners.
     */
    fun setupCommonButtons(buttonDelete: ImageButton,
                           buttonCut:    ImageButton,
                           buttonCopy:   ImageButton,
                           buttonPaste:  ImageButton,
                           buttonUndo:   ImageButton,
                           buttonRedo:   ImageButton,
                           docViewOffice: DocumentViewOffice?) {
        mButtonDelete = buttonDelete
        mButtonCut = buttonCut
        mButtonCopy = buttonCopy
        mButtonPaste = buttonPaste
        mButtonUndo = buttonUndo
        mButtonRedo = buttonRedo

        docViewOffice?.let { office ->
            buttonDelete.setOnClickListener { view -> deleteSelection(office, view) }
            buttonCut.setOnClickListener { view -> cutSelection(office, view) }
            buttonCopy.setOnClickListener { view -> copySelection(office, this, view) }
            buttonPaste.setOnClickListener { view -> pasteSelection(office, view) }
            buttonUndo.setOnClickListener { view -> undoLast(office, view) }
            buttonRedo.setOnClickListener { view -> redoLast(office, view) }
        }
    }

    /**
     * Recomputes the enabled state of each stored button from dv's selection, clipboard and undo
     * history. Nothing happens when dv is null.
     */
    fun updateCommonButtons(dv: DocumentViewOffice?) {
        dv?.let {
            val selectionIsActive = dv.isSelectionActive
            val selectionIsCaret = selectionIsActive && dv.isSelectionCaret
            val selectionIsAutoshapeOrImage = dv.isSelectionAutoshapeOrImage

            mButtonCut?.let {
                // Cut uses canDeleteSelection, the same test as delete, rather than the copy test.
                val doEnable = selectionIsActive && dv.canDeleteSelection()
                enableButton(it, doEnable)
            }
            mButtonCopy?.let {
                val doEnable = selectionIsActive && dv.canCopySelection()
                enableButton(it, doEnable)
            }
            mButtonPaste?.let {
                // Paste needs clipboard data and an active selection or caret, and is refused when
                // an autoshape or image is selected.
                val doEnable = !selectionIsAutoshapeOrImage && (selectionIsCaret || selectionIsActive) && dv.clipboardHasData()
                enableButton(it, doEnable)
            }
            mButtonDelete?.let {
                //By default, enable based on the status of the selection
                var doEnable = selectionIsActive && dv.canDeleteSelection()
                //If this is a doc view, special override based on existence of a selected popup...
                if (dv is DocumentViewDoc && !doEnable) {
                    // Matches deleteSelection: in a doc view, an active selection with a popup
                    // enables delete even when canDeleteSelection returns false.
                    doEnable = selectionIsActive && dv.getSelectionHasAssociatedPopup()
                }
                enableButton(it, doEnable)
            }
            mButtonUndo?.let {
                val doEnable = dv.canUndo()
                enableButton(it, doEnable)
            }
            mButtonRedo?.let {
                val doEnable = dv.canRedo()
                enableButton(it, doEnable)
            }
        }
    }
}
