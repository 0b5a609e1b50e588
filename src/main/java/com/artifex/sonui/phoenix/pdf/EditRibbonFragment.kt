/*
 * Drives a ribbon of annotation tools for a PDF document view. It has three top-level tool buttons
 * (draw, text, placement), long-press sub-menus for each, a style formatter panel, and undo, redo
 * and delete. A tap flips the button's selected flag, then a toggle*ToolMode method updates the
 * icons and colour swatches, and an enforce*Mode method switches the document view's modes.
 * updateUI then re-derives button, swatch and enable states from the document view. prepare() must
 * run before onStart's handlers fire, because it supplies the document view and every lateinit
 * container the handlers use.
 */
package com.artifex.sonui.phoenix.pdf

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentContainerView

import app.core.ColorFilters

import com.artifex.sonui.editor.DocView
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewPdf
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.CommonRibbonFragment
import com.artifex.sonui.phoenix.PDFDocumentFragment
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.StyleAttributes
import com.artifex.sonui.phoenix.StyleFormatterFragment
import com.artifex.sonui.phoenix.databinding.FragmentPdfEditRibbonBinding

/**
 * Keeps the ribbon's button states in step with a DocumentViewPdf. The document view's own modes
 * are the final authority, because updateUI recomputes the icons from them after each change.
 */
class EditRibbonFragment : CommonRibbonFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so no method that touches buttons may run then.
     */
    private var _binding: FragmentPdfEditRibbonBinding? = null
    /**
     * Filled only by prepare. Until then, any use of documentViewPdf fails on the cast.
     */
    private var _documentView: DocumentView? = null
    /**
     * These lateinit fields are all assigned in prepare. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentFragment: PDFDocumentFragment
    lateinit var drawingToolsFragmentContainer: FragmentContainerView
    lateinit var textToolsFragmentContainer: FragmentContainerView
    lateinit var placementToolsFragmentContainer: FragmentContainerView
    lateinit var styleFormatterFragmentContainer: FragmentContainerView
    lateinit var styleFormatterInstance: StyleFormatterFragment


    private val binding get() = _binding!!
    /**
     * This cast is re-evaluated on every access. It throws if prepare was not called or was given
     * a DocumentView that is not a DocumentViewPdf.
     */
    private val documentViewPdf get() = _documentView as DocumentViewPdf
    /**
     * Registered with Utilities each time onStart runs.
     */
    private val stampSelector = StampSelector()


    // possible tool states
    enum class EditMode {
        DRAW,
        TEXT,
        PLACEMENT,
        NONE
    }

    /**
     * toolsMenuDidHide indexes this array with the placement sub-menu's optIndex. For example,
     * optIndex 4 gives STAMP. An index outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    private val placementModes = arrayOf(
        DocumentViewPdf.PlacementMode.NOTE,
        DocumentViewPdf.PlacementMode.TEXT,
        DocumentViewPdf.PlacementMode.CALLOUT,
        DocumentViewPdf.PlacementMode.CARET,
        DocumentViewPdf.PlacementMode.STAMP,
        DocumentViewPdf.PlacementMode.ATTACHMENT,
        DocumentViewPdf.PlacementMode.LINK)

    /**
     * Indexed by the draw sub-menu's optIndex in toolsMenuDidHide. For example, optIndex 0 gives
     * INK and optIndex 3 gives OVAL.
     */
    private val drawModes = arrayOf(
            DocView.AnnotMode.INK,
            DocView.AnnotMode.LINE,
            DocView.AnnotMode.RECTANGLE,
            DocView.AnnotMode.OVAL,
            DocView.AnnotMode.POLYGON,
            DocView.AnnotMode.POLYLINE)

    /**
     * Indexed by the text sub-menu's optIndex. The order here is highlight, underline, squiggle,
     * strikethrough, so optIndex 2 gives SQUIGGLE.
     */
    private val textModes = arrayOf(
            DocumentViewPdf.TextMode.HIGHLIGHT,
            DocumentViewPdf.TextMode.UNDERLINE,
            DocumentViewPdf.TextMode.SQUIGGLE,
            DocumentViewPdf.TextMode.STRIKETHROUGH)

    // tool related state variables
    private var currentPlacementMode = DocumentViewPdf.PlacementMode.NOTE
    /**
     * This is the draw mode applied by enforceDrawMode(true). It starts as INK and changes only
     * when a draw sub-menu option carries an optIndex.
     */
    private var currentDrawMode = DocView.AnnotMode.INK
    /**
     * Updated from the text sub-menu index. enforceTextMode chooses its text style from
     * defaultTextToolName, not from this field.
     */
    private var currentTextMode = DocumentViewPdf.TextMode.HIGHLIGHT
    /**
     * Written by the enforce*Mode methods and by toolnameFromSelection, which sets it from the
     * selected annotation's type.
     */
    private var currentEditMode = EditMode.NONE



    /**
     * A disabled icon is dimmed to a quarter opacity, and an enabled one is restored to full
     * opacity.
     */
    private fun enableStyleFormatterIcon(enable :Boolean = true) {
        binding.styleFormatter.isEnabled = enable
        if (enable)
        binding.styleFormatter.alpha = 1.0f
        else
        binding.styleFormatter.alpha = 0.25f
    }
    /**
     * Clears placement mode, text mode and the text highlight colour first, so draw is the only
     * active mode.
     */
    private fun enforceDrawMode( flag: Boolean) {
        // turn off other modes
        documentViewPdf.setPlacementModeOff()
        documentViewPdf.setTextModeOff()
        documentViewPdf.setTextHighlightColor(null)
        if (flag) {
            currentEditMode = EditMode.DRAW
            // Either colour may be null. Only non-null values are pushed, so a missing stroke or
            // fill leaves the document view's previous colour in place.
            var (stroke, fill) = styleFormatterInstance.getStyleAttributes(this.defaultDrawToolName)
            if (stroke != null) documentViewPdf.setLineColor(stroke)
            if (fill != null) documentViewPdf.setFillColor(fill!!)
            documentViewPdf.setDrawMode(currentDrawMode)
        } else {
            currentEditMode = EditMode.NONE
            documentViewPdf.setDrawModeOff()
            // Besides switching drawing off, this sets drawMode to NONE, and updateUI reads
            // drawMode to decide whether the draw button stays selected.
            documentViewPdf.setDrawMode(DocView.AnnotMode.NONE)
        }
        updateUI()
    }
    /**
     * Mirrors enforceDrawMode. Draw and text modes and the highlight colour are cleared before
     * placement is switched on with currentPlacementMode or off with NONE.
     */
    private fun enforcePlacementMode( flag: Boolean) {
        // turn off other modes
        documentViewPdf.setDrawModeOff()
        documentViewPdf.setTextModeOff()
        documentViewPdf.setTextHighlightColor(null)
        if (flag) {
            currentEditMode = EditMode.PLACEMENT
            documentViewPdf.setPlacementMode(currentPlacementMode)
        } else {
            currentEditMode = EditMode.NONE
            documentViewPdf.setPlacementMode(DocumentViewPdf.PlacementMode.NONE)
        }
        updateUI()
    }

    /**
     * Unlike the other enforce methods, this one changes text mode first and only then turns off
     * draw and placement, inside a task scheduled on the document view. updateUI therefore runs
     * after those switches rather than immediately.
     */
    private fun enforceTextMode(flag: Boolean) {

        if (flag) {
            this.currentEditMode = EditMode.TEXT
            // get color
            var (stroke, _) = styleFormatterInstance.getStyleAttributes(defaultTextToolName)
            if (stroke != null) {
                documentViewPdf.setTextHighlightColor(stroke)
            }

            // select the text style to use
            when (defaultTextToolName) {
                "text:highlight" -> {
                    documentViewPdf.toggleTextHighlightMode()
                }
                "text:underline" -> {
                    documentViewPdf.toggleTextUnderlineMode()
                }
                "text:strikethrough" -> {
                    documentViewPdf.toggleTextStrikeThroughMode()
                }
                "text:squiggle" -> {
                    documentViewPdf.toggleTextSquigglyMode()
                }
            }
        }
        else {
            currentEditMode  = EditMode.NONE
            documentViewPdf.setTextMode(DocumentViewPdf.TextMode.NONE)
        }

        // The scheduled block calls updateUI, so button states reflect the text mode only once the
        // worker task runs, not when this method returns.
        documentViewPdf.scheduleWorkerTask{
            // when switch states need to turn off draw and placement tools
            documentViewPdf.setDrawModeOff()
            documentViewPdf.setPlacementModeOff()
            updateUI()
        }
    }
    /**
     * Tints the colour block layer inside the fill button's layered background. mutate() gives
     * this drawable its own state, so the tint does not spread to other drawables loaded from the
     * same resource.
     */
    private fun setFillColorButton(color: Int) {
        val background = binding.backgroundColor.background as LayerDrawable
        val mydrawable = background.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        mydrawable.mutate()
        val filter = ColorFilters.createTintFilter(color)
        mydrawable.setColorFilter(filter)
        // set callout color
        if (styleFormatterInstance.toolHasFillColor(toolnameFromSelection()))
            documentFragment.setCalloutColorButton(color)
    }
    /**
     * Same layer tinting as setFillColorButton, applied to the stroke button's background.
     */
    private fun setStrokeColorButton(color: Int) {
        val background = binding.foregroundColor.background as LayerDrawable
        val mydrawable = background.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        mydrawable.mutate()
        val filter = ColorFilters.createTintFilter(color)
        mydrawable.setColorFilter(filter)
        // set callout color
        if (!styleFormatterInstance.toolHasFillColor(toolnameFromSelection()))
            documentFragment.setCalloutColorButton(color)
    }
    // an image button has been selected toggle its current state and set up tool mode and styles
    private fun toggleDrawToolMode(button: ImageButton ) {

        hideStyleFormatter()
        // turn off the other top level'tool' buttons
        setIconSelected(binding.buttonTextTool, null, false)
        setIconSelected(binding.buttonPlacementTool, null,false)
        setIconSelected(button, null, button.isSelected)    // select the current tool button

        if (button.isSelected) {
            val name = defaultDrawToolName
          this.setCurrentToolName(name)
        }
        else {
            this.setCurrentToolName(null)
        }
        // check the styles for the current selected tool
        val (stroke, fill) = styleFormatterInstance.getStyleAttributes(this.getCurrentToolName())
        if (stroke != null) {
            setStrokeColorButton(stroke)
        }
        if (fill != null) {
            setFillColorButton(fill)
        }

        // The debug log shows the current tool name after the toggle.
        Log.i("--->", this.getCurrentToolName() + "currentToolName:")
    }
    /**
     * Same sequence as toggleDrawToolMode, but it clears the text and draw icons and uses
     * defaultPlacementToolName.
     */
    private fun togglePlacementToolMode(button: ImageButton ) {

        hideStyleFormatter()
        // turn off the other top level'tool' buttons
        setIconSelected(binding.buttonTextTool, null, false)
        setIconSelected(binding.buttonDrawTool, null, false)
        setIconSelected(button, null, button.isSelected)    // select the current tool button

        if (button.isSelected) {
            val name = defaultPlacementToolName
            this.setCurrentToolName(name)
        }
        else {
            this.setCurrentToolName(null)
        }
        // check the styles for the current selected tool
        val (stroke, fill) = styleFormatterInstance.getStyleAttributes(this.getCurrentToolName())
        if (stroke != null) {
            setStrokeColorButton(stroke)
        }
        if (fill != null) {
            setFillColorButton(fill)
        }

        Log.i("--->", this.getCurrentToolName()+ "currentToolName:")
    }
    /**
     * Same sequence as toggleDrawToolMode, but it clears the draw and placement icons and uses
     * defaultTextToolName.
     */
    private fun toggleTextToolMode(button: ImageButton ) {

        hideStyleFormatter()
        // turn off the other top level'tool' button
        setIconSelected(binding.buttonDrawTool, null,false)
        setIconSelected(binding.buttonPlacementTool, null, false)
        setIconSelected(button, null, button.isSelected)    // select the current tool button

        if (button.isSelected) {
            val name = defaultTextToolName
            this.setCurrentToolName(name)
        }
        else {
            this.setCurrentToolName(null)
        }
        // check the styles for the current selected tool
        val (stroke, fill) = styleFormatterInstance.getStyleAttributes(this.getCurrentToolName())
        if (stroke != null) {
            setStrokeColorButton(stroke)
        }
        if (fill != null) {
            setFillColorButton(fill)
        }

        Log.i("--->", this.getCurrentToolName()+ "currentToolName:")
    }
    // tool name for the selected annotation, or for the current draw mode
    private fun toolnameFromSelection() : String? {

        var toolName: String? =null
        // if selection use its style
        if (documentViewPdf.getSelectionCanStyleBeChanged()) {

            when (documentViewPdf.selectedAnnotationType) {
                // placement
                2 -> {
                    this.currentEditMode = EditMode.PLACEMENT
                    toolName = "placement:text"
                }
                // draw
                3 -> {
                    this.currentEditMode = EditMode.DRAW
                    toolName = "drawing:line"
                }
                4 -> {
                    this.currentEditMode = EditMode.DRAW
                    toolName = "drawing:rectangle"
                }
                5 -> {
                    this.currentEditMode = EditMode.DRAW
                    toolName = "drawing:ellipse"
                }
                6 -> {
                    this.currentEditMode = EditMode.DRAW
                    toolName = "drawing:polygon"
                }
                7 -> {
                    this.currentEditMode = EditMode.DRAW
                    toolName = "drawing:polyline"
                }
                // text
                8 -> {
                    this.currentEditMode = EditMode.TEXT
                    toolName = "text:highlight"
                }
                9 -> {
                    this.currentEditMode = EditMode.TEXT
                    toolName = "text:underline"
                }
                10 -> {
                    this.currentEditMode = EditMode.TEXT
                    toolName = "text:squiggle"
                }
                11 -> {
                    this.currentEditMode = EditMode.TEXT
                    toolName = "text:strikethrough"
                }
                // placement
                14 -> {
                    this.currentEditMode = EditMode.PLACEMENT
                    toolName = "placement:caret"
                }
                // draw
                15 -> {
                    this.currentEditMode = EditMode.DRAW
                    toolName = "drawing:freehand"
                }
                // placement
                16 -> {
                    this.currentEditMode = EditMode.PLACEMENT
                    toolName = "placement:note"
                }
            }
        }
        else {
            // Both ARROW and LINE map to "drawing:line". Any non-draw mode, NONE included, falls
            // through to the empty else branch and returns null.
            val mode = documentViewPdf.drawMode

            when (mode) {
                DocView.AnnotMode.ARROW -> toolName = "drawing:line"
                DocView.AnnotMode.LINE -> toolName = "drawing:line"
                DocView.AnnotMode.RECTANGLE -> toolName = "drawing:rectangle"
                DocView.AnnotMode.INK -> toolName = "drawing:freehand"
                DocView.AnnotMode.POLYGON -> toolName = "drawing:polygon"
                DocView.AnnotMode.POLYLINE -> toolName = "drawing:polyline"
                DocView.AnnotMode.OVAL -> toolName = "drawing:ellipse"
                else -> {
                }
            }
        }
        return toolName
    }
    // show the sub-menu of a tool tab
    private fun toolsMenuDidShow(toolTab: Int) {
        drawingToolsFragmentContainer.visibility = View.INVISIBLE
        textToolsFragmentContainer.visibility = View.INVISIBLE
        placementToolsFragmentContainer.visibility = View.INVISIBLE
        hideStyleFormatter()
        var container: View? = null
        var chevron: ImageView? = null
        when (toolTab) {
            0 -> {
                container = drawingToolsFragmentContainer
                chevron = binding.chevronA
            }
            1 -> {
                container = textToolsFragmentContainer
                chevron = binding.chevronB
            }
            2 -> {
                container = placementToolsFragmentContainer
                chevron = binding.chevronC
            }
        }
        container?.visibility = View.VISIBLE
        chevron?.setImageDrawable(resources.getDrawable(R.drawable.sodk_editor_mui_tool_chevron_up, null))
    }
    //  turn off all mode icons
    fun deselectAllToolIcons() {
        this.setCurrentToolName(null)
        setIconSelected(binding.buttonDrawTool, null, false)
        setIconSelected(binding.buttonTextTool, null, false)
        setIconSelected(binding.buttonPlacementTool, null, false)
        // hide secondary containers
        hideStyleFormatter()
    }

    /**
     * The formatter instance is told first, then its container is hidden. toggleStyleFormatterMode
     * treats INVISIBLE as the closed state.
     */
    override fun hideStyleFormatter() {
        styleFormatterInstance.onHide()
        styleFormatterFragmentContainer.visibility = View.INVISIBLE
    }
    // needed hide all pop up
    fun hideToolPopups() {
        drawingToolsFragmentContainer.visibility = View.INVISIBLE
        textToolsFragmentContainer.visibility = View.INVISIBLE
        placementToolsFragmentContainer.visibility = View.INVISIBLE
    }

    //region Fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to false, because the fragment framework attaches the
        // returned root itself.
        _binding = FragmentPdfEditRibbonBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Any later use of binding throws until
        // onCreateView runs again.
        _binding = null
    }
    /**
     * setOnClickListener replaces rather than adds listeners, so repeated starts do not stack
     * handlers. Each tap flips the button's selected flag before the toggle and enforce calls,
     * because both read the new state. The enforce step ends in updateUI, which resyncs the icons
     * from the document view's actual modes.
     */
    override fun onStart() {
        super.onStart()
        // set handlers
        binding.buttonDrawTool.setOnClickListener { it: View ->
            it.isSelected = !it.isSelected
            toggleDrawToolMode(it as ImageButton)
            enforceDrawMode(it.isSelected)
            hideToolPopups()
        }
        binding.buttonTextTool.setOnClickListener { it: View ->
            it.isSelected = !it.isSelected
            // current mode
            toggleTextToolMode(it as ImageButton)
            enforceTextMode(it.isSelected)
            hideToolPopups()
        }
        binding.buttonPlacementTool.setOnClickListener { it: View ->
            it.isSelected = !it.isSelected
            togglePlacementToolMode(it as ImageButton)
            enforcePlacementMode(it.isSelected)
            hideToolPopups()
        }

        // set on long click handlers for tools
        binding.buttonDrawTool.setOnLongClickListener {
            toolsMenuDidShow(0)
            true
        }

        binding.buttonTextTool.setOnLongClickListener {
            toolsMenuDidShow(1)
            true
        }

        binding.buttonPlacementTool.setOnLongClickListener {
            toolsMenuDidShow(2)
            true
        }

        // The style formatter button opens or closes the formatter panel. updateUI keeps this
        // button disabled while no mode is active and no styleable selection exists.
        binding.styleFormatter.setOnClickListener {
            toggleStyleFormatterMode(it as LinearLayout)
        }

        // on click handler for delete
        binding.buttonDelete.setOnClickListener {
            documentViewPdf.deleteSelection()
        }
        // on click handler for undo
        binding.buttonUndo.setOnClickListener {
            documentViewPdf.undo()
        }
        // on click handler for redo
        binding.buttonRedo.setOnClickListener {
            documentViewPdf.redo()
        }
        // Registers this ribbon's stamp selector with Utilities each time the fragment starts.
        Utilities.setStampSelector(stampSelector)
    }
    //endregion

    fun prepare(
        documentFragment: PDFDocumentFragment,
        drawingToolsFragmentContainer: FragmentContainerView,
        textToolsFragmentContainer: FragmentContainerView,
        placementToolsFragmentContainer: FragmentContainerView,
        styleFormatterFragmentContainer: FragmentContainerView,
        styleFormatterInstance: StyleFormatterFragment,
        documentView: DocumentView) {

        // Must be called before onStart's handlers or any other method here runs, because every
        // lateinit container and the document view are supplied here.
        this.documentFragment = documentFragment      // pdf document
        this.drawingToolsFragmentContainer = drawingToolsFragmentContainer
        this.textToolsFragmentContainer = textToolsFragmentContainer
        this.placementToolsFragmentContainer = placementToolsFragmentContainer
        _documentView = documentView
        this.styleFormatterFragmentContainer = styleFormatterFragmentContainer
        this.styleFormatterInstance = styleFormatterInstance
    }

    // ---------------------- styleformatter needs ------------------------------------------------
    // send style to document
    override fun setStyleAttributes(attrs : StyleAttributes) {
        // Applies the style only when all six attributes are non-null. If any one is null, nothing
        // is applied, not even the non-null values. A complete set becomes the document view's
        // current drawing style and is also applied to the selected annotation, if there is one.
        val (stroke, fill, strokeWidth, opacity, startEnding, endEnding) = attrs

        if (stroke == null) return
        if (fill == null) return
        if (strokeWidth == null) return
        if (opacity == null) return
        if (startEnding == null) return
        if (endEnding == null) return

        // set document properties
        documentViewPdf.setLineColor(stroke)
        documentViewPdf.setFillColor(fill)
        documentViewPdf.setLineThickness(strokeWidth)
        documentViewPdf.setOpacity(opacity)

        // convert to doc lineend style
        val start = StyleFormatterFragment.lineStyleFromName(startEnding)
        val end   = StyleFormatterFragment.lineStyleFromName(endEnding)
        documentViewPdf.setLineEndStyles(start,end)

        //  selected action
        documentViewPdf.setSelectedAnnotStyleAttributes(stroke,fill,opacity,strokeWidth,start,end)
    }
    // set style format buttons ----------------------------------------------------------
    //
    // setup style formatter, check for selection or current selected tool
    // show style attributes of it
    fun toggleStyleFormatterMode(layout: LinearLayout?) {
        // Any visibility other than INVISIBLE, including GONE, counts as open and takes the hide
        // branch.
        if (styleFormatterFragmentContainer.visibility == View.INVISIBLE) {
            // The ribbon is handed to the formatter before the tool name and current style are
            // shown.
            styleFormatterInstance.prepare(this)
            // check selection toolname and styles for selection
            val defaultToolName: String? = this.getCurrentToolName()
            // A styleable selection takes priority over the active tool. In that case
            // toolnameFromSelection also updates currentEditMode to the selection's kind.
            val toolName: String? =
                if (documentViewPdf.selectionCanStyleBeChanged) toolnameFromSelection() else defaultToolName
            styleFormatterInstance.onShow(null, toolName)
            styleFormatterInstance.showCurrentStyle()
            // Get selected annotation style
            if (documentViewPdf.selectionCanStyleBeChanged) {
                val stroke = documentViewPdf.getSelectedAnnotationStrokeColor()
                val fill = documentViewPdf.getSelectedAnnotationFillColor()
                styleFormatterInstance.setStrokeButtonColor(stroke)
                styleFormatterInstance.setFillButtonColor(fill)
                // get opacity
                val alpha = stroke shr 24 and 0xff
                styleFormatterInstance.setOpacity(alpha)
                // stroke thickness
                val value = documentViewPdf.getSelectedAnnotationLineWidth()
                styleFormatterInstance.setStrokeThickness(value)
                // linestyles
                val lineEndingStyles = documentViewPdf.getSelectedAnnotLineEndingStyles()
                // Index 0 holds the start ending and index 1 the end ending, matching the order
                // used by setLineEndStyles. A null array leaves the formatter's line endings as
                // they were.
                if (lineEndingStyles != null) {
                    var style1 = StyleFormatterFragment.lineStyleFromValue(lineEndingStyles[0])
                    var style2 = StyleFormatterFragment.lineStyleFromValue(lineEndingStyles[1])
                    styleFormatterInstance.setLineEndings(style1,style2)
                }
            }
            styleFormatterFragmentContainer.visibility = View.VISIBLE
        } else {
            hideStyleFormatter()
        }
    }
    //--------------------------------------------------------------------------------------
    // callbacks
    // tool has selected a tab, hide current menu and setting up tools
    // tool menu hidden
    fun toolsMenuDidHide(toolTab: Int?= null, optID: Int?= null, toolName: String? = null, optIndex: Int? = null) {
        // Called when a sub-menu closes, with every argument optional. A non-null optID means an
        // option was picked, so all icons are cleared first. The tab then selects its button,
        // chevron and container, and an optIndex stores the mode from the matching array. The
        // container is hidden and the chevron points down.
        if (optID != null) {
            deselectAllToolIcons()
        }
        var button: ImageButton? = null
        var chevron: ImageView? = null
        var container: View? = null
        when (toolTab) {
            0 -> {
                button = binding.buttonDrawTool
                chevron = binding.chevronA
                container = drawingToolsFragmentContainer
                // Only the draw tab switches its mode off here, even when no option was picked. It
                // is turned back on below once a tool name arrives.
                documentViewPdf.setDrawModeOff()
                // set currentDrawMode
                if (optIndex != null) {
                    currentDrawMode = drawModes[optIndex]
                }
            }
            1 -> {
                button = binding.buttonTextTool
                chevron = binding.chevronB
                container = textToolsFragmentContainer
                // set current text mode
                if (optIndex != null)
                    currentTextMode = textModes[optIndex]

                // Only the text tab refreshes the ribbon at this point. The other tabs rely on the
                // enforce call below or on a later updateUI.
                updateUI()
            }
            2 -> {
                button = binding.buttonPlacementTool
                chevron = binding.chevronC
                container = placementToolsFragmentContainer

                // set currentPlacementMode
                if (optIndex != null) {
                    currentPlacementMode = placementModes[optIndex]
                }
            }
        }
        container?.visibility = View.INVISIBLE
        chevron?.setImageDrawable(resources.getDrawable(R.drawable.sodk_editor_mui_tool_chevron_down, null))
        // selected top-level Icon
        if (button != null && optID != null) {
            // The button image is replaced with the picked option's drawable, so the top-level
            // icon shows the last chosen tool.
            button.setImageDrawable(resources.getDrawable(optID, null))

            // The flag is forced true, so the following toggle selects the button rather than
            // flipping it. For example, tab 0 with optIndex 2 sets currentDrawMode to RECTANGLE,
            // saves toolName as defaultDrawToolName, and enforceDrawMode(true) turns on rectangle
            // drawing. If toolName is null, the button stays selected but no mode is enforced.
            button.isSelected = true
            if (toolName != null && toolTab == 0) {
                defaultDrawToolName = toolName    // save last drawtool selected
                toggleDrawToolMode(button)
                enforceDrawMode(true)
            } else if (toolName != null && toolTab == 1) {
                defaultTextToolName = toolName
                toggleTextToolMode(button)
                enforceTextMode(true)
            } else if (toolName != null && toolTab == 2) {
                defaultPlacementToolName = toolName
                togglePlacementToolMode(button)
                enforcePlacementMode(true)
            }

        }
    }
    // turn off all modes in doc view
    fun turnOffModes() {
        // save note data
        documentViewPdf.saveNoteData()
        // turn off all modes
        documentViewPdf.setPlacementModeOff()
        // Note data is saved before any mode changes. All three modes and the highlight colour are
        // then cleared in the document view itself, unlike deselectAllToolIcons, which changes
        // only icons. The updateUI call below re-derives the buttons from the document view.
        documentViewPdf.setTextModeOff()
        documentViewPdf.setDrawModeOff()
        documentViewPdf.setTextHighlightColor(null)
        updateUI()
    }
    // update editor button state
    fun updateUI() {
        // fix undo/redo buttons
        enableButton(binding.buttonUndo, documentViewPdf.canUndo())
        // Undo, redo and delete are enabled according to the document view's own checks each time
        // the ribbon refreshes.
        enableButton(binding.buttonRedo, documentViewPdf.canRedo())
        enableButton(binding.buttonDelete, documentViewPdf.canDeleteSelection())
        // show active mode buttons
        val placementMode: DocumentViewPdf.PlacementMode = documentViewPdf.placementMode
        // Each tool button is selected exactly when its document view mode is not NONE. This
        // overrides any selected flag set by a tap that the document view did not act on.
        setIconSelected(binding.buttonPlacementTool, null, placementMode != DocumentViewPdf.PlacementMode.NONE)
        val drawMode = documentViewPdf.drawMode
        setIconSelected(binding.buttonDrawTool, null, drawMode != DocView.AnnotMode.NONE)
        val textMode = documentViewPdf.textMode
        setIconSelected(binding.buttonTextTool, null, textMode != DocumentViewPdf.TextMode.NONE)

        // enable styleFormatterIcon if a mode is active or there is a selection
        this.enableStyleFormatterIcon(drawMode != DocView.AnnotMode.NONE || placementMode != DocumentViewPdf.PlacementMode.NONE || textMode != DocumentViewPdf.TextMode.NONE || documentViewPdf.selectionCanStyleBeChanged)

        // update colours based on selected type if there is a selection
        if (documentViewPdf.selectionCanStyleBeChanged) {
            // With a styleable selection, the swatches show that annotation's colours instead of
            // the tool's stored style. Each swatch setter calls toolnameFromSelection, which can
            // also reset currentEditMode.
            val stroke = documentViewPdf.selectedAnnotationStrokeColor
            val fill = documentViewPdf.selectedAnnotationFillColor
            setStrokeColorButton(stroke)
            setFillColorButton(fill)
        }
    }
}
