/*
 * Drives the PowerPoint ribbon for drawing, inserting shapes and images, arranging and styling.
 * prepare wires in the document fragment, the two overlay containers, the style formatter and the
 * document view, and it must run before onStart, which reads them when attaching click handlers.
 * Tool buttons switch ink mode on the view, while the shape menu turns a picked tool name into an
 * autoshape insertion through shapeMap. Colours move both ways: the current selection's colours
 * tint the ribbon swatches and the formatter, and formatter edits are written back to the
 * selection or to the drawing defaults. updateUI enables the arrange and formatter buttons to
 * match the selection.
 */
package com.artifex.sonui.phoenix.powerpoint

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
import com.artifex.sonui.editor.DocumentViewPpt
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment
import com.artifex.sonui.phoenix.PowerPointDocumentFragment
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.StyleAttributes
import com.artifex.sonui.phoenix.StyleFormatterFragment
import com.artifex.sonui.phoenix.databinding.FragmentPowerPointDrawInsertRibbonBinding

class DrawInsertRibbonFragment : CommonOfficeRibbonFragment() {
    private var _binding: FragmentPowerPointDrawInsertRibbonBinding? = null
    /**
     * Non-null view of _binding, which is only set between onCreateView and onDestroyView, so any
     * access outside that window throws.
     */
    private val binding get() = _binding!!
    lateinit var documentFragment: PowerPointDocumentFragment
    /**
     * Set only by prepare. It stays null until then, and every document call uses safe calls so
     * that the ribbon does nothing without a view.
     */
    private var mDocViewOffice: DocumentViewOffice? = null

    lateinit var shapeToolsFragmentContainer: FragmentContainerView
    lateinit var styleFormatterFragmentContainer: FragmentContainerView
    lateinit var styleFormatterInstance: StyleFormatterFragment

    private fun enableArrangeButtons(enable: Boolean) {
        binding.buttonArrangeToBack.isEnabled = enable
        binding.buttonArrangeBackward.isEnabled = enable
        binding.buttonArrangeToFront.isEnabled = enable
        binding.buttonArrangeForward.isEnabled = enable

        // enabledAlpha and disabledAlpha come from the base class, so all four arrange buttons
        // always fade or brighten together with their enabled state.
        val alpha = if (enable) enabledAlpha else disabledAlpha
        binding.buttonArrangeToBack.alpha = alpha
        binding.buttonArrangeBackward.alpha = alpha
        binding.buttonArrangeToFront.alpha = alpha
        binding.buttonArrangeForward.alpha = alpha
    }

    private fun enableStyleFormatterIcon(enable: Boolean = true) {
        binding.styleFormatter.isEnabled = enable
        if (enable)
            binding.styleFormatter.alpha = 1.0F
        else
            binding.styleFormatter.alpha = 0.25F
    }

    /**
     * The button's selected flag is flipped by the caller before this runs, so isSelected here is
     * the new state. Any open formatter and the shape menu are closed first, so only one tool
     * overlay is ever showing.
     */
    private fun toggleDrawToolMode(button: ImageButton) {
        hideStyleFormatter()
        shapeToolsFragmentContainer.visibility = View.INVISIBLE
        setIconSelected(binding.buttonShapeTool, null, false)
        setIconSelected(button, null, button.isSelected)
        // A selected draw button uses the default drawing tool's name, and a deselected one uses
        // null. The formatter's stored attributes for that name then become the view's drawing
        // defaults and the ribbon swatches.
        currentToolName = if (button.isSelected) defaultDrawToolName else null

        enableStyleFormatterIcon(button.isSelected)
        val (lineColor, fillColor, lineThickness, opacity) = styleFormatterInstance.getStyleAttributes(currentToolName)
        mDocViewOffice?.apply {
            // Each attribute is applied only when the formatter has a value for it. A missing
            // value leaves the view's previous setting in place, and the ribbon swatch is tinted
            // only for the two colours.
            if (lineColor != null) {
                setLineColor(lineColor)
                this@DrawInsertRibbonFragment.setStrokeColor(lineColor)
            }
            if (fillColor != null) {
                setFillColor(fillColor)
                this@DrawInsertRibbonFragment.setFillColor(fillColor)
            }
            if (lineThickness != null) {
                setLineThickness(lineThickness)
            }
            if (opacity != null) {
                setOpacity(opacity)
            }
        }

        // Ink mode is switched last, so the view already holds the new colours and thickness when
        // drawing starts.
        if (button.isSelected) {
            mDocViewOffice?.setDrawModeOn(DocView.AnnotMode.INK)
        } else {
            mDocViewOffice?.setDrawModeOff()
        }
    }


    fun deselectAllToolIcons() {
        // deactivate all tools
        setIconSelected(binding.buttonDrawTool, null, false)
        mDocViewOffice?.setDrawModeOff()
    }

    /**
     * Works out which colours describe the current selection from its line and fill strings. It
     * also sets currentToolName as a side effect, which later formatter calls use.
     */
    fun getStrokeFillColors(): StyleAttributes {
        val docView = mDocViewOffice ?: return StyleAttributes(null, null, null, null, null, null, null)
        val line = docView.selectionLineColor
        val fill = docView.selectionFillColor
        // Both "transparent" gives all nulls, which updateUI reads as nothing stylable.
        if (line.equals("transparent") && fill.equals("transparent")) {
            return StyleAttributes(null, null, null, null, null, null, null)
        } else if (line.equals("none") && fill.equals("none")) {
            currentToolName = "drawing:freehand"
            // freehand drawings only carry a stroke color
            val (strokeColor) = styleFormatterInstance.getStyleAttributes(currentToolName)
            return StyleAttributes(strokeColor, null, null, null, null, null, null)
        } else {
            currentToolName = "shape:general"

            // Both colours present, for example line "#000000" and fill "#ff0000", gives the
            // parsed pair. If only one is "none", the code falls through to the formatter's stored
            // attributes for "shape:general".
            if (!line.equals("none") && !fill.equals("none"))
                return StyleAttributes(
                    colorStringToInt(line),
                    colorStringToInt(fill),
                    null,
                    null,
                    null,
                    null,
                    null
                )

        }
        return styleFormatterInstance.getStyleAttributes(currentToolName)
    }

    override fun hideStyleFormatter() {
        styleFormatterInstance.onHide()
        styleFormatterFragmentContainer.visibility = View.INVISIBLE
        updateUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPowerPointDrawInsertRibbonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onShow() {
        // turn off the buttons if drawing is not supported
        if(mDocViewOffice == null || !mDocViewOffice?.docSupportsDrawing()!!) {
            binding.buttonDrawTool.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()

        // The formatter stays disabled until a tool is chosen or updateUI sees a stylable
        // selection.
        enableStyleFormatterIcon(false)

        // Tools -->

        binding.buttonDrawTool.setOnClickListener {
            // The selected state is flipped here, before toggleDrawToolMode reads it to choose
            // between turning ink mode on and off.
            it.isSelected = !it.isSelected
            toggleDrawToolMode(it as ImageButton)
        }


        binding.buttonInsertImage.setOnClickListener { insertImageClick() }

        binding.buttonInsertPhoto.setOnClickListener {
            deselectAllToolIcons()
            // Index 0 closes the shape menu without inserting anything, because no shape tool type
            // is passed.
            toolsMenuDidHide(0)
            enableStyleFormatterIcon(false)
            hideStyleFormatter()

            // When data-leak handlers are installed, they supply the photo first. If they report
            // failure, the code falls back to the camera capture launcher, just as it does when no
            // handlers exist.
            val dlh = Utilities.getDataLeakHandlers()
            if (dlh != null) {
                dlh.getPhotoFromUser { success, uri ->
                    if (success) {
                        insertImageFromUri(uri)
                    } else {
                        // The capture URI is kept in the field before the launch, so it is still
                        // on hand after the camera returns.
                        mCapturedPhotoUri = getUriForPhoto()
                        mCapturePhoto.launch(mCapturedPhotoUri)
                    }
                }
            } else {
                mCapturedPhotoUri = getUriForPhoto()
                mCapturePhoto.launch(mCapturedPhotoUri)
            }
        }

        val configOptions = documentFragment.configOptions
        // Each insert button stays visible only when both its own insert option and editing are
        // enabled in the config.
        if (!configOptions.isImageInsertEnabled() || !configOptions.isEditingEnabled())
            binding.buttonInsertImage.visibility = View.GONE
        if (!configOptions.isPhotoInsertEnabled() || !configOptions.isEditingEnabled())
            binding.buttonInsertPhoto.visibility = View.GONE

        // tool: shape selection
        binding.buttonShapeTool.setOnClickListener {
            toolsMenuDidShow(0)
        }

        // tool: style formatter
        binding.styleFormatter.setOnClickListener {
            toggleStyleFormatterMode(it as LinearLayout)
        }

        // -->

        // Arrange --->

        binding.buttonArrangeToBack.setOnClickListener { arrangeToBackClick() }

        // Sends the selection one step backward. The view must be a DocumentViewPpt, or the cast
        // throws.
        binding.buttonArrangeBackward.setOnClickListener {
            mDocViewOffice?.apply {
                (this as DocumentViewPpt).setSelectionArrangeBackwards()
                // The arrange buttons stay disabled until updateUI enables them again for a
                // suitable selection.
                enableArrangeButtons(false)
            }
        }

        binding.buttonArrangeToFront.setOnClickListener { arrangeToFrontClick() }

        binding.buttonArrangeForward.setOnClickListener { arrangeForwardClick() }

        // -->

        // Clipboard -->

        setupCommonButtons(binding.buttonDelete, binding.buttonCut, binding.buttonCopy, binding.buttonPaste, binding.buttonUndo, binding.buttonRedo, mDocViewOffice)

        // -->
    }

    /** The insert-image button: closes the tools and asks the data-leak handler, else the picker, for an image. */
    fun insertImageClick() {
        deselectAllToolIcons()
        toolsMenuDidHide(0)
        enableStyleFormatterIcon(false)
        hideStyleFormatter()

        // The handler's image is inserted directly. On failure, or with no handler, the system
        // content picker is opened for any image MIME type.
        val dlh = Utilities.getDataLeakHandlers()
        if (dlh != null) {
            dlh.getImageFromUser { success, uri ->
                if (success) {
                    insertImageFromUri(uri)
                } else {
                    mGetImage.launch("image/*")
                }
            }
        } else {
            mGetImage.launch("image/*")
        }
    }

    /** The send-to-back button: moves the selection to the back; the arrange buttons wait for updateUI. */
    fun arrangeToBackClick() {
        mDocViewOffice?.apply {
            (this as DocumentViewPpt).setSelectionArrangeBack()
            enableArrangeButtons(false)
        }
    }

    /** The bring-to-front button: moves the selection to the front; the arrange buttons wait for updateUI. */
    fun arrangeToFrontClick() {
        mDocViewOffice?.apply {
            (this as DocumentViewPpt).setSelectionArrangeFront()
            enableArrangeButtons(false)
        }
    }

    /** The bring-forward button: moves the selection one step forward; the arrange buttons wait for updateUI. */
    fun arrangeForwardClick() {
        mDocViewOffice?.apply {
            (this as DocumentViewPpt).setSelectionArrangeForwards()
            enableArrangeButtons(false)
        }
    }

    data class ShapeData(val name: String, val properties: String)

    /**
     * Maps the tool names sent by the shape menu to autoshape names and property strings for
     * insertAutoShape. "shape:line" and "shape:line_arrow" share "Line" and differ only in the end
     * decoration, and the textbox starts with a transparent fill. An unknown name inserts nothing.
     */
    private val shapeMap = mapOf(
        "shape:speech_bubble_round" to ShapeData("WedgeEllipseCallout", ""),
        "shape:speech_bubble_square" to ShapeData("WedgeRectCallout", ""),
        "shape:square" to ShapeData("Rect", ""),
        "shape:square_rounded" to ShapeData("RoundRect", ""),
        "shape:circle" to ShapeData("Ellipse", ""),
        "shape:triangle_1" to ShapeData("Triangle", ""),
        "shape:triangle_2" to ShapeData("RtTriangle", ""),
        "shape:pentagon" to ShapeData("Pentagon", ""),
        "shape:star" to ShapeData("Star", ""),
        "shape:diamond" to ShapeData("Diamond", ""),
        "shape:large_arrow_1" to ShapeData("Arrow", ""),
        "shape:large_arrow_2" to ShapeData("LeftRightArrow", ""),
        "shape:line" to ShapeData("Line", ""),
        "shape:line_arrow" to ShapeData("Line", "end-decoration:\"arrow\""),
        "shape:textbox" to ShapeData("TextBox", "fill-color:transparent"),
    )

    fun prepare(documentFragment: PowerPointDocumentFragment, shapeToolsFragmentContainer: FragmentContainerView, styleFormatterFragmentContainer: FragmentContainerView, styleFormatterInstance: StyleFormatterFragment, view: DocumentView?) {
        this.documentFragment = documentFragment
        this.shapeToolsFragmentContainer = shapeToolsFragmentContainer
        this.styleFormatterFragmentContainer = styleFormatterFragmentContainer
        this.styleFormatterInstance = styleFormatterInstance
        mDocumentView = view
        /**
         * A null view or any non-DocumentViewOffice view makes this cast throw, so callers must
         * pass a DocumentViewOffice.
         */
        mDocViewOffice = view as DocumentViewOffice
    }

    /**
     * Only index 0, the shape menu, is supported. Any other index just leaves the container
     * hidden.
     */
    fun toolsMenuDidShow(index: Int) {
        // Hide everything.
        shapeToolsFragmentContainer.visibility = View.INVISIBLE

        shapeToolsFragmentContainer.takeIf{index == 0}?.also {
            deselectAllToolIcons()
            // Any active ink tool is turned off before the shape menu appears, and the formatter
            // icon is disabled afterwards so that the toggle's own enable call does not win.
            toggleDrawToolMode(binding.buttonDrawTool)
            enableStyleFormatterIcon(enable = false);
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the menu for selectionIndex. Passing shapeToolType means the user picked a shape
     * rather than just dismissing the menu.
     */
    fun toolsMenuDidHide(selectionIndex: Int? = null, shapeToolType: Int? = null, shapeToolName: String? = null ) {
        if (shapeToolType != null) {
            deselectAllToolIcons()
        }

        // Only index 0 maps to a button and container. Null or any other index gives a pair of
        // nulls, so the code below does nothing.
        val (button, fragmentView) = when (selectionIndex) {
            0 -> Pair(binding.buttonShapeTool, shapeToolsFragmentContainer)
            else -> Pair(null, null)
        }

        fragmentView?.visibility = View.INVISIBLE

        if (button != null && shapeToolType != null) {
            button.isSelected = true

            // For example, toolsMenuDidHide(0, 1, "shape:circle") selects the shape button, stores
            // "shape:circle" as the default shape tool and inserts an "Ellipse" autoshape with
            // empty properties.
            if (selectionIndex != null && shapeToolName != null && selectionIndex == 0) {
                defaultShapeToolName = shapeToolName;
                mDocViewOffice?.let {
                    val ppt = it as DocumentViewPpt
                    shapeMap[shapeToolName]?.let { shapeData ->
                        ppt.insertAutoShape(shapeData.name, shapeData.properties)
                    }
                }
            }
        }
    }

    override fun setFillColor(color: Int) {
        // The swatch is a layer of the button's LayerDrawable. mutate() makes the tint apply to
        // this button's own drawable state and not to other views loaded from the same resource.
        val background = binding.backgroundColor.background as LayerDrawable
        val colorBlock = background.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        colorBlock.mutate().colorFilter = ColorFilters.createTintFilter(color)
        mDocViewOffice?.let {
           if (it.isSelectionAutoshapeOrImage) {
               // The callout colour button follows the fill only when the selection reports a fill
               // colour. Calling getStrokeFillColors here may also change currentToolName.
               val (_, newFillColor) = getStrokeFillColors()
               newFillColor?.also {
                   documentFragment.setCalloutColorButton(color)
               }
           }
        }
    }

    override fun setStrokeColor(color: Int) {
        val background = binding.foregroundColor.background as LayerDrawable
        val colorBlock = background.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        colorBlock.mutate().colorFilter = ColorFilters.createTintFilter(color)
            mDocViewOffice?.let {
                if (it.isSelectionAutoshapeOrImage) {
                    val (newLineColor, newFillColor) = getStrokeFillColors()
                    // A stroke with no fill, as in the freehand case where both selection colours
                    // are "none", makes the stroke the callout button's colour.
                    if (newLineColor != null && newFillColor == null) {
                        documentFragment.setCalloutColorButton(color)
                    }
                }
            }
    }

    /**
     * Called by the style formatter. Stroke, fill and thickness are all required, and a null in
     * any of them ignores the whole update.
     */
    override fun setStyleAttributes(attrs: StyleAttributes) {
        val (strokeColor, fillColor, lineThickness, opacity, _, _, lineType) = attrs
        strokeColor ?: return
        fillColor ?: return
        lineThickness ?: return

        mDocViewOffice?.apply {
            // A selected autoshape or image gets the colours, width and optional line type
            // directly. Otherwise the values become the view's defaults for new drawing, which
            // also needs an opacity.
            if (isSelectionAutoshapeOrImage) {
                selectionLineColor = colorIntToString(strokeColor)
                selectionFillColor = colorIntToString(fillColor)
                setSelectionLineWidth(lineThickness)
                if (lineType != null)
                    setSelectionLineType(lineType)
            } else {
                opacity ?: return

                setLineColor(strokeColor)
                setFillColor(fillColor)
                setLineThickness(lineThickness)
                setOpacity(opacity)
            }
        }
    }

    fun toggleStyleFormatterMode(layout: LinearLayout?) {
        // The container's visibility decides the direction, so a second tap on the formatter icon
        // closes it.
        if (styleFormatterFragmentContainer.visibility == View.INVISIBLE) {
            styleFormatterInstance.prepare(this)
            // Freehand drawing opens the formatter in its two-argument form, and every other tool
            // passes true as an extra flag.
            if (currentToolName.equals("drawing:freehand")) {
                styleFormatterInstance.onShow(null, currentToolName)
            } else {
                styleFormatterInstance.onShow(null, currentToolName, true)
            }

            // if a line or shape is selected, get the color.
            mDocViewOffice?.apply {
                // To get the colors for the currently selected tool and update the style formatter with the correct colors,
                var lineColor = selectionLineColor
                var fillColor = selectionFillColor
                // If either selection colour is "none", there is no full colour pair to show. The
                // formatter's stored colours for the current tool then tint the ribbon swatches.
                if (lineColor.equals("none") || fillColor.equals("none")) {
                    val (newLineColor, newFillColor) = styleFormatterInstance.getStyleAttributes(currentToolName)
                    newLineColor?.also {
                        this@DrawInsertRibbonFragment.setStrokeColor(newLineColor)
                    }
                    newFillColor?.also {
                        this@DrawInsertRibbonFragment.setFillColor(newFillColor)
                    }
                } else {
                    // if a line or shape is selected, get the color.
                    val newStrokeColor = colorStringToInt(lineColor)
                    // Otherwise the selection's own colours, converted from strings, are pushed
                    // into the formatter's buttons.
                    val newFillColor = colorStringToInt(fillColor)
                    styleFormatterInstance.setStrokeButtonColor(newStrokeColor)
                    styleFormatterInstance.setFillButtonColor(newFillColor)
                }
                styleFormatterInstance.setLineType(selectionLineType)
            }
            styleFormatterInstance.showCurrentStyle()
            // The container is shown only after the formatter has been filled with the current
            // style.
            styleFormatterFragmentContainer.visibility = View.VISIBLE

        } else {
            hideStyleFormatter()
        }
    }

    /**
     * Runs after selection changes and whenever the formatter closes. It re-derives every button
     * state from the current selection.
     */
    fun updateUI() {
        updateCommonButtons(mDocViewOffice)
        mDocViewOffice?.also {
            if (it.isSelectionAutoshapeOrImage) {
                val (newStrokeColor, newFillColor) = getStrokeFillColors()
                // A stroke and a fill, as for a shape, enable styling and arranging. A stroke
                // only, as for freehand, allows styling but not arranging. Anything else,
                // including the all-null "transparent" case, disables both.
                if (newStrokeColor != null && newFillColor != null) {
                    enableStyleFormatterIcon(true)
                    setStrokeColor(newStrokeColor)
                    setFillColor(newFillColor)
                    enableArrangeButtons(true)
                } else if (newStrokeColor != null) {
                    enableStyleFormatterIcon(true)
                    setStrokeColor(newStrokeColor)
                    enableArrangeButtons(false)
                } else {
                    enableArrangeButtons(false)
                    enableStyleFormatterIcon(false)
                }
            } else {
                enableArrangeButtons(false)
                enableStyleFormatterIcon(false)
            }
        }
    }

    /**
     * Gives the base class the ribbon's horizontal scroller from the inflated layout. It needs a
     * live binding.
     */
    override fun getScrollView(): HorizontalScrollView {
        return binding.horizontalScrollView
    }
}
