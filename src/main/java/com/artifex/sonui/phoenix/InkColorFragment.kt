/*
 * A color chooser panel with three views, picked by mutually exclusive tabs: a fixed palette with
 * a no-color button, red/green/blue seek bars, and recently used colors. Every selection flows
 * through setColor, which updates the preview swatch, hex/RGB/opacity labels and text contrast,
 * and notifies mInkColorListener. The owning StyleFormatterFragment must call prepare after the
 * view exists; OK and Cancel then hand the result back through exitColorChooser.
 * storeSelectedColor runs on OK and on view teardown, pushing the current color onto a
 * deduplicated recent list and repainting the recent buttons from it.
 */
package com.artifex.sonui.phoenix

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.core.ButtonHelper
import app.core.ColorUtils
import androidx.core.content.ContextCompat
import com.artifex.sonui.phoenix.databinding.SodkEditorMuiInkcolorFragmentBinding

class InkColorFragment : Fragment() {
    companion object {
        /**
         * Set in onCreateView to the fragment whose view was created most recently.
         */
        var instance: InkColorFragment? = null
    }

    private lateinit var binding: SodkEditorMuiInkcolorFragmentBinding

    /**
     * Null means "no color"; every non-null value comes from Color.parseColor in setColor, so it
     * includes alpha.
     */
    private var currentSelectedColor: Int? = null

    private lateinit var customColorSeekBars: Array<SeekBar>

    /**
     * Read only by showAllColorPaletteButtons, and only when the default palette is in use.
     */
    private var mDisableNoColorButton = false

    var mInkColorListener: InkColorListener? = null

    /**
     * Set by any palette button click and cleared whenever the palette tab is reshown; choose
     * relies on it to tell a deliberate no-color pick from no pick at all.
     */
    private var mPaletteColorSelected = false

    /**
     * Holds either the caller's colors from prepare or the colors resolved from the default
     * resource list; index i paints paletteColorButtons[i].
     */
    private var mPaletteColors: Array<Int>? = null

    private var mUsingDefaultColors = false

    private lateinit var paletteColorButtons: Array<Button>

    private lateinit var recentColorButtons: Array<Button>

    /**
     * Most recent first and free of duplicates, because storeSelectedColor returns early on a
     * repeat and inserts new colors at index 0.
     */
    private val recentColors = ArrayList<Int>()

    /**
     * Assigned in prepare; cancel or choose before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var styleFormatterInstance: StyleFormatterFragment

    private fun cancel() {
        // Null tells the style formatter that nothing was chosen.
        styleFormatterInstance.exitColorChooser(null)
    }

    private fun choose() {
        // Runs first so the chosen color is already in the recent list when control passes to the
        // formatter.
        storeSelectedColor()
        val integer = currentSelectedColor
        // A null color exits with 0 only after a palette click (the no-color button); otherwise OK
        // does nothing and the chooser stays open.
        if (integer == null) {
            if (mPaletteColorSelected)
                styleFormatterInstance.exitColorChooser(0)
        } else {
            styleFormatterInstance.exitColorChooser(integer)
        }
    }

    private fun deselectAllColorPaletteButtons() {
        val buttonsArray = paletteColorButtons
        val size = buttonsArray.size
        var index = 0
        while (index < size) {
            val pb = buttonsArray[index]
            pb.isSelected = false
            index++
        }
    }

    private fun deselectAllRecentColorButtons() {
        val buttonsRecentArray = recentColorButtons
        val size2 = buttonsRecentArray.size
        var index2 = 0
        while (index2 < size2) {
            val pb = buttonsRecentArray[index2]
            pb.isSelected = false
            index2++
        }
    }

    /**
     * Rescales each bar from 0..max to 0..255 with integer division; with max 100 and progress 50
     * the channel is 50*255/100 = 127, written "7f".
     */
    private fun getColorStringFromSeekBars(): String {
        var redSB = binding.seekBarR.progress
        redSB = redSB * 255 / binding.seekBarR.max
        var redSB2 = Integer.toHexString(redSB)
        // toHexString gives one digit below 16, so pad to keep each channel at two digits and the
        // string at nine characters.
        if (redSB2.length == 1) redSB2 = "0$redSB2"
        var greenSB = binding.seekBarG.progress
        greenSB = greenSB * 255 / binding.seekBarG.max
        var greenSB2 = Integer.toHexString(greenSB)
        if (greenSB2.length == 1) greenSB2 = "0$greenSB2"
        var blueSB = binding.seekBarB.progress
        blueSB = blueSB * 255 / binding.seekBarB.max
        var blueSB2 = Integer.toHexString(blueSB)
        if (blueSB2.length == 1) blueSB2 = "0$blueSB2"
        // Alpha is always FF, so colors built from the seek bars are opaque.
        return "#FF$redSB2$greenSB2$blueSB2"
    }

    private fun isBrightColor(color: Int): Boolean {
        if (android.R.color.transparent == color) return true
        var rval = Color.red(color)
        var gval = Color.green(color)
        var bval = Color.blue(color)
        // Weighted brightness; white gives sqrt(1.0*65025) = 255 and pure green gives about 211,
        // both bright, while pure red gives about 125, which is not.
        val lum = 0.241 * (rval * rval) + 0.691 * (gval * gval) + 0.068 * (bval * bval)
        return (Math.sqrt(lum).toInt() >= 200)
    }

    /**
     * A color of 0 takes the no-color look; any other value tints the first layer of a circular
     * foreground over the checkboard background.
     */
    private fun setButtonForegroundColor(button: Button, color: Int) {
        if (color == 0) {
            ButtonHelper.reset(button)
            button.background = resources.getDrawable(
                R.drawable.sodk_editor_mui_style_formatter_color_button,
                null
            )
        } else {
            button.foreground = resources.getDrawable(
                R.drawable.sodk_editor_mui_circle_button_40,
                null
            )
            button.background = resources.getDrawable(
                R.drawable.sodk_editor_mui_circle_button_checkboard,
                null
            )

            // The cast requires the circle drawable to be a layer list; layer 0 is the part
            // tinted.
            val fgLD = button.foreground as LayerDrawable
            fgLD.getDrawable(0).setTint(color)
        }
    }

    /**
     * Expects the nine-character "#AARRGGBB" form produced elsewhere in this class; isNike is true
     * only for calls from the seek bar listener.
     */
    private fun setColor(colorString: String?, isNike: Boolean = false) {
        if (colorString != null) {
            val color3 = Color.parseColor(colorString)
            currentSelectedColor = color3
            // The labels drop the alpha pair; "#FF336699" shows as "#336699" and "R51 G102 B153".
            val rString = colorString.substring(3, 5)
            val gString = colorString.substring(5, 7)
            val bString = colorString.substring(7, colorString.length)
            binding.hexValue.text = "#$rString$gString$bString"
            val alpha: Int = color3 shr 24 and 0xFF
            val red: Int = color3 shr 16 and 0xFF
            val green: Int = color3 shr 8 and 0xFF
            val blue: Int = color3 and 0xFF
            binding.rgbValue.text = "R$red G$green B$blue"
            // Calls from the seek bars skip this so the bar being dragged is not reassigned.
            if (!isNike) {
                binding.seekBarR.progress = red
                binding.seekBarG.progress = green
                binding.seekBarB.progress = blue
            }
            // Rounds up to a whole percent; alpha 255 gives 100% and alpha 0x33 (51) gives 20%.
            var alphaPerCent = Math.ceil(alpha * (100.0 / 255.0)).toInt()
            binding.opacityValue.text = "$alphaPerCent%"
            binding.selectedColorDisplay.backgroundTintList = ColorStateList.valueOf(color3)
            // Fires on every non-null set, including each seek bar step, not only on OK.
            mInkColorListener?.colorChosen(color3)
            val context = context
            if (context != null) {
                var textColor: Int = ContextCompat.getColor(context, R.color.sodk_editor_mui_White)
                val currentNightMode: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val night = (
                        currentNightMode != Configuration.UI_MODE_NIGHT_NO
                                && currentNightMode != Configuration.UI_MODE_NIGHT_UNDEFINED
                                && currentNightMode == Configuration.UI_MODE_NIGHT_YES
                        )
                // White text by default, black over bright colors; a mostly transparent color
                // (under 40%) then overrides with white in night mode and black otherwise.
                if (isBrightColor(color3)) {
                    textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_Black)
                }
                if (night) {
                    if (alphaPerCent < 40) {
                        textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_White)
                    }
                } else {
                    if (alphaPerCent < 40) {
                        textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_Black)
                    }
                }
                binding.hexValue.setTextColor(textColor)
                binding.rgbValue.setTextColor(textColor)
                binding.opacityValue.setTextColor(textColor)
            }
        } else {
            // The null branch shows the "none" state with the theme background and text colors and
            // clears the selection.
            val col: Int = ColorUtils.getColor(resources, R.color.ui_bg)
            binding.selectedColorDisplay.backgroundTintList = ColorStateList.valueOf(col)
            binding.hexValue.setTextColor(ColorUtils.getColor(resources, R.color.ui_text))
            binding.hexValue.text = "none"
            binding.rgbValue.text = ""
            binding.opacityValue.text = ""
            currentSelectedColor = null
        }
    }

    private fun setupCustomColorSeekBars() {
        // Fixed R, G, B order, the same order getColorStringFromSeekBars reads them in.
        customColorSeekBars = arrayOf(binding.seekBarR, binding.seekBarG, binding.seekBarB)
        val scArray = customColorSeekBars
        val i = scArray.size
        var j = 0
        while (j < i) {
            scArray[j].setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Programmatic progress changes, such as those from setColor, are ignored so
                    // they don't re-enter setColor.
                    if (!fromUser) return
                    val color2 = getColorStringFromSeekBars()
                    setColor(color2, true)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            j++
        }
    }

    /**
     * Called from onViewCreated with no argument and again from prepare; the second call repaints
     * the buttons and replaces their click listeners.
     */
    private fun setupPaletteButtons(defaultPaletteColors: Array<Int>? = null) {
        // Twenty-four palette buttons in four rows of six, then the no-color button last.
        val buttons = arrayOf(
            binding.buttonPaletteColor00!!,
            binding.buttonPaletteColor01!!,
            binding.buttonPaletteColor02!!,
            binding.buttonPaletteColor03!!,
            binding.buttonPaletteColor04!!,
            binding.buttonPaletteColor05!!,
            binding.buttonPaletteColor10!!,
            binding.buttonPaletteColor11!!,
            binding.buttonPaletteColor12!!,
            binding.buttonPaletteColor13!!,
            binding.buttonPaletteColor14!!,
            binding.buttonPaletteColor15!!,
            binding.buttonPaletteColor20!!,
            binding.buttonPaletteColor21!!,
            binding.buttonPaletteColor22!!,
            binding.buttonPaletteColor23!!,
            binding.buttonPaletteColor24!!,
            binding.buttonPaletteColor25!!,
            binding.buttonPaletteColor30!!,
            binding.buttonPaletteColor31!!,
            binding.buttonPaletteColor32!!,
            binding.buttonPaletteColor33!!,
            binding.buttonPaletteColor34!!,
            binding.buttonPaletteColor35!!,
            binding.buttonNoColor!!
        )
        paletteColorButtons = buttons

        // Matches the button order one to one; the transparent entry lines up with the no-color
        // button.
        val paletteResourceIds = arrayOf(
            R.color.sodk_editor_mui_picker_palette_color_0_0,
            R.color.sodk_editor_mui_picker_palette_color_0_1,
            R.color.sodk_editor_mui_picker_palette_color_0_2,
            R.color.sodk_editor_mui_picker_palette_color_0_3,
            R.color.sodk_editor_mui_picker_palette_color_0_4,
            R.color.sodk_editor_mui_picker_palette_color_0_5,
            R.color.sodk_editor_mui_picker_palette_color_1_0,
            R.color.sodk_editor_mui_picker_palette_color_1_1,
            R.color.sodk_editor_mui_picker_palette_color_1_2,
            R.color.sodk_editor_mui_picker_palette_color_1_3,
            R.color.sodk_editor_mui_picker_palette_color_1_4,
            R.color.sodk_editor_mui_picker_palette_color_1_5,
            R.color.sodk_editor_mui_picker_palette_color_2_0,
            R.color.sodk_editor_mui_picker_palette_color_2_1,
            R.color.sodk_editor_mui_picker_palette_color_2_2,
            R.color.sodk_editor_mui_picker_palette_color_2_3,
            R.color.sodk_editor_mui_picker_palette_color_2_4,
            R.color.sodk_editor_mui_picker_palette_color_2_5,
            R.color.sodk_editor_mui_picker_palette_color_3_0,
            R.color.sodk_editor_mui_picker_palette_color_3_1,
            R.color.sodk_editor_mui_picker_palette_color_3_2,
            R.color.sodk_editor_mui_picker_palette_color_3_3,
            R.color.sodk_editor_mui_picker_palette_color_3_4,
            R.color.sodk_editor_mui_picker_palette_color_3_5,
            android.R.color.transparent
        )

        mPaletteColors = defaultPaletteColors
        if (defaultPaletteColors == null) {
            val colors = ArrayList<Int>()
            for (i in 0 until paletteResourceIds.size) {
                val colorId = paletteResourceIds[i]
                colors.add(ColorUtils.getColor(getResources(), colorId))
            }
            mPaletteColors = colors.toTypedArray()
        }

        val colors = mPaletteColors
        if (colors != null) {
            // Fewer colors than buttons is allowed; the extra buttons keep their old look and
            // listeners, and are hidden by showAllColorPaletteButtons.
            if (colors.size > paletteColorButtons.size) {
                throw Exception("More colors defined than there are color buttons.")
            }
            var index = 0
            for (button: Button in paletteColorButtons) {
                if (index < colors.size) {
                    val color = colors[index]
                    // Masking to 32 bits keeps a negative Int from sign-extending; 0xFF336699
                    // formats as "#ff336699".
                    val hexColor = String.format(
                        "#%08x",
                        color.toLong() and 0xFFFFFFFFL
                    )
                    setButtonForegroundColor(button, color)
                    button.setOnClickListener {
                        // A zero color selects "no color" rather than a transparent color.
                        if (color == 0) {
                            setColor(null, false)
                        } else {
                            setColor(hexColor, false)
                        }
                        deselectAllColorPaletteButtons()
                        deselectAllRecentColorButtons()
                        button.setSelected(true)
                        // Palette clicks never call storeSelectedColor; the color reaches the
                        // recent list only on OK or teardown.
                        mPaletteColorSelected = true
                    }
                    index++
                }
            }
        }
    }

    private fun setupRecentButtons() {
        // Twenty-four recent buttons in the same four-by-six grid as the palette.
        val buttons = arrayOf(
            binding.buttonRecentColor00!!, binding.buttonRecentColor01!!, binding.buttonRecentColor02!!, binding.buttonRecentColor03!!, binding.buttonRecentColor04!!, binding.buttonRecentColor05!!,
            binding.buttonRecentColor10!!, binding.buttonRecentColor11!!, binding.buttonRecentColor12!!, binding.buttonRecentColor13!!, binding.buttonRecentColor14!!, binding.buttonRecentColor15!!,
            binding.buttonRecentColor20!!, binding.buttonRecentColor21!!, binding.buttonRecentColor22!!, binding.buttonRecentColor23!!, binding.buttonRecentColor24!!, binding.buttonRecentColor25!!,
            binding.buttonRecentColor30!!, binding.buttonRecentColor31!!, binding.buttonRecentColor32!!, binding.buttonRecentColor33!!, binding.buttonRecentColor34!!, binding.buttonRecentColor35!!
        )
        recentColorButtons = buttons
        var bArray = recentColorButtons
        var size = bArray.size
        var j = 0
        while (j < size) {
            val pb = bArray[j]
            // All start disabled; storeSelectedColor enables one per stored color, and
            // showAllActiveColorRecentButtons shows only enabled ones.
            pb.isEnabled = false
            j++
        }
    }

    private fun showAllActiveColorRecentButtons() {
        val buttonsRecentArray = recentColorButtons
        val size = buttonsRecentArray.size
        var index = 0
        while (index < size) {
            val button = buttonsRecentArray[index]
            // Buttons with no stored color stay hidden.
            if (button.isEnabled) {
                button.visibility = View.VISIBLE
            }
            index++
        }
    }

    private fun showAllColorPaletteButtons() {
        // Reshowing the palette drops any earlier palette pick, so choose will not exit with 0
        // until the no-color button is clicked again.
        mPaletteColorSelected = false
        var skip = 0
        // With the default 25 colors and skip 1, indices 0 to 23 show and the no-color button at
        // 24 stays hidden; a caller's palette is never trimmed.
        if (mDisableNoColorButton && mUsingDefaultColors)
            skip = 1
        val colors = mPaletteColors
        if (colors != null) {
            var index = 0
            val pbArray = paletteColorButtons
            val size4 = pbArray.size
            for (j in 0 until size4) {
                val pb = pbArray[j]
                // Buttons past the color count are hidden; a ten-color palette shows buttons 0 to
                // 9.
                if (index < (colors.size - skip)) {
                    pb.visibility = View.VISIBLE
                } else {
                    pb.visibility = View.INVISIBLE
                }
                index++
            }
        }
    }

    private fun showAllColorSeekBars() {
        val scArray = customColorSeekBars
        val size1 = scArray.size
        var index1 = 0
        while (index1 < size1) {
            val sc = scArray[index1]
            sc.visibility = View.VISIBLE
            index1++
        }
    }

    private fun hideAllColorSeekBars() {
        val scArray = customColorSeekBars
        val size1 = scArray.size
        var index1 = 0
        while (index1 < size1) {
            val sc = scArray[index1]
            sc.visibility = View.INVISIBLE
            index1++
        }
    }

    /**
     * Covers the no-color button too, since it is the last entry of paletteColorButtons.
     */
    private fun hideAllColorPaletteButtons() {
        val pbArray = paletteColorButtons
        val size4 = pbArray.size
        for (j in 0 until size4) {
            val pb = pbArray[j]
            pb.visibility = View.INVISIBLE
        }
    }

    private fun hideAllColorRecentButtons() {
        var recentBArray = recentColorButtons
        var size4 = recentBArray.size
        for (j in 0 until size4) {
            val pb = recentBArray[j]
            pb.visibility = View.INVISIBLE
        }
    }

    /**
     * A color of 0 opens in the "none" state; any other value, alpha included, is shown as is.
     */
    fun colorPickerOpened(color: Int) {
        if (color == 0) {
            setColor(null, false)
        } else {
            // Zero-padded to eight digits: an opaque color becomes "#ff......".
            val str = String.format("%08x", color.toLong() and 0xFFFFFFFFL)
            setColor("#$str", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is created here, so every method that touches binding must run after this.
        instance = this
        binding = SodkEditorMuiInkcolorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Whatever color is current when the view goes away is added to the recent list, even if
        // OK was never pressed.
        storeSelectedColor()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set again on each start; setOnClickListener replaces the previous one.
        binding.buttonCancel.setOnClickListener { cancel() }
        binding.buttonOkay.setOnClickListener { choose() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Palette and seek bar setup must come before the tab listeners below, whose handlers use
        // those arrays.
        setupPaletteButtons()
        setupCustomColorSeekBars()
        setupRecentButtons()
        hideAllColorSeekBars()
        hideAllColorRecentButtons()
        // An empty listener makes the panel clickable, so taps on its background are consumed.
        binding.panel.setOnClickListener { }
        // The three tabs act as one choice: checking one unchecks the others, whose listeners then
        // make them clickable again, while the checked tab is made unclickable so tapping it can't
        // leave no tab checked.
        binding.buttonPalette.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.buttonCustomColor.setChecked(false)
                binding.buttonRecentColor.setChecked(false)
                showAllColorPaletteButtons()
                hideAllColorSeekBars()
                hideAllColorRecentButtons()
                binding.buttonPalette.setClickable(false)
            } else {
                binding.buttonPalette.setClickable(true)
            }
        }
        binding.buttonCustomColor.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.buttonPalette.setChecked(false)
                binding.buttonRecentColor.setChecked(false)
                showAllColorSeekBars()
                hideAllColorPaletteButtons()
                hideAllColorRecentButtons()
                binding.buttonCustomColor.setClickable(false)
            } else {
                binding.buttonCustomColor.setClickable(true)
            }
        }
        binding.buttonRecentColor.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.buttonPalette.setChecked(false)
                binding.buttonCustomColor.setChecked(false)
                showAllActiveColorRecentButtons()
                hideAllColorPaletteButtons()
                hideAllColorSeekBars()
                binding.buttonRecentColor.setClickable(false)
            } else {
                binding.buttonRecentColor.setClickable(true)
            }
        }
        // Fires the palette listener, so the chooser opens on the palette view.
        binding.buttonPalette.isChecked = true
    }

    /**
     * Requires the view to exist, because it uses binding directly.
     */
    fun prepare(instance: StyleFormatterFragment, defaultPaletteColors: Array<Int>? = null) {
        styleFormatterInstance = instance
        mUsingDefaultColors = (defaultPaletteColors == null)
        setupPaletteButtons(defaultPaletteColors)
        // The custom and recent tabs are offered only with the default palette.
        if (defaultPaletteColors == null) {
            binding.buttonCustomColor.visibility = View.VISIBLE
            binding.buttonRecentColor.visibility = View.VISIBLE
        } else {
            binding.buttonCustomColor.visibility = View.INVISIBLE
            binding.buttonRecentColor.visibility = View.INVISIBLE
        }
        if (binding.buttonCustomColor.visibility == View.INVISIBLE || binding.buttonRecentColor.visibility == View.INVISIBLE){
            // Checking the palette tab fires its listener, which already shows the palette, so
            // returning here avoids doing it twice.
            if (!binding.buttonPalette.isChecked){
                binding.buttonPalette.isChecked = true
                return
            }
        }
        // Reapplies visibility for the new palette and the current no-color setting when the
        // palette tab was already showing.
        if (binding.buttonPalette.isChecked)
            showAllColorPaletteButtons()
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Moves no color that is already stored; otherwise it prepends the current color and repaints
     * the recent buttons from the start of the list, so with recents [A, B], storing C paints C,
     * A, B into buttons 0 to 2.
     */
    fun storeSelectedColor() {
        if (currentSelectedColor != null) {
            val iterator = recentColors.iterator()
            while (iterator.hasNext()) {
                // Comparison is by value, so an equal color stored earlier keeps its place and
                // nothing is repainted.
                val storedColor = iterator.next() as Int
                if (storedColor == currentSelectedColor) return
            }
            // The list itself keeps every stored color; only the first recentColorButtons.size
            // entries reach buttons.
            recentColors.add(0, currentSelectedColor as Int)
            val recentColorIterator = recentColors.iterator()
            val recentPbArray = recentColorButtons
            var index = 0
            while (recentColorIterator.hasNext()) {
                val recentColor = recentColorIterator.next() as Int
                // set button color
                setButtonForegroundColor(recentPbArray[index], recentColor)
                // enable button
                val currentButton: Button = recentPbArray[index]
                currentButton.isEnabled = true
                // add click listener
                currentButton.setOnClickListener {
                    // Zero-padded to eight digits, as in colorPickerOpened.
                    val str = String.format("%08x", recentColor.toLong() and 0xFFFFFFFFL)
                    setColor("#$str", false)
                    // Recent picks leave mPaletteColorSelected as it was.
                    deselectAllColorPaletteButtons()
                    deselectAllRecentColorButtons()
                    currentButton.setSelected(true)
                }
                index++
                if (index < recentColorButtons.size) {
                    continue
                } else {
                    return
                }
            }
        }
    }

    /**
     * Takes effect the next time showAllColorPaletteButtons runs, and only with the default
     * palette.
     */
    fun disableNoColorButton() {
        mDisableNoColorButton = true
    }

    /**
     * Clears the no-color restriction so the next use shows the no-color button unless it is
     * disabled again.
     */
    fun onHide() {
        mDisableNoColorButton = false
    }

    /**
     * After this, storeSelectedColor adds nothing and choose exits only if a palette button was
     * clicked.
     */
    fun purgeSelectedColor() {
        currentSelectedColor = null
    }

    /**
     * Receives every color that setColor applies, including intermediate seek bar values.
     */
    interface InkColorListener {
        fun colorChosen(color: Int)
    }
}
