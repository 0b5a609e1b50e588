package app.core

import android.content.Context
import com.artifex.sonui.editor.DocumentViewXls
import com.office.word.editer.document.pdf.reader.R

/**
 * The number page of the cell format panel: steps the selected cells' number format through 0 to
 * 10 decimal places ("0", "0.0", "0.00" ...), one place per click.
 */
class NumberFormatPanel(
    private val context: Context,
    private val excelView: DocumentViewXls,
    private val binding: LayoutReadCustomKakanPickerBinding
) : WheelPageBase(context, binding) {

    /** Index equals the number of decimal places. */
    private val formats = Array(11) { places -> if (places == 0) "0" else "0." + "0".repeat(places) }

    override fun setUp() {
        ViewUtils.show(binding.layoutHorizon)
        binding.decimalPlacesTitle.text = context.getString(R.string.decimal_places)
        val current = formats.indexOf(excelView.selectedCellFormat)
        binding.valueText.text = if (current >= 0) current.toString() else ""
        ViewUtils.setOnClickWithCallback(binding.btnHorizonIncrease) { step(1) }
        ViewUtils.setOnClickWithCallback(binding.btnHorizonDecrease) { step(-1) }
    }

    /** A cell in another format starts from 0 places; the steps stop at 0 and 10. */
    private fun step(delta: Int) {
        val index = formats.indexOf(excelView.selectedCellFormat).coerceAtLeast(0)
        val next = index + delta
        if (next in formats.indices) {
            excelView.setSelectedCellFormat(formats[next])
            binding.valueText.text = next.toString()
        }
    }
}
