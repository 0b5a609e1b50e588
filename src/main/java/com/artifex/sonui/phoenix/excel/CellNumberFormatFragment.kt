package com.artifex.sonui.phoenix.excel

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.fragment.app.Fragment

import app.core.FormattedWheelAdapter

import com.artifex.solib.FileUtils
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewXls
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentExcelCellNumberFormatBinding

import kankan.wheel.widget.OnWheelScrollListener
import kankan.wheel.widget.WheelView
import kankan.wheel.widget.adapters.ArrayWheelAdapter

import org.json.JSONException
import org.json.JSONObject

/**
 * Each category panel has its own wheels, and most of them put "---" at position 0, so their
 * lookups subtract 1. prepare must run before any button is used, and onShow before any Cancel,
 * because both fill lateinit fields.
 */
class CellNumberFormatFragment : Fragment() {
    private var _binding: FragmentExcelCellNumberFormatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    internal lateinit var _docViewXls: DocumentViewXls
    private lateinit var _cellsRibbonFragment: CellsRibbonFragment

    // --------------- Date Time Format Properties -------------- //

    private val _textSize = 18;
    private val _visibleItems = 5
    private val _defaultFormat = "---"  // This same value used for the default of all the wheel items

    private lateinit var _countries: Array<String?>
    private lateinit var _countries_localized: Array<String?>
    internal var _formats: Array<String?>? = null
    private lateinit var _previousFocus: View

    /**
     * "DEC" is a placeholder that is replaced, every occurrence, by a number or currency pattern;
     * for example "DEC_);(DEC)" with "0.00" gives "0.00_);(0.00)". In the currency negative-format
     * wheel, entry j of this array sits at wheel position j+1, after "---".
     */
    private val _negative_formats = arrayOf("DEC", "DEC;[Red]DEC", "DEC;[Red]\\-DEC","DEC_);(DEC)", "DEC_);[Red](DEC)")
    /**
     * Index i is the number of decimal places, so "0.000" is at index 3; the decimal wheel shows
     * it at position i+1.
     */
    private val _dec_place_formats = arrayOf("0","0.0", "0.00", "0.000", "0.0000", "0.00000", "0.000000", "0.0000000", "0.00000000", "0.000000000", "0.0000000000")

    /**
     * Keyed by the unlocalized country name from date_time.json, never by the localized label
     * shown in the wheel.
     */
    internal val _countryFormatMap = HashMap<String?, Array<String?>>()

    // --------------- Currency Format Properties -------------- //

    private lateinit var _cur_descriptions: Array<String?>
    private lateinit var _cur_formats: Array<String?>

    // --------------- Custom Format Properties -------------- //

    private var _custom_fixed_descriptions: Array<String> = arrayOf()
    /**
     * The order must match _custom_fixed_descriptions entry for entry; the size of this array (5)
     * is the boundary between fixed and editable entries.
     */
    private val _custom_fixed_formats = arrayOf("General", "0", "[\$£-809]#,##0", "yyyy-mm-dd;@", "# ?/?")

    private var _custom_descriptions = arrayListOf<String>()
    private var _custom_formats = arrayListOf<String>()

    /**
     * Clearing the checkbox listeners means that, if this runs before the next panel setup, the
     * isChecked writes made there before the listeners are reattached do not send a format to the
     * document.
     */
    fun onHide() {
        binding.countryCellWheel.f()
        binding.dateFormatCellWheel.f()
        binding.numberLeftWheel.f()
        binding.numberRightWheel.f()
        binding.fractionCellWheel.f()
        binding.currencyWheel.f()
        binding.currencyFormatWheel.f()
        binding.percentageWheel.f()
        binding.accountingCurrenciesWheel.f()
        binding.customWheel.f()
        binding.customCreateCheckbox.setOnCheckedChangeListener(null)
        binding.customEditCheckbox.setOnCheckedChangeListener(null)
        binding.numberThousandsSep.setOnCheckedChangeListener(null)
        binding.numberScientific.setOnCheckedChangeListener(null)
        binding.currencyDecimalPlaces.setOnCheckedChangeListener(null)
        binding.accountingDecimalPlaces.setOnCheckedChangeListener(null)
    }

    // Date time format helper: drops any "[...]" prefix (except a leading "[h]") and a trailing ";@"
    private fun cleanupFormats(formats: Array<String?>): Array<String?> {
        val fmts = arrayOfNulls<String>(formats.size)
        for (i in formats.indices) {
            var str = formats[i]
            if (str != null) {
                val rightBracket = str.lastIndexOf("]")
                if (rightBracket >= 0 && str.indexOf("[h]") != 0) str = str.substring(rightBracket+1)
                val sc = str.indexOf(";@")
                if (sc >= 0) str = str.substring(0, sc)
                fmts[i] = str
            }
        }
        return fmts
    }

    /**
     * Exact, case-sensitive, linear search that returns the first match, or -1 if there is none.
     */
    private fun findFormat(fmt: String): Int {
        for (i in _custom_formats.indices) {
            if (fmt == _custom_formats[i]) return i
        }
        return -1
    }

    /**
     * The resource name is the argument followed by "phoenix_ui_country_". The argument comes back
     * unchanged when no such resource exists or when its text is empty.
     */
    private fun getStringResourceByName(aString: String): String {
        val res = requireContext().packageName
        val compoundName = "${aString}phoenix_ui_country_"
        val resId = resources.getIdentifier(compoundName, "string", res)
        if (resId != 0) {
            val result = requireContext().getString(resId)
            if (result.isNotEmpty()) {
                // it's been localized
                return result
            }
        }

        // else return the original
        return aString
    }

    private fun hideAllViews() {
        binding.mainView.visibility =  View.GONE
        binding.numberView.visibility =  View.GONE
        binding.dateTimeView.visibility =  View.GONE
        binding.fractionView.visibility =  View.GONE
        binding.currencyView.visibility =  View.GONE
        binding.percentageView.visibility =  View.GONE
        binding.accountingView.visibility =  View.GONE
        binding.customView.visibility =  View.GONE
        binding.customEditView.visibility =  View.GONE
    }

    /**
     * Every entry needs "description", "format" and "token". JSONObject.getString throws on a
     * missing key, and the arrays are sized up front, so a bad entry stops the loop and leaves the
     * remaining slots null. A missing asset returns before anything is assigned.
     */
    private fun loadCurrenciesData() {
        val json = FileUtils.extractAssetToString(requireContext(), "currencies.json") ?: return
        try {
            val arr = JSONObject(json).getJSONArray("currencies")
            _cur_descriptions = arrayOfNulls(arr.length())
            _cur_formats = arrayOfNulls(arr.length())
            for (i in 0..(arr.length()-1)) {
                val tuple = arr.getJSONObject(i)
                var desc = tuple.getString("description")
                val format = tuple.getString("format")
                val token = tuple.getString("token")

                // The token names a string resource that, when it exists, replaces the JSON
                // description; the format itself is never localized.
                if (token != null && token.isNotEmpty()) {
                    val res = requireContext().packageName
                    val resId = resources.getIdentifier(token, "string", res)
                    if (resId != 0) {
                        desc = resources.getString(resId)
                    }
                }

                _cur_descriptions[i] = desc
                _cur_formats[i] = format
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * date_time.json has a "countries" array and a "formats" object keyed by those same
     * unlocalized names. _formats defaults to the first country's list.
     */
    private fun loadDateTimeData() {
        val json = FileUtils.extractAssetToString(requireContext(), "date_time.json") ?: return
        try {
            val root = JSONObject(json)

            val arr1 = root.getJSONArray("countries")
            _countries = arrayOfNulls(arr1.length())
            _countries_localized = arrayOfNulls(arr1.length())
            for (i in 0..(arr1.length()-1)) {
                val country = arr1.getString(i)
                _countries[i] = country
                // Spaces become underscores before the resource lookup, so "New Zealand" is looked
                // up as "New_Zealand".
                _countries_localized[i] = getStringResourceByName(country.replace(" ", "_"))
            }

            val formatsNode = root.getJSONObject("formats")
            for (i in _countries.indices) {
                val arr2 = formatsNode.getJSONArray(_countries[i])
                val oldFmts = arrayOfNulls<String>(arr2.length())
                for (j in 0..(arr2.length() - 1)) {
                    oldFmts[j] = arr2.getString(j)
                }
                // The map stores the cleaned strings, so setDateTimeInitialValues matches the cell
                // format against cleaned forms and never against the raw JSON text.
                _countryFormatMap[_countries[i]] = cleanupFormats(oldFmts)
            }

            _formats = _countryFormatMap[_countries[0]]

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same detection as the currency panel, but with no negative-format wheel: the stripped string
     * must equal a currency format exactly, so "$#,##0.00" checks the box and matches "$#,##0".
     * With no match the wheel stays on "---" and the checkbox is disabled, which keeps the
     * checkbox listener from reaching updateAccountingFormat while currentItem is 0.
     */
    private fun setAccountingInitialValues() {
        val val1 = _docViewXls.getSelectedCellFormat()
        var val2: String?
        if (val1 == null) {
            // turn off
            binding.accountingDecimalPlaces.isChecked = false
            val2 = null  // we're not checking anything
        } else {
            // turn on if "#,##0.00" anywhere in the string
            binding.accountingDecimalPlaces.isChecked = val1.contains("#,##0.00")
            // now strip out our decimal places
            val2 = val1.replace("#,##0.00", "#,##0")
        }

        for (i in _cur_formats.indices) {
            // The wheel has the "---" entry at index 0, hence the "+1"
            if (val2 == _cur_formats[i]) {
                binding.accountingCurrenciesWheel.currentItem = i + 1
                return
            }
        }

        // default back to unset
        binding.accountingCurrenciesWheel.currentItem = 0
        binding.accountingDecimalPlaces.isEnabled = false
        return
    }

    /**
     * The checkbox follows the presence of "#,##0.00", and the string is then cut back to "#,##0"
     * before it is compared with every currency/negative pair. For example
     * "$#,##0.00_);($#,##0.00)" checks the box, leaves "$#,##0_);($#,##0)", and matches negative
     * entry 3 with "$#,##0". That is the reverse of updateCurrenciesFormat. A null format never
     * matches.
     */
    private fun setCurrenciesInitialValues() {
        val val1 = _docViewXls.getSelectedCellFormat()
        var val2: String?
        if (val1 == null) {
            // turn off
            binding.currencyDecimalPlaces.isChecked = false
            val2 = null
        } else {
            // turn on if "#,##0.00" anywhere in the string
            binding.currencyDecimalPlaces.isChecked = val1.contains("#,##0.00")
            // now strip out our decimal places
            val2 = val1.replace("#,##0.00", "#,##0")
        }

        // Try every currency/negative format combination until one matches the selected format
        for (i in _cur_formats.indices) {
            for (j in _negative_formats.indices) {
                val nf = _negative_formats[j]
                val cf = _cur_formats[i]!!
                if (nf.replace("DEC", cf) == val2) {
                    // Both wheels have the "---" entry at index 0, hence the "+1"
                    binding.currencyWheel.currentItem = (i + 1)
                    binding.currencyFormatWheel.currentItem = (j + 1)
                    return
                }
            }
        }

        binding.currencyFormatWheel.currentItem = 0
        binding.currencyWheel.currentItem = 0
        binding.currencyDecimalPlaces.isEnabled = false
        return
    }

    /**
     * An unmatched format is appended as a new custom entry and selected. findFormat runs first,
     * so the same string is never appended twice. Because both lists live on the fragment, entries
     * added here remain for later opens of this fragment instance.
     */
    private fun setCustomInitialValues() {
        val selectedFormat = _docViewXls.getSelectedCellFormat()
        val curIdx = findFormat(selectedFormat)
        if (curIdx != -1) {
            binding.customWheel.currentItem = curIdx
            // curIdx + 1 > 5 means curIdx is 5 or more, so only user entries become editable.
            if ((curIdx+1) > _custom_fixed_formats.size) {
                binding.customEditCheckbox.isEnabled = true
            }
        } else {
            // add the selectedFormat to our lists and select it in the wheel
            _custom_descriptions.add(selectedFormat)
            _custom_formats.add(selectedFormat)

            // update the wheel adapter so the newly added format shows up in the wheel
            val adapter = binding.customWheel.viewAdapter as ArrayWheelAdapter<String>
            adapter.items = _custom_descriptions.toTypedArray()

            binding.customWheel.e(true)
            binding.customWheel.currentItem = _custom_formats.size -1
            binding.customEditCheckbox.isEnabled = true
            updateFormat()
        }
    }

    /**
     * The match is exact and case-sensitive (ignoreCase is false). If nothing matches, the format
     * wheel holds only "---" and stays disabled until a country is chosen in the country wheel
     * listener.
     */
    private fun setDateTimeInitialValues() {
        // see if selectedFormat matches any of our _countryFormatMap
        val selectedFormat = _docViewXls.getSelectedCellFormat()
        for (i in _countries.indices) {
            val cte: String? = _countries[i]              // country name ex. "US"
            val fmts: Array<String?>? = _countryFormatMap[cte]
            if (fmts != null) {
                for (j in fmts.indices) {
                    if (fmts[j].equals(selectedFormat, false)) {
                        // this format already exists
                        // set the country & formats Wheels to match and we're done
                        binding.countryCellWheel.currentItem = i + 1

                        val adapter = binding.dateFormatCellWheel.viewAdapter as ArrayWheelAdapter<String>
                        adapter.items = fmts
                        binding.dateFormatCellWheel.e(true)
                        _formats = fmts

                        binding.dateFormatCellWheel.currentItem = j
                        return
                    }
                }
            }
        }

        // If we get here it's because the format didn't match anything
        // set wheels to their initial values (disabled)
        binding.countryCellWheel.currentItem = 0
        _formats = arrayOf<String?>(_defaultFormat)
        val adapter = binding.dateFormatCellWheel.viewAdapter as ArrayWheelAdapter<String>
        adapter.items = _formats
        binding.dateFormatCellWheel.e(true)
        binding.dateFormatCellWheel.currentItem = 0
        binding.dateFormatCellWheel.isEnabled = false
        return
    }

    /**
     * Reverses updateNumberFormat. Each checkbox is set from a substring, that substring is
     * removed, and what is left must exactly equal one negative-format/decimal-place pair. For
     * example "#,##0.00;[Red]\-#,##0.00" turns on thousands and leaves "0.00;[Red]\-0.00", which
     * is negative entry 2 with "0.00". If nothing matches, both wheels go to "---" and both
     * checkboxes are disabled until updateNumberFormat enables them.
     */
    private fun setNumberFormatInitialValues() {
        val val1 = _docViewXls.getSelectedCellFormat()
        var val2: String?

        if (val1 == null) {
            binding.numberThousandsSep.isChecked = false
            binding.numberScientific.isChecked = false
            val2 = null
        } else {
            // turn thousands on if "#,##" anywhere in the string
            binding.numberThousandsSep.isChecked = val1.contains("#,##")
            // now strip out our thousands
            val val3 = val1.replace("#,##", "")

            // turn scientific on if "E+00" anywhere in the string
            binding.numberScientific.isChecked = val3.contains("E+00")
            // now strip out our scientific numbers
            val2 = val3.replace("E+00", "")
        }

        for (i in _dec_place_formats.indices) {
            for (j in _negative_formats.indices) {
                val nf = _negative_formats[j]
                val df = _dec_place_formats[i]
                if (nf.replace("DEC", df) == val2) {
                    binding.numberLeftWheel.currentItem = j + 1
                    binding.numberRightWheel.currentItem = i + 1
                    return
                }
            }
        }

        binding.numberLeftWheel.currentItem = 0
        binding.numberRightWheel.currentItem = 0
        binding.numberThousandsSep.isEnabled = false
        binding.numberScientific.isEnabled = false
        return
    }

    /**
     * Data is reloaded from the asset on every setup. The initial values are written before
     * saveFormatEditNum, so Cancel restores the cell's format as it was when the panel opened.
     */
    private fun setupAccountingView() {
        // Wheel #1 is the country/currency wheel
        // left wheel is guaranteed to have at least a single default value
        loadCurrenciesData()
        val arr = arrayOf(_defaultFormat, *_cur_descriptions)
        val cte = ArrayWheelAdapter(requireContext(), arr)
        cte.textSize = _textSize
        cte.textColor = resources.getColor(R.color.ui_text_blue)
        binding.accountingCurrenciesWheel.viewAdapter = cte
        binding.accountingCurrenciesWheel.setVisibleItems(_visibleItems)

        setAccountingInitialValues()

        _docViewXls.saveFormatEditNum() // save the original format in case they hit cancel

        // When the user clicks the Cancel button that closes
        // the modal window
        binding.accountingCancelButton.setOnClickListener { onAccountingCancel(this, it) }

        // Set once the user has picked something other than the "---" entry
        var currencyChosen = false

        // Country/Currency wheel
        binding.accountingCurrenciesWheel.b(object : OnWheelScrollListener {
            // Once a currency has been chosen, landing back on "---" snaps the wheel to position
            // 1. updateAccountingFormat indexes _cur_formats at currentItem - 1, so it must never
            // be reached with position 0. Before any choice, a stop on "---" does nothing.
            override fun onScrollingFinished(wheel: WheelView) {
                if (wheel.currentItem == 0) {
                    // put back to index 1 if they previously chose something
                    if (currencyChosen) wheel.currentItem = 1
                    else return // totally ignore here if it means user didn't scroll
                } else {
                    currencyChosen = true
                }
                binding.accountingDecimalPlaces.isEnabled = true

                updateAccountingFormat()
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })

        // Decimal Place checkbox
        binding.accountingDecimalPlaces.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                updateAccountingFormat()
            }
        })
    }

    /**
     * The negative-format labels are built with String.format in the default locale, so the
     * decimal separator may be a comma. Wheel position k (k ≥ 1) corresponds to
     * _negative_formats[k - 1].
     */
    private fun setupCurrencyView() {
        // Wheel #1 is the country/currency wheel
        // left wheel is guaranteed to have at least a single default value
        loadCurrenciesData()
        val arr = arrayOf(_defaultFormat, *_cur_descriptions)
        val cte = ArrayWheelAdapter(requireContext(), arr)
        cte.textSize = _textSize
        cte.textColor = resources.getColor(R.color.ui_text_blue)
        binding.currencyWheel.viewAdapter = cte
        binding.currencyWheel.setVisibleItems(_visibleItems)

        // Wheel #2 is the negative class wheel
        // a simple list of 6 formats
        val d: Double = -1234.1
        val negFormatList: Array<String> = arrayOf(
            _defaultFormat,
            String.format("%.2f", d),
            String.format("%.2f (red)", 1234.1),
            String.format("%.2f (red)", d),
            String.format("(%.2f)", 1234.1),
            String.format("(%.2f) (red)", 1234.1))

        val formatted1 = FormattedWheelAdapter(requireContext(), negFormatList)
        formatted1.textSize = _textSize
        formatted1.textColor = resources.getColor(R.color.ui_text_blue)
        binding.currencyFormatWheel.viewAdapter = formatted1
        binding.currencyFormatWheel.setVisibleItems(_visibleItems)

        setCurrenciesInitialValues()

        _docViewXls.saveFormatEditNum() // save the original format in case they hit cancel

        // When the user clicks the Cancel button that closes
        // the modal window
        binding.currenciesCancelButton.setOnClickListener { onCurrenciesCancel(this, it) }

        // Decimal Place checkbox
        binding.currencyDecimalPlaces.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                updateCurrenciesFormat()
            }
        })

        // Country/Currency wheel
        binding.currencyWheel.b(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                updateCurrenciesFormat()
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })

        // Negative Format wheel listener
        binding.currencyFormatWheel.b(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                updateCurrenciesFormat()
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })
    }

    /**
     * The fixed descriptions are reread from resources on every setup, but the lists are seeded
     * only when they are empty, so user entries survive hiding and reopening. _custom_descriptions
     * and _custom_formats are parallel: every add or set below touches both at the same index.
     */
    private fun setupCustomView() {
        // Fixed entries shown at the top of the custom formats wheel
        _custom_fixed_descriptions = arrayOf<String>(
            resources.getString(R.string.phoenix_ui_format_category_general),
            resources.getString(R.string.phoenix_ui_format_category_number),
            resources.getString(R.string.phoenix_ui_format_category_currency),
            resources.getString(R.string.phoenix_ui_format_category_date_and_time),
            resources.getString(R.string.phoenix_ui_format_category_fraction))

        if (_custom_descriptions.isEmpty()) {
            val descr=  arrayListOf<String>()
            descr.addAll(_custom_fixed_descriptions)
            _custom_descriptions = descr
        }

        if (_custom_formats.isEmpty()) {
            val fmts=  arrayListOf<String>()
            fmts.addAll(_custom_fixed_formats)
            _custom_formats = fmts
        }

        val descrs =  _custom_descriptions.toTypedArray()
        val cte = ArrayWheelAdapter(requireContext(), descrs)
        cte.textSize = _textSize
        cte.textColor = resources.getColor(R.color.ui_text_blue)
        binding.customWheel.viewAdapter = cte
        binding.customWheel.setVisibleItems(_visibleItems)

        // disable Edit checkbox on create
        binding.customEditCheckbox.isEnabled = false

        setCustomInitialValues()

        _docViewXls.saveFormatEditNum() // save the original format in case they hit cancel

        // When the user clicks the Cancel button that closes
        // the modal window
        binding.customCancelButton.setOnClickListener { onCustomCancel(this, it) }

        // When the Create checkbox is clicked it pops up the
        // "edit text" panel where the user can enter a new format
        binding.customCreateCheckbox.setOnClickListener { onCustomCreate(this, cte, it) }

        // When the Edit checkbox is clicked it pops up the
        // "edit text" panel where the user can edit the current
        // format.
        binding.customEditCheckbox.setOnClickListener { onCustomEditClick(this, cte, it) }

        // Custom formats wheel
        binding.customWheel.b(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                // turn on "Edit" if we're inside the custom edit zone
                if (wheel.currentItem < _custom_fixed_descriptions.size) {
                    // user is in one of the "fixed" formats so NOT editable
                    binding.customEditCheckbox.isEnabled = false
                } else{
                    // user is in one of the "custom" formats so EDITABLE
                    binding.customEditCheckbox.isEnabled = true
                }

                // always update the selected format, fixed or custom
                updateFormat()
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })
    }

    private fun setupDateTimeView() {
        // Wheel #1 is the country wheel
        // left wheel is guaranteed to have at least a single default value
        loadDateTimeData()
        val arr = arrayOf(_defaultFormat, *_countries_localized)
        val cte = ArrayWheelAdapter(requireContext(), arr)
        cte.textSize = _textSize
        cte.textColor = resources.getColor(R.color.ui_text_blue)
        binding.countryCellWheel.viewAdapter = cte
        binding.countryCellWheel.setVisibleItems(_visibleItems)

        // Wheel #2 a formats Wheel
        // It starts with only the default value
        val arr2 =  arrayOf(_defaultFormat)
        val formatAdapter = ArrayWheelAdapter(requireContext(), arr2)
        formatAdapter.textSize = _textSize
        formatAdapter.textColor = resources.getColor(R.color.ui_text_blue)
        binding.dateFormatCellWheel.viewAdapter = formatAdapter
        binding.dateFormatCellWheel.setVisibleItems(_visibleItems)

        setDateTimeInitialValues()

        _docViewXls.saveFormatEditNum() // save the original format in case they hit cancel

        // When the user clicks the Cancel button that closes
        // the modal window
        binding.dateTimeCancelButton.setOnClickListener { onDateTimeCancel(this, it) }

        // Set once the user has picked something other than the "---" entry
        var countryChosen = false

        // Country wheel
        binding.countryCellWheel.b(object : OnWheelScrollListener {
            // Same snap-back rule as the other single wheels: once a country has been chosen,
            // "---" moves to position 1, so _countries[currentItem - 1] never reads index -1.
            override fun onScrollingFinished(wheel: WheelView) {
                if (wheel.currentItem == 0) {
                    // put back to index 1 if they previously chose something
                    if (countryChosen) wheel.currentItem = 1
                    else return // totally ignore here if it means user didn't scroll
                } else {
                    countryChosen = true
                }
                binding.dateFormatCellWheel.isEnabled = true

                // get our format values and then update the 2nd wheel
                val cte2 : String? = _countries[wheel.currentItem - 1]
                // _formats may be null if the map has no entry for this country; the first format
                // is then not applied.
                _formats = _countryFormatMap[cte2]
                formatAdapter.items = _formats
                binding.dateFormatCellWheel.e(true)
                binding.dateFormatCellWheel.currentItem = 0
                // apply the first format of the chosen country
                val fmts = _formats
                if (fmts != null) {
                    _docViewXls.setSelectedCellFormat(fmts[0])
                }
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })

        // Format wheel listener
        binding.dateFormatCellWheel.b(object : OnWheelScrollListener {
            // After a country is chosen this wheel has no "---" entry, so currentItem indexes
            // _formats directly.
            override fun onScrollingFinished(wheel: WheelView) {
                val fmts = _formats
                if (fmts != null) {
                    val fmt2 : String? = fmts[wheel.currentItem]
                    _docViewXls.setSelectedCellFormat(fmt2)
                }
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })
    }

    /**
     * A Kotlin "\\" is a single backslash, so "#\\ ?/4" is stored as "#\ ?/4". Entry i of
     * fractionSet is at wheel position i+1, and the listener reads fractionSet[currentItem - 1].
     */
    private fun setupFractionView() {
        val fractionSet = arrayOf( "# ?/?", "# ??/??", "#\\ ???/???","#\\ ?/2","#\\ ?/4","#\\ ?/8","#\\ ?/16","#\\ ?/10","#\\ ?/100" )
        val labels = arrayOf( _defaultFormat,
            resources.getString(R.string.phoenix_ui_format_fraction_up_to_one_digit),
            resources.getString(R.string.phoenix_ui_format_fraction_up_to_two_digits),
            resources.getString(R.string.phoenix_ui_format_fraction_up_to_three_digits),
            resources.getString(R.string.phoenix_ui_format_fraction_as_halves),
            resources.getString(R.string.phoenix_ui_format_fraction_as_quarters),
            resources.getString(R.string.phoenix_ui_format_fraction_as_eighths),
            resources.getString(R.string.phoenix_ui_format_fraction_as_sixteenths),
            resources.getString(R.string.phoenix_ui_format_fraction_as_tenths),
            resources.getString(R.string.phoenix_ui_format_fraction_as_hundredths),
        )

        val fractionAdapter = ArrayWheelAdapter(requireContext(), labels)
        fractionAdapter.textSize = _textSize
        fractionAdapter.textColor = resources.getColor(R.color.ui_text_blue)
        binding.fractionCellWheel.viewAdapter = fractionAdapter
        binding.fractionCellWheel.setVisibleItems(_visibleItems)
        binding.fractionCellWheel.currentItem = 0  // default "---" entry

        // Verify if we can match the current format and auto-select the proper wheel entry
        // (the wheel has the "---" entry at index 0, hence the "+1")
        val fmt = _docViewXls.getSelectedCellFormat()
        var selectDefault = true
        for (i in fractionSet.indices) {
            if (fractionSet[i] == fmt) {
                binding.fractionCellWheel.currentItem = i + 1
                selectDefault = false
                break
            }
        }

        _docViewXls.saveFormatEditNum() // save the original format in case they hit cancel

        // When the user clicks the Cancel button that closes
        // the modal window
        binding.fractionCancelButton.setOnClickListener { onFractionCancel(this, it) }

        if (selectDefault) binding.fractionCellWheel.currentItem = 0

        // Set once the user has picked something other than the "---" entry
        var fractionChosen = false

        // The Fraction wheel
        binding.fractionCellWheel.b(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                if (wheel.currentItem == 0) {
                    // put back to index 1 if they previously chose something
                    if (fractionChosen) wheel.currentItem = 1
                    else return // totally ignore here if it means user didn't scroll
                } else {
                    fractionChosen = true
                }
                _docViewXls.setSelectedCellFormat(fractionSet[wheel.currentItem - 1])
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })
    }

    /**
     * Decimal wheel position k (k ≥ 1) shows k-1 decimals and corresponds to _dec_place_formats[k
     * - 1]. The labels use the default locale, as in the currency panel.
     */
    private fun setupNumberFormatView() {
        // Wheel #1 is the negative class wheel
        // a simple list of 6 formats
        var d: Double = -1234.1
        val negFormatList: Array<String> = arrayOf(
            _defaultFormat,
            String.format("%.2f", d),
            String.format("%.2f (red)", 1234.1),
            String.format("%.2f (red)", d),
            String.format("(%.2f)", 1234.1),
            String.format("(%.2f) (red)", 1234.1))

        // Wheel #2 is the decimal places wheel

        d = 0.123456789
        val decFormatList: Array<String> = arrayOf(
            _defaultFormat,
            String.format("%d", 0),
            String.format("%.1f", 0.1),
            String.format("%.2f", 0.12),
            String.format("%.3f", 0.123),
            String.format("%.4f", 0.1234),
            String.format("%.5f", 0.12345),
            String.format("%.6f", 0.123456),
            String.format("%.7f", 0.1234567),
            String.format("%.8f", 0.12345678),
            String.format("%.9f", d),
            String.format("%.10f", d))

        val formatted1 = FormattedWheelAdapter(context, negFormatList)
        formatted1.textSize = _textSize
        formatted1.textColor = resources.getColor(R.color.ui_text_blue)
        binding.numberLeftWheel.viewAdapter = formatted1
        binding.numberLeftWheel.setVisibleItems(_visibleItems)

        val formatted2 = FormattedWheelAdapter(context, decFormatList)
        formatted2.textSize = _textSize
        formatted2.textColor = resources.getColor(R.color.ui_text_blue)
        binding.numberRightWheel.viewAdapter = formatted2
        binding.numberRightWheel.setVisibleItems(_visibleItems)

        setNumberFormatInitialValues()

        _docViewXls.saveFormatEditNum() // save the original format in case they hit cancel

        // When the user clicks the Cancel button that closes
        // the modal window
        binding.numberCancelButton.setOnClickListener { onNumberCancel(this, it) }

        // The Decimal Places wheel
        binding.numberRightWheel.b(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                updateNumberFormat()
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })

        // Negative Format wheel listener
        binding.numberLeftWheel.b(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                updateNumberFormat()
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })

        // Scientific checkbox
        binding.numberScientific.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                updateNumberFormat()
            }
        })

        // Thousands Separator checkbox
        binding.numberThousandsSep.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                updateNumberFormat()
            }
        })
    }

    private fun setupPercentageView() {
        val labels = arrayOf<String>( _defaultFormat,
            "%" + String.format("%d", 0),
            "%" + String.format("%.1f", 0.1),
            "%" + String.format("%.2f", 0.12),
            "%" + String.format("%.3f", 0.123),
            "%" + String.format("%.4f", 0.1234),
            "%" + String.format("%.5f", 0.12345),
            "%" + String.format("%.6f", 0.123456),
            "%" + String.format("%.7f", 0.1234567),
            "%" + String.format("%.8f", 0.12345678),
            "%" + String.format("%.9f", 0.123456789),
            "%" + String.format("%.10f", 0.123456789))

        // Entry i is at percentage wheel position i+1 and has i decimal places.
        val percentageSet = arrayOf( "0%", "0.0%", "0.00%", "0.000%", "0.0000%", "0.00000%", "0.000000%", "0.0000000%", "0.00000000%", "0.000000000%", "0.0000000000%" )

        val percentageAdapter = ArrayWheelAdapter(requireContext(), labels)
        percentageAdapter.textSize = _textSize
        percentageAdapter.textColor = resources.getColor(R.color.ui_text_blue)
        binding.percentageWheel.viewAdapter = percentageAdapter
        binding.percentageWheel.setVisibleItems(_visibleItems)

        // Verify if we can match the current format and auto-select the proper wheel entry
        // (the wheel has the "---" entry at index 0, hence the "+1")
        val fmt = _docViewXls.getSelectedCellFormat()
        var selectDefault = true
        for (i in percentageSet.indices) {
            if (percentageSet[i] == fmt) {
                binding.percentageWheel.currentItem = i + 1
                selectDefault = false
                break
            }
        }

        _docViewXls.saveFormatEditNum() // save the original format in case they hit cancel

        // When the user clicks the Cancel button that closes
        // the modal window
        binding.percentageCancelButton.setOnClickListener { onPercentageCancel(this, it) }

        if (selectDefault) binding.percentageWheel.currentItem = 0

        // Set once the user has picked something other than the "---" entry
        var percentageChosen = false

        // The Percentage wheel
        binding.percentageWheel.b(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                if (wheel.currentItem == 0) {
                    // put back to index 1 if they previously chose something
                    if (percentageChosen) wheel.currentItem = 1
                    else return // totally ignore here if it means user didn't scroll
                } else {
                    percentageChosen = true
                }
                _docViewXls.setSelectedCellFormat(percentageSet[wheel.currentItem - 1])
            }
            override fun onScrollingStarted(wheel: WheelView) {}
        })

    }

    /**
     * _cur_formats is read at currentItem - 1 because of the "---" entry, and a null slot from a
     * partial load returns without applying anything. Decimals are added by widening "#,##0" to
     * "#,##0.00", for example "$#,##0" to "$#,##0.00".
     */
    internal fun updateAccountingFormat() {
        // Combine the chosen currency format with the decimal places option
        var countryCurrencyFormat: String = _cur_formats[binding.accountingCurrenciesWheel.currentItem - 1] ?: return
        if (binding.accountingDecimalPlaces.isChecked)
            countryCurrencyFormat = countryCurrencyFormat.replace("#,##0", "#,##0.00")
        _docViewXls.setSelectedCellFormat(countryCurrencyFormat)
    }

    // If only one of the wheels is still on "---", move it to its first real entry
    // and enable the decimal places checkbox
    private fun updateCurrenciesFormat() {
        // The current format is the chosen negative format with "DEC"
        // replaced by the currency format (with decimal places if checked)
        if (binding.currencyFormatWheel.currentItem == 0 &&
            binding.currencyWheel.currentItem == 0) return

        // With exactly one wheel still on "---", that wheel moves to its first real entry so both
        // indexes below are at least 0. For example, currency 2 with format 0 becomes format 1,
        // which is the plain "DEC" pattern.
        if (binding.currencyFormatWheel.currentItem == 0 || binding.currencyWheel.currentItem == 0) {
            if (binding.currencyFormatWheel.currentItem == 0)
                binding.currencyFormatWheel.currentItem = 1
            if (binding.currencyWheel.currentItem == 0)
                binding.currencyWheel.currentItem = 1
            // enable the decimal places checkbox
            binding.currencyDecimalPlaces.isEnabled = true
        }

        // Setup the left side
        var countryCurrencyFormat: String = _cur_formats[binding.currencyWheel.currentItem - 1] ?: return
        if (binding.currencyDecimalPlaces.isChecked)
            countryCurrencyFormat = countryCurrencyFormat.replace("#,##0", "#,##0.00")

        var leftFormat: String = _negative_formats[binding.currencyFormatWheel.currentItem - 1]

        // For example, negative entry 4 ("DEC_);(DEC)") with "$#,##0" and decimals checked gives
        // "$#,##0.00_);($#,##0.00)", which setCurrenciesInitialValues matches again.
        leftFormat = leftFormat.replace("DEC", countryCurrencyFormat)

        _docViewXls.setSelectedCellFormat(leftFormat)
    }

    /**
     * The wheel position indexes _custom_formats directly, because the custom wheel has no "---"
     * offset.
     */
    private fun updateFormat() {
        val sel = _custom_formats[binding.customWheel.currentItem]
        _docViewXls.setSelectedCellFormat(sel)
    }

    // If only one of the wheels is still on "---", move it to its first real entry
    // and enable the checkboxes
    private fun updateNumberFormat() {
        if (binding.numberRightWheel.currentItem == 0 &&
            binding.numberLeftWheel.currentItem == 0) return

        // Same rule as updateCurrenciesFormat. Moving a lone "---" wheel to position 1 keeps the
        // currentItem - 1 reads below at index 0 or more, and it is the only place the two
        // checkboxes are turned back on.
        if (binding.numberRightWheel.currentItem == 0 || binding.numberLeftWheel.currentItem == 0) {
            if (binding.numberRightWheel.currentItem == 0)
                binding.numberRightWheel.currentItem = 1
            if (binding.numberLeftWheel.currentItem == 0)
                binding.numberLeftWheel.currentItem = 1
            // enable the checkboxes
            binding.numberThousandsSep.isEnabled = true
            binding.numberScientific.isEnabled = true
        }

        var rightFormat = _dec_place_formats[binding.numberRightWheel.currentItem - 1]
        var leftFormat = _negative_formats[binding.numberLeftWheel.currentItem - 1]

        // The order of these additions fixes the output shape: with both boxes checked, 2 decimals
        // and negative entry 0 this gives "#,##0.00E+00". setNumberFormatInitialValues strips
        // "#,##" and then "E+00" from that string, which gets back "0.00", so formats built here
        // can be matched again on the next open.
        if (binding.numberThousandsSep.isChecked) rightFormat = "#,##" + rightFormat

        // if "Scientific" checkbox enabled add the "E+00" string to it
        if (binding.numberScientific.isChecked)
            rightFormat = rightFormat + "E+00"

        leftFormat = leftFormat.replace("DEC", rightFormat)

        _docViewXls.setSelectedCellFormat(leftFormat)
    }

    fun centerBelowAnchor(anchor: View) {
        _cellsRibbonFragment.centerDialogBelowAnchor(anchor, binding.numberFormatDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentExcelCellNumberFormatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // When showing the modal window hide all panels and show the main one
    fun onShow(view: View) {
        _previousFocus = view
        hideAllViews()
        binding.mainView.visibility = View.VISIBLE
    }

    /**
     * The main-panel listeners are set on every start; setOnClickListener replaces any earlier
     * listener, so they do not pile up.
     */
    override fun onStart() {
        super.onStart()

        binding.generalButton.setOnClickListener { onGeneralClick(this, it) }
        binding.dateTimeButton.setOnClickListener { onDateTimeClick(this, it) }
        binding.numberButton.setOnClickListener { onNumberClick(this, it) }
        binding.fractionButton.setOnClickListener { onFractionClick(this, it) }
        binding.currencyButton.setOnClickListener { onCurrencyClick(this, it) }
        binding.percentageButton.setOnClickListener { onPercentageClick(this, it) }
        binding.accountingButton.setOnClickListener { onAccountingClick(this, it) }
        binding.customButton.setOnClickListener { onCustomClick(this, it) }
        binding.cancelButton.setOnClickListener { onCancelClick(this, it) }
    }

    /**
     * The cast throws if docView is not a DocumentViewXls.
     */
    fun prepare(cellsRibbonFragment: CellsRibbonFragment, docView: DocumentView) {
        _cellsRibbonFragment = cellsRibbonFragment
        _docViewXls = docView as DocumentViewXls
    }

    companion object {

        // callback for changing the "General" format
        private fun onGeneralClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller._docViewXls.setSelectedCellFormat("General")

            // hide the ribbon tools menu
            myCaller._cellsRibbonFragment.toolsMenuDidHide(3)
        }
        // callback for showing the "Date and Time Format" view
        private fun onDateTimeClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.hideAllViews()
            myCaller.setupDateTimeView()
            myCaller.binding.dateTimeView.visibility = View.VISIBLE
        }

        // callback for showing the "Number Format" view
        private fun onNumberClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.hideAllViews()
            myCaller.setupNumberFormatView()
            myCaller.binding.numberView.visibility = View.VISIBLE
        }

        // callback for showing the "Fraction Format" view
        private fun onFractionClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.hideAllViews()
            myCaller.setupFractionView()
            myCaller.binding.fractionView.visibility = View.VISIBLE
        }

        // callback for showing the "Currency Format" view
        private fun onCurrencyClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.hideAllViews()
            myCaller.setupCurrencyView()
            myCaller.binding.currencyView.visibility = View.VISIBLE
        }

        // callback for showing the "Percentage Format" view
        private fun onPercentageClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.hideAllViews()
            myCaller.setupPercentageView()
            myCaller.binding.percentageView.visibility = View.VISIBLE
        }

        // callback for showing the "Accounting Format" view
        private fun onAccountingClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.hideAllViews()
            myCaller.setupAccountingView()
            myCaller.binding.accountingView.visibility = View.VISIBLE
        }

        // callback for showing the "Custom Format" view
        private fun onCustomClick(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.hideAllViews()
            myCaller.setupCustomView()
            myCaller.binding.customView.visibility = View.VISIBLE
        }

        // when the user clicks the "Cancel" button
        private fun onCancelClick(myCaller: CellNumberFormatFragment, view: View) {
            // hide the ribbon tools menu
            myCaller._cellsRibbonFragment.toolsMenuDidHide(3)
            myCaller._previousFocus.requestFocus()
        }

        // when the user clicks the "Cancel" button
        private fun onAccountingCancel(myCaller: CellNumberFormatFragment, view: View) {
            // callOnClick runs the main Cancel listener synchronously: it hides the menu and
            // returns focus. restoreFormatEdit then puts back the format saved by
            // saveFormatEditNum when this panel was set up.
            myCaller.binding.cancelButton.callOnClick()
            myCaller._docViewXls.restoreFormatEdit()
        }

        // when the user clicks the "Cancel" button
        private fun onCurrenciesCancel(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.binding.cancelButton.callOnClick()
            myCaller._docViewXls.restoreFormatEdit()
        }

        // when the user clicks the "Cancel" button
        private fun onCustomCancel(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.binding.cancelButton.callOnClick()
            myCaller._docViewXls.restoreFormatEdit()
        }

        /**
         * setOnKeyListener and setOnFocusChangeListener keep one listener each, and create and
         * edit share customEditTextView. Whichever of the two opened last owns the Enter handling.
         * The text field is not cleared, so earlier text remains, and the focus handler moves the
         * cursor to its end.
         */
        private fun onCustomCreate(myCaller: CellNumberFormatFragment, customAdapter: ArrayWheelAdapter<String>, view: View) {
            // this code will take the "custom" string and add it to our _custom_descriptions/formats arrays
            // and select it in the wheel.
            // The OnFocusChangeListener positions the cursor at the end of the field

            myCaller.binding.customEditTextView.setOnFocusChangeListener { v, hasFocus ->
                onCustomCreateFocusChanged(myCaller, v, hasFocus)
            }
            myCaller.binding.customEditTextView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    val inputText = myCaller.binding.customEditTextView.text.toString()
                    if (inputText.isNotEmpty()) {
                        val idx = myCaller.findFormat(inputText)
                        if (idx >= 0) {
                            myCaller.binding.customWheel.currentItem = idx
                            myCaller.updateFormat()
                        } else {
                            // add the inputText to our lists and select it in the wheel
                            myCaller._custom_descriptions.add(inputText)
                            myCaller._custom_formats.add(inputText)

                            // update the wheel adapter so the newly entered format shows up in the wheel
                            val caller = customAdapter
                            caller.items = myCaller._custom_descriptions.toTypedArray()

                            myCaller.binding.customWheel.e(true)
                            myCaller.binding.customWheel.currentItem = myCaller._custom_formats.size -1
                            myCaller.binding.customEditCheckbox.isEnabled = true
                            myCaller.updateFormat()
                        }
                    }

                    myCaller.hideAllViews()
                    myCaller.binding.customView.visibility = View.VISIBLE
                    myCaller._previousFocus.requestFocus()
                    return@setOnKeyListener true
                }
                // let other key events pass through
                false
            }

            myCaller.hideAllViews()
            myCaller.binding.customEditView.visibility = View.VISIBLE
            myCaller.binding.customEditTextView.requestFocus()
            Utilities.showKeyboard(myCaller.requireContext())
        }

        /**
         * Moves the cursor to the end of the existing text whenever the field gains focus.
         */
        private fun onCustomCreateFocusChanged(myCaller: CellNumberFormatFragment, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                val len = myCaller.binding.customEditTextView.text.toString().length
                myCaller.binding.customEditTextView.setSelection(len)
            }
        }

        private fun onCustomEditFocusMoved(myCaller: CellNumberFormatFragment, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                val len = myCaller.binding.customEditTextView.text.toString().length
                myCaller.binding.customEditTextView.setSelection(len)
            }
        }

        /**
         * Only positions at or past the fixed entries can be edited. curIdx is captured when the
         * editor opens, and the entry at that position is replaced in place. If the typed text
         * equals another entry, that entry is selected and the one at curIdx is left as it was.
         */
        private fun onCustomEditClick(myCaller: CellNumberFormatFragment, customAdapter: ArrayWheelAdapter<String>, view: View) {
            // We use the same screen as the CREATE option to edit the current format.
            // If they enter a format and hit Enter we then apply that format instead of the current one
            val curIdx = myCaller.binding.customWheel.currentItem
            if (curIdx >= myCaller._custom_fixed_descriptions.size) {
                // we can only edit the custom entries
                val fmt = myCaller._custom_descriptions[curIdx]

                myCaller.binding.customEditTextView.setOnFocusChangeListener { v, hasFocus ->
                    onCustomEditFocusMoved(myCaller, v, hasFocus)
                }
                myCaller.binding.customEditTextView.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                        val inputText = myCaller.binding.customEditTextView.text.toString()
                        if (inputText.isNotEmpty()) {
                            val idx = myCaller.findFormat(inputText)
                            if (idx >= 0) {
                                myCaller.binding.customWheel.currentItem = idx
                                myCaller.updateFormat()
                            } else {
                                // set the inputText to our lists and select it in the wheel
                                myCaller._custom_descriptions[curIdx] = inputText
                                myCaller._custom_formats[curIdx] = inputText

                                // update the wheel adapter so the edited format shows up in the wheel
                                val caller = customAdapter
                                caller.items = myCaller._custom_descriptions.toTypedArray()

                                myCaller.binding.customWheel.e(true)
                                myCaller.binding.customWheel.currentItem = curIdx
                                myCaller.updateFormat()
                            }
                        }

                        myCaller.hideAllViews()
                        myCaller.binding.customView.visibility = View.VISIBLE
                        // we handle the event
                        return@setOnKeyListener true
                    }
                    // let other key events pass through
                    false
                }

                myCaller.binding.customEditTextView.requestFocus()
                Utilities.showKeyboard(myCaller.requireContext())
            }

            myCaller.hideAllViews()
            myCaller.binding.customEditView.visibility = View.VISIBLE
        }

        // when the user clicks the "Cancel" button
        private fun onDateTimeCancel(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.binding.cancelButton.callOnClick()
            myCaller._docViewXls.restoreFormatEdit()
        }

        // when the user clicks the "Cancel" button
        private fun onFractionCancel(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.binding.cancelButton.callOnClick()
            myCaller._docViewXls.restoreFormatEdit()
        }

        // when the user clicks the "Cancel" button
        private fun onNumberCancel(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.binding.cancelButton.callOnClick()
            myCaller._docViewXls.restoreFormatEdit()
        }

        // when the user clicks the "Cancel" button
        private fun onPercentageCancel(myCaller: CellNumberFormatFragment, view: View) {
            myCaller.binding.cancelButton.callOnClick()
            myCaller._docViewXls.restoreFormatEdit()
        }

    }
}
