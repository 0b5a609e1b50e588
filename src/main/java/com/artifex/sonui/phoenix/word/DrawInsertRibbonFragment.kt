/*
 * Drives the Word ribbon tab for freehand drawing, for inserting images or camera photos, and for
 * the panel that edits drawing styles. prepare supplies the document fragment, the formatter
 * container and instance, and the document view; it has to run before onStart, which reads
 * documentFragment's config to hide insert buttons and wires every button. The draw button
 * switches ink mode on the DocumentViewOffice and copies the formatter's freehand styles onto the
 * pen and the color swatches. The formatter reports edits back through setStyleAttributes, which
 * restyles either a selected drawing or the pen. currentToolName tracks the active tool, and
 * updateUI recomputes button states from the current selection.
 */
package com.artifex.sonui.phoenix.word

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.fragment.app.FragmentContainerView

import app.core.ColorFilters

import com.artifex.sonui.editor.DocView
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewOffice
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.StyleAttributes
import com.artifex.sonui.phoenix.StyleFormatterFragment
import com.artifex.sonui.phoenix.WordDocumentFragment
import com.artifex.sonui.phoenix.databinding.FragmentWordDrawInsertRibbonBinding

/**
 * Ribbon fragment with the draw and insert tools of a Word document.
 */
class DrawInsertRibbonFragment : CommonOfficeRibbonFragment() {

    // A reference to the base document for easy access
    lateinit var documentFragment: WordDocumentFragment
    /**
     * Its visibility, INVISIBLE or VISIBLE, is the open or closed state that
     * toggleStyleFormatterMode tests.
     */
    lateinit var styleFormatterFragmentContainer: FragmentContainerView
    lateinit var styleFormatterInstance: StyleFormatterFragment
    /**
     * Null when the view given to prepare is not a DocumentViewOffice; every document call below
     * then does nothing, through ?. or let.
     */
    private var mDocViewOffice: DocumentViewOffice? = null

    private var _binding: FragmentWordDrawInsertRibbonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentWordDrawInsertRibbonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The formatter icon starts dimmed and disabled; a selected drawing in updateUI or the
        // draw button enables it later.
        enableStyleFormatterIcon(false)

        binding.buttonDrawTool.setOnClickListener { drawToolClick(it) }

        /**
         * Imports an image to the document
         */
        binding.buttonInsertImage.setOnClickListener { insertImageClick() }

        binding.buttonInsertPhoto.setOnClickListener { insertPhotoClick() }

        binding.styleFormatter.setOnClickListener {
            toggleStyleFormatterMode(it as LinearLayout)
        }

        val configOptions = documentFragment.configOptions
        // A button is hidden when its own feature or editing as a whole is off; for example,
        // editing disabled hides both insert buttons whatever the insert flags say.
        if (!configOptions.isImageInsertEnabled || !configOptions.isEditingEnabled)
            binding.buttonInsertImage.visibility = View.GONE
        if (!configOptions.isPhotoInsertEnabled || !configOptions.isEditingEnabled)
            binding.buttonInsertPhoto.visibility = View.GONE

        setupCommonButtons(
            binding.buttonDelete,
            binding.buttonCut,
            binding.buttonCopy,
            binding.buttonPaste,
            binding.buttonUndo,
            binding.buttonRedo,
            mDocViewOffice
        )
    }

    /** The draw tool button: toggles the draw tool. */
    fun drawToolClick(button: View) {
        // The selection is flipped first, because toggleDrawToolMode reads isSelected to choose
        // between turning ink mode on and off.
        button.isSelected = !button.isSelected
        toggleDrawToolMode(button as ImageButton)
    }

    /** The insert image button: imports an image to the document. */
    fun insertImageClick() {
        // deselect the draw tool
        setIconSelected(binding.buttonDrawTool, null, false)
        // The formatter icon is dimmed and its panel closed before the image source opens.
        enableStyleFormatterIcon(false)
        hideStyleFormatter()

        // if data leak handlers for this doc...
        Utilities.getDataLeakHandlers()?.let {
            // ...use them to get the image from user
            it.getImageFromUser { success, uri ->
                if (success) {
                    // The handler supplied the image itself, so it goes straight into the
                    // document.
                    insertImageFromUri(uri)
                } else {
                    // The handler declined, so this falls back to the content picker for any image
                    // type.
                    mGetImage.launch("image/*")
                }
            }
        } ?: run { // otherwise default to normal behavior
            mGetImage.launch("image/*")
        }
    }

    /** The insert photo button: inserts a photo taken with the camera. */
    fun insertPhotoClick() {
        // deselect the draw tool
        setIconSelected(binding.buttonDrawTool, null, false)
        enableStyleFormatterIcon(false)
        hideStyleFormatter()

        // Same pattern as insertImageClick: handlers first, with camera capture as the fallback
        // both on refusal and when no handlers exist.
        Utilities.getDataLeakHandlers()?.let {
            it.getPhotoFromUser { success, uri ->
                if (success) {
                    insertImageFromUri(uri)
                } else {
                    mCapturedPhotoUri = getUriForPhoto()
                    mCapturePhoto.launch(mCapturedPhotoUri)
                }
            }
        } ?: run {
            // default behavior
            mCapturedPhotoUri = getUriForPhoto()
            mCapturePhoto.launch(mCapturedPhotoUri)
        }
    }

    fun onShow() {
        // Drawing tools are hidden when there is no office view or it reports no drawing support;
        // nothing here shows them again.
        if (mDocViewOffice == null || !mDocViewOffice!!.docSupportsDrawing()) {
            // Hide the drawing tools when the document doesn't support drawing
            binding.buttonDrawTool.visibility = View.GONE
            binding.styleFormatter.visibility = View.GONE
        }
    }

    /**
     * Must be called before onStart, since onStart reads the lateinit documentFragment and would
     * throw otherwise.
     */
    fun prepare(documentFragment: WordDocumentFragment,
                styleFormatterFragmentContainer: FragmentContainerView,
                styleFormatterInstance: StyleFormatterFragment,
                documentView: DocumentView?
    ) {
        this.documentFragment = documentFragment
        this.styleFormatterFragmentContainer = styleFormatterFragmentContainer
        this.styleFormatterInstance = styleFormatterInstance
        mDocumentView = documentView
        // as? yields null for other DocumentView types, which leaves the office features inactive.
        mDocViewOffice = documentView as? DocumentViewOffice
    }

    /**
     * Returns 'true' if the current selection is a shape.
     */
    fun selectionIsDrawing(): Boolean {
        // All three tests must hold: inline text allowed, no picture insertion, and not an
        // alterable text selection; with no office view the result is false.
        mDocViewOffice?.let { docView ->
            // valid for vector drawings
            return (docView.selectionPermitsInlineTextEntry()
                    && !docView.selectionCanHavePictureInserted()
                    && !docView.isSelectionAlterableTextSelection)
        } ?: return false
    }

    /**
     * Disabled icons are drawn at 0.25 alpha and enabled ones at full opacity; the default
     * argument enables.
     */
    private fun enableStyleFormatterIcon(enable: Boolean = true) {
        binding.styleFormatter.isEnabled = enable
        if (enable)
            binding.styleFormatter.alpha = 1.0f
        else
            binding.styleFormatter.alpha = 0.25f
    }

    override fun setStrokeColor(color: Int) {
        val layerDrawable = binding.foregroundColor.background as LayerDrawable
        val colorBlock = layerDrawable.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        // mutate gives this swatch its own drawable state, so the tint does not spread to other
        // users of the same drawable.
        colorBlock.mutate().colorFilter = ColorFilters.createTintFilter(color)

        // The stroke color is also mirrored to the document fragment's callout color button.
        documentFragment.setCalloutColorButton(color)
    }

    override fun setFillColor(color: Int) {
        val layerDrawable = binding.backgroundColor.background as LayerDrawable
        val colorBlock = layerDrawable.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        colorBlock.mutate().colorFilter = ColorFilters.createTintFilter(color)
    }

    /** Returns the style properties for this type of Draw client **/
    fun getStrokeColor(): StyleAttributes {
        // Side effect: sets currentToolName to the freehand tool before looking up its attributes,
        // so callers such as updateUI also change the active tool name.
        currentToolName = "drawing:freehand"
        val formatAttributes = styleFormatterInstance.getStyleAttributes(currentToolName)
        return formatAttributes
    }

    /**
     * Closing the panel also refreshes the whole ribbon through updateUI.
     */
    override fun hideStyleFormatter() {
        styleFormatterInstance.onHide()
        styleFormatterFragmentContainer.visibility = View.INVISIBLE
        updateUI()
    }

    private fun toggleDrawToolMode(button: ImageButton) {
        hideStyleFormatter()

        // drawToolClick has already flipped the button state; this mirrors it in the icon and
        // picks the tool name.
        setIconSelected(button, null, button.isSelected)
        if (button.isSelected)
            currentToolName = defaultDrawToolName
        else
            currentToolName = null

        enableStyleFormatterIcon(button.isSelected)
        // The freehand attributes are applied on every toggle, even when switching off, and each
        // null component leaves that setting unchanged.
        val (strokeStyle, fillStyle, weightStyle, opacityStyle) =
            styleFormatterInstance.getStyleAttributes("drawing:freehand")

        // Apply the freehand styles to the view.
        mDocViewOffice?.let {
            strokeStyle?.let { strokeStyle ->
                it.setLineColor(strokeStyle)
                // Stroke and fill also update the ribbon's color swatches.
                setStrokeColor(strokeStyle)
            }
            fillStyle?.let { fillStyle ->
                it.setFillColor(fillStyle)
                setFillColor(fillStyle)
            }
            weightStyle?.let { weightStyle ->
                it.setLineThickness(weightStyle)
            }
            opacityStyle?.let { opacityStyle ->
                it.setOpacity(opacityStyle)
            }
        }

        // Ink annotation mode follows the button's selected state.
        if (button.isSelected)
            mDocViewOffice?.setDrawModeOn(DocView.AnnotMode.INK)
        else
            mDocViewOffice?.setDrawModeOff()
    }

    /** Toggles the style formatter layer */
    fun toggleStyleFormatterMode(button: LinearLayout?) {
        // toggle visibility
        if (styleFormatterFragmentContainer.visibility == View.INVISIBLE) {

            styleFormatterInstance.prepare(this)
            // The third onShow argument is passed as true only while a drawing is selected.
            if (selectionIsDrawing()) {
                styleFormatterInstance.onShow(null, currentToolName, true)
            } else {
                styleFormatterInstance.onShow(null, currentToolName)
            }
            styleFormatterInstance.showCurrentStyle()
            // The panel becomes visible last, after the formatter has been shown and has displayed
            // the current style.
            styleFormatterFragmentContainer.visibility = View.VISIBLE
        } else {
            hideStyleFormatter()
        }
    }

    override fun getScrollView(): HorizontalScrollView {
        return binding.horizontalScrollView
    }

    /** Deselects any other tool icons */
    fun deselectAllToolIcons() {
        // Clears the draw icon and turns draw mode off; currentToolName is not reset here.
        setIconSelected(binding.buttonDrawTool, null, false)
        mDocViewOffice?.setDrawModeOff()
    }

    /**
     * Callback with edited styles: a missing stroke, fill or weight makes it return without
     * changing anything.
     */
    override fun setStyleAttributes(attrs: StyleAttributes) {
        val (strokeColor, fillColor, weight, opacity) = attrs
        val strokeStyle = strokeColor ?: return
        val fillStyle = fillColor ?: return
        val weightStyle = weight ?: return

        mDocViewOffice?.let {
            // With a drawing selected, the values go to that object with the colors converted to
            // strings; opacity is not applied on this path.
            if (selectionIsDrawing()) {
                // Existing drawing object, so apply the style changes directly on the
                // view.
                it.setSelectionLineColor(colorIntToString(strokeStyle))
                it.setSelectionFillColor(colorIntToString(fillStyle))
                it.setSelectionLineWidth(weightStyle)
            } else {
                // No selected object, so apply the styles to the drawing pen.
                val opacityStyle = opacity ?: return

                // The pen path also needs opacity; if opacity is null the method has already
                // returned before any setter runs.
                it.setLineColor(strokeStyle)
                it.setFillColor(fillStyle)
                it.setLineThickness(weightStyle)
                it.setOpacity(opacityStyle)
            }
        }
    }

    /**
     * Recomputes the ribbon state from the current selection; hideStyleFormatter calls it each
     * time the panel closes.
     */
    fun updateUI() {
        updateCommonButtons(mDocViewOffice);

        mDocViewOffice?.let { docView ->
            // enable or disable image insertion
            val enableInsertImage =
                docView.isSelectionActive && docView.isSelectionCaret
            // Insertion needs an active caret selection; for example, an active selection that is
            // not a caret disables both insert buttons and dims them to disabledAlpha.
            binding.buttonInsertImage.isEnabled = enableInsertImage
            binding.buttonInsertPhoto.isEnabled = enableInsertImage

            if (enableInsertImage) {
                binding.buttonInsertImage.alpha = enabledAlpha
                binding.buttonInsertPhoto.alpha = enabledAlpha
            } else {
                binding.buttonInsertImage.alpha = disabledAlpha
                binding.buttonInsertPhoto.alpha = disabledAlpha
            }

            // A selected drawing enables the formatter and shows the freehand stroke color in the
            // swatch; getStrokeColor also switches currentToolName to freehand.
            if (selectionIsDrawing()) {
                enableStyleFormatterIcon(true)
                getStrokeColor().component1()?.let {
                    setStrokeColor(it)
                }

            } else {
                // Without a selected drawing, the tool name is cleared and the icon dimmed only
                // when the draw tool is off, so an active pen keeps its formatter.
                if (!binding.buttonDrawTool.isSelected) {
                    currentToolName = null
                    enableStyleFormatterIcon(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so that the destroyed view hierarchy is no longer held.
        _binding = null
    }
}
