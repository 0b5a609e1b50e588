/*
 * Drives the annotation style panel by editing the shared
 * StyleFormatterSettings.selectedStyleObject for the current tool (stroke colour, fill colour and
 * thickness), while opacity, line endings and line type live in this fragment's own fields, and
 * the preview grid is redrawn after each change. onShow picks the tool's style object, snapshots
 * its attributes into lastAttrs and dims the controls that tool can't use. onHide undoes that
 * dimming and clears the selected style. Three child chooser fragments, found by tag, report back
 * through exitColorChooser, exitLineChooser and exitLineTypeChooser, and flags set by the click
 * handlers decide which button gets each result. Okay sends assembled StyleAttributes to the
 * ribbon, Cancel and the background blocker restore the snapshot, and prepare must have supplied
 * the ribbon before any of these run.
 */
package com.artifex.sonui.phoenix

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.core.ColorFilters
import com.artifex.sonui.phoenix.databinding.FragmentStyleFormatterBinding
import kotlin.math.roundToInt

class StyleFormatterFragment : Fragment()
{
    /**
     * Backing view binding, set in onCreateView and nulled in onDestroyView; binding throws
     * through !! if it is read outside that span, so every method that touches views must run
     * while the view exists.
     */
    private var _binding : FragmentStyleFormatterBinding? = null
    private val binding get() = _binding!!
    /**
     * Snapshot taken in onShow through getStyleAttributes; Cancel and the background blocker write
     * it back into the tool's style.
     */
    private var lastAttrs : StyleAttributes? = null
    /**
     * Tool key stored by onShow; a null key is stored as the text "null", which matches no tool in
     * the lookups below.
     */
    private var currentToolName = ""
    private var lineThickness = StyleFormatterSettings.defaultStrokeThickness
    /**
     * Opacity in percent; the seek bar sets it to progress + 10, and alpha is derived everywhere
     * as percent × 2.55 rounded, so 100 gives 255 and 20 gives 51.
     */
    private var opacityPercentage = 100
    /**
     * Line ending names as used in lineEndings, null until chosen or set; wherever they are packed
     * into attributes or the preview, toString() turns a null into the text "null".
     */
    private var lineStyleStartType : String? = null
    private var lineStyleEndType : String? = null
    /**
     * Line type number parsed from the type chooser or given to setLineType; null until one of
     * those runs.
     */
    private var lineType : Int? = null
    /**
     * Tells exitColorChooser which button opened the chooser; each colour click handler sets one
     * flag and clears the other.
     */
    private var strokeColorChosen = false
    private var fillColorChosen = false
    /**
     * Set by the line start or line end button so exitLineChooser knows which button gets the
     * picked drawable; both are cleared whenever that chooser exits.
     */
    private var lineStyleStartChosen = false
    private var lineStyleEndChosen = false
    private var lineTypeChosen = false
    /**
     * True while the colour chooser was opened on its own through setAsColorPickerOnly; the picked
     * colour then goes to the text colours and the whole formatter closes.
     */
    private var colorPickerOnly = false
    /**
     * Set only by prepare, so prepare must run before any handler that calls into the ribbon, or
     * the lateinit read throws.
     */
    private lateinit var ribbonInstance : CommonRibbonFragment
    private lateinit var inkColorFragmentInstance : InkColorFragment

    /**
     * Holds the line ending table, its two lookups and the click handlers; the handlers take the
     * fragment as an explicit instance because code in the companion has no fragment this.
     */
    companion object
    {
        // list of all line ending types
        val lineEndings = arrayOf(
            Pair("none", 0),
            Pair("square", 1),
            Pair("circle", 2),
            Pair("diamond", 3),
            Pair("open_arrow_right", 7),
            Pair("closed_arrow_right", 8),
            Pair("butt", 6),
            Pair("open_arrow_left", 4),
            Pair("closed_arrow_left", 5),
            Pair("slash", 9)
        )

        // get line ending key and return its equivalent value
        fun lineStyleFromName(name: String): Int
        {
            // Linear scan in table order where the first pair whose name matches wins, e.g. "butt"
            // gives 6; an unknown name falls through to 0, the value paired with "none".
            for (item in lineEndings)
            {
                if (item.first == name)
                    return item.second
            }

            return 0
        }

        // get line ending value and return its equivalent key
        fun lineStyleFromValue(value: Int): String
        {
            // Reverse lookup by value, e.g. 4 gives "open_arrow_left"; a value missing from the
            // table gives "none".
            for (item in lineEndings)
            {
                if (item.second == value)
                    return item.first
            }

            return "none"
        }

        // Puts back the attributes captured in onShow, overwriting any edits made to the shared
        // style since then, and then asks the ribbon to close the panel.
        private fun onCancelClick(instance: StyleFormatterFragment, view : View)
        {
            instance.restoreStyleAttributes(instance.currentToolName, instance.lastAttrs)
            instance.ribbonInstance.hideStyleFormatter()
        }

        private fun onOkayClick(instance: StyleFormatterFragment, view: View)
        {
            // Alpha in the 0–255 range from the percent, e.g. 100 gives 255.
            val opac = ((instance.opacityPercentage) * 2.55).roundToInt()
            var fillColor = 0
            var strokeColor = 0
            var strokeThickness = 0f

            // Colours and thickness come from the shared style, which the panel edited in place;
            // with no style selected they stay 0.
            val styleObject = StyleFormatterSettings.selectedStyleObject

            if (styleObject != null)
            {
                fillColor = styleObject.fillColor
                strokeColor = styleObject.strokeColor
                strokeThickness = styleObject.strokeThickness
            }

            // A null ending becomes the text "null" here.
            val startStyle = instance.lineStyleStartType.toString()
            val endStyle = instance.lineStyleEndType.toString()
            val type = instance.lineType
            val attributes = StyleAttributes(strokeColor, fillColor,
                strokeThickness, opac, startStyle, endStyle, type)
            // The ribbon receives the attributes before the panel is closed.
            instance.ribbonInstance.setStyleAttributes(attributes)
            instance.ribbonInstance.hideStyleFormatter()
        }

        // Tapping outside the panel behaves exactly like Cancel.
        private fun onBackgroundBlockerClick(instance: StyleFormatterFragment, view: View)
        {
            instance.restoreStyleAttributes(instance.currentToolName, instance.lastAttrs)
            instance.ribbonInstance.hideStyleFormatter()
        }

        private fun onStrokeColorClick(instance: StyleFormatterFragment, view : View)
        {
            // Marks stroke as the target of the next colour choice and clears fill, so
            // exitColorChooser routes the result to one button only.
            instance.strokeColorChosen = true
            instance.fillColorChosen = false
            // Fetched by tag, which is the same tagged fragment onStart stored in
            // inkColorFragmentInstance; the no-colour option is disabled for stroke and the
            // chooser is prepared again with this fragment before it is shown.
            val colorFragment = instance.childFragmentManager.findFragmentByTag("color_chooser_fragment") as InkColorFragment
            colorFragment.disableNoColorButton()
            colorFragment.prepare(instance)
            val style = StyleFormatterSettings.selectedStyleObject

            // The current stroke colour is passed to the chooser only when a style is selected.
            if (style != null)
                instance.inkColorFragmentInstance.colorPickerOpened(style.strokeColor)

            instance.binding.colorChooserFragment.visibility = View.VISIBLE
        }

        // Same flow as the stroke handler but targeting fill; this handler doesn't disable the
        // no-colour button and doesn't call prepare.
        private fun onFillColorClick(instance: StyleFormatterFragment, view : View)
        {
            instance.fillColorChosen = true
            instance.strokeColorChosen = false
            val style = StyleFormatterSettings.selectedStyleObject

            if (style != null)
                instance.inkColorFragmentInstance.colorPickerOpened(style.fillColor)

            instance.binding.colorChooserFragment.visibility = View.VISIBLE
        }

        private fun onIncrementThicknessClick(instance: StyleFormatterFragment, view : View)
        {
            instance.incrementLineThickness()
        }

        private fun onDecrementThicknessClick(instance: StyleFormatterFragment, view : View)
        {
            instance.decrementLineThickness()
        }

        // Flags the start ending as the target; exitLineChooser clears the flag when the chooser
        // closes.
        private fun onLineStartClick(instance: StyleFormatterFragment, view : View)
        {
            instance.lineStyleStartChosen = true
            instance.binding.lineEndingChooserFragment.visibility = View.VISIBLE
        }

        // Flags the end ending as the target of the shared line ending chooser.
        private fun onLineEndClick(instance: StyleFormatterFragment, view : View)
        {
            instance.lineStyleEndChosen = true
            instance.binding.lineEndingChooserFragment.visibility = View.VISIBLE
        }

        // Opens the line type chooser, whose result comes back through exitLineTypeChooser.
        private fun onLineTypeClick(instance: StyleFormatterFragment, view : View)
        {
            instance.lineTypeChosen = true
            instance.binding.lineTypeChooserFragment.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentStyleFormatterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // After this, binding must not be read until onCreateView runs again.
        _binding = null
    }

    /**
     * Wires the three child choosers and all listeners each time the fragment starts; the layout
     * must hold fragments under these three tags with these types, since the non-null casts throw
     * otherwise.
     */
    public override fun onStart()
    {
        super.onStart()
        val lineEndingFragment = childFragmentManager.findFragmentByTag("line_ending_chooser_fragment") as StyleFormatterLineEndingChooser
        lineEndingFragment.prepare(this)
        val inkColorFragment = childFragmentManager.findFragmentByTag("color_chooser_fragment") as InkColorFragment
        inkColorFragmentInstance = inkColorFragment
        // Prepared here without a colour list; prepare(ribbon, colors) is the path that passes
        // one.
        inkColorFragmentInstance.prepare(this)
        val lineTypeFragment = childFragmentManager.findFragmentByTag("line_type_chooser_fragment") as StyleFormatterLineTypeChooser
        lineTypeFragment.prepare(this)
        binding.buttonCancel.setOnClickListener { onCancelClick(this, it) }
        binding.buttonOkay.setOnClickListener { onOkayClick(this, it) }
        binding.buttonBackgroundBlocker.setOnClickListener { onBackgroundBlockerClick(this, it) }
        binding.buttonLineColor.setOnClickListener { onStrokeColorClick(this, it) }
        binding.buttonFillColor.setOnClickListener { onFillColorClick(this, it) }
        binding.buttonIncreaseLineThickness.setOnClickListener { onIncrementThicknessClick(this, it) }
        binding.buttonDecreaseLineThickness.setOnClickListener { onDecrementThicknessClick(this, it) }
        binding.buttonLineStyleStart.setOnClickListener { onLineStartClick(this, it) }
        binding.buttonLineStyleEnd.setOnClickListener { onLineEndClick(this, it) }
        binding.buttonLineType.setOnClickListener { onLineTypeClick(this, it) }

        binding.seekBarA.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener
        {
            // Maps progress to percent with a floor of 10, e.g. progress 10 shows "20%" and gives
            // alpha 51, which is applied to both colour buttons before the preview redraws.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)
            {
                opacityPercentage = progress + 10
                binding.opacityValue.text = opacityPercentage.toString() + "%"
                val opac = ((opacityPercentage) * 2.55).roundToInt()
                setStrokeButtonAlpha(opac)
                setFillButtonAlpha(opac)
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Steps thickness up by 0.5 pt, except that the 0.25 floor set by decrementLineThickness goes
     * to 0.5 and re-enables the minus button; e.g. 1.0 becomes 1.5.
     */
    private fun incrementLineThickness()
    {
        val newThickness: Float

        if (lineThickness == 0.25f)
        {
            newThickness = 0.5f
            binding.buttonDecreaseLineThickness.isEnabled = true
            binding.buttonDecreaseLineThickness.alpha = 1.0f
        }
        else
            newThickness = lineThickness + 0.5f

        lineThickness = newThickness

        // Caps at 24 pt and disables and dims the plus button; 23.5 stepping to 24.0 triggers
        // this.
        if (lineThickness >= 24.0f)
        {
            lineThickness = 24.0f
            binding.buttonIncreaseLineThickness.isEnabled = false
            binding.buttonIncreaseLineThickness.alpha = 0.5f
        }

        binding.lineThickness.text = "${lineThickness}pt"
        // The new thickness goes into the shared style so Okay and the preview see it; with no
        // style selected only the field and label change.
        val style = StyleFormatterSettings.selectedStyleObject
        style?.strokeThickness = lineThickness
        updatePreview()
    }

    private fun decrementLineThickness()
    {
        // Steps down by 0.5 pt; any result below 24 re-enables the plus button, and a result under
        // 0.5 snaps to 0.25 and disables the minus button, e.g. 0.5 gives 0.0, which becomes 0.25.
        var newThickness = lineThickness - 0.5f
        val enable = binding.buttonIncreaseLineThickness
        if (newThickness < 24.0f)
        {
            enable.isEnabled = true
            enable.alpha = 1.0f
        }

        if (newThickness < 0.5f)
        {
            newThickness = 0.25f
            binding.buttonDecreaseLineThickness.isEnabled = false
            binding.buttonDecreaseLineThickness.alpha = 0.5f
        }

        lineThickness = newThickness
        binding.lineThickness.text = "${lineThickness}pt"
        val style = StyleFormatterSettings.selectedStyleObject
        style?.strokeThickness = lineThickness
        updatePreview()
    }

    /**
     * Writes a snapshot back into the tool's style object and this fragment's fields, then tells
     * the ribbon the restored colours. The !! reads hold because getStyleAttributes returns
     * all-null attributes only for a tool with no style object, and for such a tool style is null
     * here, so the block is skipped.
     */
    fun restoreStyleAttributes(toolName: String?, styleAttributes: StyleAttributes?)
    {
        val style = getSelectedStyleObject(toolName)

        if (style != null && styleAttributes != null)
        {
            style.strokeColor = styleAttributes.strokeColor!!
            style.fillColor = styleAttributes.fillColor!!
            style.strokeThickness = styleAttributes.strokeThickness!!
            // setOpacity also moves the seek bar and redraws the preview.
            setOpacity(styleAttributes.opacity!!)

            lineStyleStartType = styleAttributes.startStyle
            lineStyleEndType = styleAttributes.endStyle
            lineType = styleAttributes.lineType
            ribbonInstance.setStrokeColor(style.strokeColor)
            ribbonInstance.setFillColor(style.fillColor)
        }
    }

    /**
     * Alpha is applied to the whole layered background; a Color.TRANSPARENT fill keeps 0xff
     * whatever the opacity, and any other fill takes the given alpha.
     */
    private fun setFillButtonAlpha(alpha: Int)
    {
        val drawable = binding.buttonFillColor.background as LayerDrawable

        val style = StyleFormatterSettings.selectedStyleObject
        if (style?.fillColor == Color.TRANSPARENT)
            drawable.alpha = 0xff
        else
            drawable.alpha = alpha
    }

    private fun setStrokeButtonAlpha(alpha: Int)
    {
        val drawable = binding.buttonLineColor.background as LayerDrawable
        drawable.alpha = alpha
    }

    /**
     * Records the colour in the shared style and tints the button's colour-block layer; mutate()
     * gives that layer its own state, so the tint doesn't spread to other drawables loaded from
     * the same resource.
     */
    fun setStrokeButtonColor(color: Int)
    {
        val style = StyleFormatterSettings.selectedStyleObject
        style?.strokeColor = color
        val drawable = binding.buttonLineColor.background as LayerDrawable
        val rect = drawable.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        rect.mutate().colorFilter = ColorFilters.createTintFilter(color)
    }

    /**
     * Fill counterpart of setStrokeButtonColor; alpha is left untouched, which is why
     * exitColorChooser sets it afterwards.
     */
    fun setFillButtonColor(color: Int)
    {
        val style = StyleFormatterSettings.selectedStyleObject
        style?.fillColor = color
        val drawable = binding.buttonFillColor.background as LayerDrawable
        val rect = drawable.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable
        rect.mutate().colorFilter = ColorFilters.createTintFilter(color)
    }

    /**
     * Loads thickness and both colours from the given style into the controls and the ribbon, then
     * redraws; with null only the redraw happens.
     */
    private fun showCurrentStyle(obj: StyleFormatterSettings.Companion.StyleObject? = null)
    {
        if (obj != null)
        {
            lineThickness = obj.strokeThickness
            binding.lineThickness.text = lineThickness.toString() + "pt"
        }

        if (obj != null)
        {
            setStrokeButtonColor(obj.strokeColor)
            ribbonInstance.setStrokeColor(obj.strokeColor)
        }

        if (obj != null)
        {
            setFillButtonColor(obj.fillColor)
            ribbonInstance.setFillColor(obj.fillColor)
        }

        updatePreview()
    }

    /**
     * Shows the shared selected style; before onShow selects one, or after onHide clears it, only
     * the preview redraws.
     */
    fun showCurrentStyle()
    {
        showCurrentStyle(StyleFormatterSettings.selectedStyleObject)
    }

    /**
     * Takes alpha in 0–255 and stores a percent by integer division, e.g. 255 gives 100 and 128
     * gives 50, then moves the seek bar to percent − 10 (40 for 128); if the progress changes, the
     * listener from onStart recomputes the percent and reapplies both button alphas.
     */
    fun setOpacity(opacity: Int)
    {
        opacityPercentage = (opacity * 100) / 0xff
        setFillButtonAlpha(opacity)
        binding.seekBarA.progress = opacityPercentage - 10
        updatePreview()
    }

    /**
     * Handles the colour chooser's result; null means no colour was picked, so only the visibility
     * change and the redraw happen.
     */
    fun exitColorChooser(color: Int?)
    {
        var noColor = false
        if (color != null)
            noColor = color == Color.TRANSPARENT

        // In picker-only mode the colour goes to the text foreground when the stroke flag is set
        // and to the text background otherwise, and the whole formatter closes; the button routing
        // below still runs afterwards.
        if (colorPickerOnly)
        {
            if (color != null)
            {
                if (strokeColorChosen)
                    StyleFormatterSettings.textColorFG = color
                else
                    StyleFormatterSettings.textColorBG = color
            }

            colorPickerOnly = false
            ribbonInstance.hideStyleFormatter()
        }

        else
            binding.colorChooserFragment.visibility = View.INVISIBLE

        // Routes the colour to whichever button the opening handler flagged; with neither flag
        // set, nothing is applied.
        if (color != null)
        {
            if (strokeColorChosen)
            {
                ribbonInstance.setStrokeColor(color)
                setStrokeButtonColor(color)
            }
            else if (fillColorChosen)
            {
                ribbonInstance.setFillColor(color)
                setFillButtonColor(color)

                // A no-colour fill keeps the swatch at full alpha; any other fill gets the current
                // opacity reapplied, which matters when the previous fill was transparent and its
                // alpha had been forced to 0xff.
                if (noColor)
                    setFillButtonAlpha(0xff)
                else
                {
                    val opac = ((opacityPercentage) * 2.55).roundToInt()
                    setFillButtonAlpha(opac)
                }
            }
        }

        updatePreview()
    }

    /**
     * A null drawable means nothing was picked; otherwise lineStyleType must be a String ending
     * name or the cast throws. Both target flags are cleared whether or not a choice was made, so
     * the next opening starts with no target.
     */
    fun exitLineChooser(lineStyleType: Any?, drawable: Drawable?)
    {
        if (drawable != null)
        {
            if (lineStyleStartChosen)
            {
                binding.buttonLineStyleStart.background = drawable
                lineStyleStartType = lineStyleType as String
                updatePreview()
            }
            else if (lineStyleEndChosen)
            {
                binding.buttonLineStyleEnd.background = drawable
                lineStyleEndType = lineStyleType as String
                updatePreview()
            }
        }

        binding.lineEndingChooserFragment.visibility = View.INVISIBLE
        lineStyleStartChosen = false
        lineStyleEndChosen = false
    }

    /**
     * A null drawable means nothing was picked; a given type must be a numeric String, e.g. "2"
     * gives 2, because toInt throws otherwise.
     */
    fun exitLineTypeChooser(type: Any?, drawable: Drawable?)
    {
        if (drawable != null)
        {
            binding.buttonLineType.background = drawable

            if (type != null)
                lineType = (type as String).toInt()
        }

        binding.lineTypeChooserFragment.visibility = View.INVISIBLE
        lineTypeChosen = false
    }

    /**
     * Stores the ribbon and hands the optional colour list to the colour chooser; that chooser is
     * looked up through childFragmentManager, so the child fragments must already be attached when
     * this is called.
     */
    fun prepare(ribbonInstance: CommonRibbonFragment,
                colors: Array<Int>? = null)
    {
        this.ribbonInstance = ribbonInstance
        val inkColorFragment = childFragmentManager.findFragmentByTag("color_chooser_fragment") as InkColorFragment
        inkColorFragmentInstance = inkColorFragment
        inkColorFragmentInstance.prepare(this, colors)
    }

    /**
     * Maps a tool key to its localized title; an unknown or null key gives an empty string. The
     * keys for stamp, attachment and link appear here but have no entry in getSelectedStyleObject.
     */
    fun getToolTitle(toolName: String?) : String
    {
        val toolTitle: String

        when (toolName)
        {
            "placement:note"                -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_note)
            "selection:generic"             -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_selection)
            "placement:caret"               -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_caret)
            "placement:stamp"               -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_stamp)
            "drawing:freehand"              -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_drawing)
            "drawing:line"                  -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_line)
            "drawing:rectangle"             -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_rectangle)
            "placement:attachment"          -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_attachment)
            "placement:link"                -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_link)
            "drawing:ellipse"               -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_ellipse)
            "drawing:polyline"              -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_polyline)
            "drawing:polygon"               -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_polygon)
            "placement:text"                -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_text)

            "text:highlight"                -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_highlight)
            "text:strikethrough"            -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_strikethrough)
            "text:squiggle"                 -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_squiggle)
            "text:underline"                -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_underline)
            "placement:callout"             -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_callout)

            "shape:triangle_1"              -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_triangle1)
            "shape:triangle_2"              -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_triangle2)
            "shape:diamond"                 -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_diamond)
            "shape:square_rounded"          -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_square_rounded)
            "shape:speech_bubble_square"    -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_speech_bubble_square)
            "shape:pentagon"                -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_pentagon)
            "shape:textbox"                 -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_text_box)
            "shape:line_arrow"              -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_line_arrow)
            "shape:square"                  -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_square)
            "shape:star"                    -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_star)
            "shape:speech_bubble_round"     -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_speech_bubble_round)
            "shape:line"                    -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_line)
            "shape:circle"                  -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_circle)
            "shape:large_arrow_1"           -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_large_arrow1)
            "shape:large_arrow_2"           -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_large_arrow2)
            "shape:general"                 -> toolTitle = getString(R.string.phoenix_ui_common_ribbon_shapes)
            else                            -> toolTitle = ""
        }

        return toolTitle
    }

    /**
     * Maps a tool key to its shared style object; an unknown key, stamp, attachment and link all
     * give null.
     */
    public fun getSelectedStyleObject(toolName: String?) : StyleFormatterSettings.Companion.StyleObject?
    {
        return when (toolName)
        {
            "placement:note"                -> StyleFormatterSettings.note
            "selection:generic"             -> StyleFormatterSettings.selection
            "placement:caret"               -> StyleFormatterSettings.caret
            "drawing:freehand"              -> StyleFormatterSettings.freeDrawing
            "drawing:line"                  -> StyleFormatterSettings.line
            "drawing:rectangle"             -> StyleFormatterSettings.rectangle
            "drawing:ellipse"               -> StyleFormatterSettings.ellipse
            "drawing:polyline"              -> StyleFormatterSettings.polyline
            "drawing:polygon"               -> StyleFormatterSettings.polygon
            "placement:text"                -> StyleFormatterSettings.text

            "text:highlight"                -> StyleFormatterSettings.highlight
            "text:strikethrough"            -> StyleFormatterSettings.strikethrough
            "text:squiggle"                 -> StyleFormatterSettings.squiggle
            "text:underline"                -> StyleFormatterSettings.underline
            "placement:callout"             -> StyleFormatterSettings.callout

            "shape:triangle_1"              -> StyleFormatterSettings.shapeTriangle1
            "shape:triangle_2"              -> StyleFormatterSettings.shapeTriangle2
            "shape:diamond"                 -> StyleFormatterSettings.shapeDiamond
            "shape:square_rounded"          -> StyleFormatterSettings.shapeSquareRounded
            "shape:speech_bubble_square"    -> StyleFormatterSettings.shapeSpeechBubbleSquare
            "shape:pentagon"                -> StyleFormatterSettings.shapePentagon
            "shape:textbox"                 -> StyleFormatterSettings.shapeTextBox
            "shape:line_arrow"              -> StyleFormatterSettings.shapeLineArrow
            "shape:square"                  -> StyleFormatterSettings.shapeSquare
            "shape:star"                    -> StyleFormatterSettings.shapeStar
            "shape:speech_bubble_round"     -> StyleFormatterSettings.shapeSpeechBubbleRound
            "shape:line"                    -> StyleFormatterSettings.shapeLine
            "shape:circle"                  -> StyleFormatterSettings.shapeCircle
            "shape:large_arrow_1"           -> StyleFormatterSettings.shapeLargeArrow_1
            "shape:large_arrow_2"           -> StyleFormatterSettings.shapeLargeArrow_2
            "shape:general"                 -> StyleFormatterSettings.shapeGeneral
            else                            -> null
        }
    }

    /**
     * Combines the tool's style object with this fragment's opacity and line settings; a tool with
     * no style object yields attributes whose every field is null.
     */
    public fun getStyleAttributes(toolName: String?) : StyleAttributes
    {
        val styleObject = getSelectedStyleObject(toolName)
            ?: return StyleAttributes(null, null, null, null, null, null, null)

        val alpha = ((opacityPercentage) * 2.55).roundToInt()
        val startStyle = lineStyleStartType.toString()
        val endStyle = lineStyleEndType.toString()
        return StyleAttributes(styleObject.strokeColor, styleObject.fillColor, styleObject.strokeThickness,
            alpha, startStyle, endStyle, lineType)
    }

    /**
     * Freehand, text markup, text, callout, caret and the two line shapes report no fill; every
     * other key, unknown ones included, reports true.
     */
    fun toolHasFillColor(toolName: String?) : Boolean
    {
        val hasFillColor: Boolean

        when (toolName)
        {
            "drawing:freehand", "placement:callout", "placement:text",
                "text:underline", "text:strikethrough", "text:highlight",
                "text:squiggle", "shape:line_arrow", "shape:line", "placement:caret"
                                            -> hasFillColor = false
            else                            -> hasFillColor = true
        }

        return hasFillColor
    }

    /**
     * Sets the field, the shared style and the label directly, without the 0.25 and 24 pt limits
     * or the button enabling that the step methods apply.
     */
    fun setStrokeThickness(newThickness: Float)
    {
        lineThickness = newThickness
        val style = StyleFormatterSettings.selectedStyleObject
        style?.strokeThickness = newThickness
        binding.lineThickness.text = "${lineThickness}pt"
    }

    /**
     * Opens the colour chooser on its own, showing color; stroke mode disables the no-colour
     * button, and exitColorChooser later sends the result to the text colours and closes the
     * formatter.
     */
    fun setAsColorPickerOnly(isStrokeColor: Boolean = true, color: Int)
    {
        if (isStrokeColor)
        {
            val frag = childFragmentManager.findFragmentByTag("color_chooser_fragment") as InkColorFragment
            frag.disableNoColorButton()
            strokeColorChosen = true
            fillColorChosen = false
        }
        else
        {
            fillColorChosen = true
            strokeColorChosen = false
        }

        colorPickerOnly = true
        inkColorFragmentInstance.colorPickerOpened(color)
        binding.colorChooserFragment.visibility = View.VISIBLE
    }

    /**
     * Dims controls per tool that only onHide restores, so onHide must run between two onShow
     * calls or the earlier tool's dimming carries over.
     */
    fun onShow(toolTitle: String?, toolName: String?, noStroke: Boolean = false)
    {
        currentToolName = toolName.toString()
        // The snapshot is taken before anything here changes, so Cancel returns to the state from
        // before this showing.
        lastAttrs = getStyleAttributes(currentToolName)
        binding.toolTitle.text = ""

        // An explicit title wins; otherwise the title comes from the tool key, and with neither it
        // stays empty.
        if (toolTitle != null)
            binding.toolTitle.text = toolTitle
        else if (toolName != null)
            binding.toolTitle.text = getToolTitle(toolName)

        inkColorFragmentInstance.setTitle(binding.toolTitle.text as String)

        // Both branches set styleFormatterListCell5 and seekBarA, so onHide doesn't need to reset
        // them.
        if (noStroke)
        {
            binding.styleFormatterListCell5.alpha = 0.25f
            binding.seekBarA.isEnabled = false
        }
        else
        {
            binding.styleFormatterListCell5.alpha = 1f
            binding.seekBarA.isEnabled = true
        }

        // Each group dims the cells of controls its tools can't use to alpha 0.25 and disables the
        // matching buttons; a key listed in no group leaves every control as onHide left it.
        when (toolName)
        {
            "shape:square_rounded", "shape:general", "shape:triangle_1",
                "shape:triangle_2", "shape:speech_bubble_square", "shape:diamond",
                "shape:speech_bubble_round", "shape:circle", "shape:large_arrow_1",
                "shape:large_arrow_2", "shape:square", "shape:star",
                "shape:textbox", "shape:pentagon" ->
            {
                // Filled shapes keep colours, thickness and line type but lose both line endings.
                binding.styleFormatterListCell3.alpha = 0.25f
                binding.buttonLineStyleStart.isEnabled = false
                binding.styleFormatterListCell4.alpha = 0.25f
                binding.buttonLineStyleEnd.isEnabled = false
            }

            "shape:line_arrow", "shape:line" ->
            {
                binding.styleFormatterListCell1.alpha = 0.25f
                binding.buttonFillColor.isEnabled = false
                binding.styleFormatterListCell3.alpha = 0.25f
                binding.buttonLineStyleStart.isEnabled = false
                binding.styleFormatterListCell4.alpha = 0.25f
                binding.buttonLineStyleEnd.isEnabled = false
            }

            "text:underline", "text:highlight", "placement:callout",
                "placement:text", "text:squiggle", "text:strikethrough",
                "placement:caret" ->
            {
                // Of the style controls, only the stroke colour button and seekBarA stay enabled
                // for these tools.
                binding.styleFormatterListCell1.alpha = 0.25f
                binding.buttonFillColor.isEnabled = false
                binding.styleFormatterListCell2.alpha = 0.25f
                binding.buttonIncreaseLineThickness.isEnabled = false
                binding.buttonDecreaseLineThickness.isEnabled = false
                binding.styleFormatterListCell3.alpha = 0.25f
                binding.buttonLineStyleStart.isEnabled = false
                binding.styleFormatterListCell4.alpha = 0.25f
                binding.buttonLineStyleEnd.isEnabled = false
                binding.buttonLineType.isEnabled = false
                binding.styleFormatterListCell7.alpha = 0.25f
            }

            "drawing:rectangle", "drawing:polygon", "drawing:ellipse" ->
            {
                binding.styleFormatterListCell3.alpha = 0.25f
                binding.buttonLineStyleStart.isEnabled = false
                binding.styleFormatterListCell4.alpha = 0.25f
                binding.buttonLineStyleEnd.isEnabled = false
                binding.buttonLineType.isEnabled = false
                binding.styleFormatterListCell7.alpha = 0.25f
            }

            "drawing:polyline", "drawing:line" ->
            {
                binding.buttonLineType.isEnabled = false
                binding.styleFormatterListCell7.alpha = 0.25f
            }

            "placement:note" ->
            {
                binding.styleFormatterListCell2.alpha = 0.25f
                binding.buttonIncreaseLineThickness.isEnabled = false
                binding.buttonDecreaseLineThickness.isEnabled = false
                binding.styleFormatterListCell3.alpha = 0.25f
                binding.buttonLineStyleStart.isEnabled = false
                binding.styleFormatterListCell4.alpha = 0.25f
                binding.buttonLineStyleEnd.isEnabled = false
                binding.buttonLineType.isEnabled = false
                binding.styleFormatterListCell7.alpha = 0.25f
            }

            "selection:generic" ->
            {
                binding.styleFormatterListCell3.alpha = 0.25f
                binding.buttonLineStyleStart.isEnabled = false
                binding.styleFormatterListCell4.alpha = 0.25f
                binding.buttonLineStyleEnd.isEnabled = false
            }

            "drawing:freehand" ->
            {
                binding.styleFormatterListCell1.alpha = 0.25f
                binding.buttonFillColor.isEnabled = false
                binding.styleFormatterListCell3.alpha = 0.25f
                binding.buttonLineStyleStart.isEnabled = false
                binding.styleFormatterListCell4.alpha = 0.25f
                binding.buttonLineStyleEnd.isEnabled = false
                binding.buttonLineType.isEnabled = false
                binding.styleFormatterListCell7.alpha = 0.25f
            }
        }

        // Selects the shared style object the other methods edit; an unmatched key leaves the
        // previous selection in place, which is null after onHide.
        when (toolName)
        {
            "placement:note"                -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.note
            "selection:generic"             -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.selection
            "placement:caret"               -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.caret
            "drawing:freehand"              -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.freeDrawing
            "drawing:line"                  -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.line
            "drawing:rectangle"             -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.rectangle
            "drawing:ellipse"               -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.ellipse
            "drawing:polyline"              -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.polyline
            "drawing:polygon"               -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.polygon
            "placement:text"                -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.text

            "text:highlight"                -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.highlight
            "text:strikethrough"            -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.strikethrough
            "text:squiggle"                 -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.squiggle
            "text:underline"                -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.underline
            "placement:callout"             -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.callout

            "shape:triangle_1"              -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeTriangle1
            "shape:triangle_2"              -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeTriangle2
            "shape:diamond"                 -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeDiamond
            "shape:square_rounded"          -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeSquareRounded
            "shape:speech_bubble_square"    -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeSpeechBubbleSquare
            "shape:pentagon"                -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapePentagon
            "shape:textbox"                 -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeTextBox
            "shape:line_arrow"              -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeLineArrow
            "shape:square"                  -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeSquare
            "shape:star"                    -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeStar
            "shape:speech_bubble_round"     -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeSpeechBubbleRound
            "shape:line"                    -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeLine
            "shape:circle"                  -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeCircle
            "shape:large_arrow_1"           -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeLargeArrow_1
            "shape:large_arrow_2"           -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeLargeArrow_2
            "shape:general"                 -> StyleFormatterSettings.selectedStyleObject = StyleFormatterSettings.shapeGeneral
        }

        updatePreview()
    }

    /**
     * Stores both ending names and shows their drawables, looked up by name through the ending
     * chooser.
     */
    fun setLineEndings(startStyle: String, endStyle: String)
    {
        lineStyleStartType = startStyle
        lineStyleEndType = endStyle
        val fragment =
            childFragmentManager.findFragmentByTag("line_ending_chooser_fragment") as StyleFormatterLineEndingChooser
        val curStartDrawable = fragment.getDrawable1(startStyle)
        val curEndDrawable = fragment.getDrawable1(endStyle)
        binding.buttonLineStyleStart.background = curStartDrawable
        binding.buttonLineStyleEnd.background = curEndDrawable
    }

    /**
     * Stores the type and shows its drawable, looked up by the number's text, e.g. 3 is looked up
     * as "3".
     */
    fun setLineType(type: Int)
    {
        lineType = type
        val fragment =
            childFragmentManager.findFragmentByTag("line_type_chooser_fragment") as StyleFormatterLineTypeChooser
        val drawable = fragment.getDrawable(type.toString())
        binding.buttonLineType.background = drawable
    }

    /**
     * Pushes the current values into the preview grid and redraws it; with no selected style,
     * colours and thickness go in as 0, and endings that were never chosen go in as "null".
     */
    fun updatePreview()
    {
        val opac = ((opacityPercentage) * 2.55).roundToInt()
        val style = StyleFormatterSettings.selectedStyleObject
        val fillColor = style?.fillColor ?: 0
        val strokeColor = style?.strokeColor ?: 0
        val thickness = style?.strokeThickness ?: 0f
        val startStyle = lineStyleStartType.toString()
        val endStyle = lineStyleEndType.toString()

        binding.previewGrid.apply {
            setToolName(currentToolName)
            setStrokeColor(strokeColor)
            setFillColor(fillColor)
            setLineWidth(thickness)
            setOpacity(opac)
            setLineStart(startStyle)
            setLineEnd(endStyle)
            redraw()
        }
    }

    /**
     * Resets the panel for its next showing by hiding all three choosers, clearing the shared
     * selection so later edits through selectedStyleObject have no target until onShow, and
     * re-enabling every control.
     */
    fun onHide()
    {
        inkColorFragmentInstance.onHide()
        binding.colorChooserFragment.visibility = View.INVISIBLE
        StyleFormatterSettings.selectedStyleObject = null
        binding.lineEndingChooserFragment.visibility = View.INVISIBLE
        binding.lineTypeChooserFragment.visibility = View.INVISIBLE

        // This block must cover every cell and button that onShow's tool groups dim; a new dim
        // added there needs a matching reset here.
        binding.styleFormatterListCell0.alpha = 1.0f
        binding.buttonLineColor.isEnabled = true
        binding.styleFormatterListCell1.alpha = 1.0f
        binding.buttonFillColor.isEnabled = true
        binding.styleFormatterListCell2.alpha = 1.0f
        binding.buttonIncreaseLineThickness.isEnabled = true
        binding.buttonDecreaseLineThickness.isEnabled = true
        binding.styleFormatterListCell3.alpha = 1.0f
        binding.buttonLineStyleStart.isEnabled = true
        binding.styleFormatterListCell4.alpha = 1.0f
        binding.buttonLineStyleEnd.isEnabled = true
        binding.buttonLineType.isEnabled = true
        binding.styleFormatterListCell7.alpha = 1.0f
    }
}
