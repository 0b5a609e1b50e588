/*
 * A dialog built from dialog_benefits whose setupViews makes a tap on its OK text close it.
 */
package app.core

import android.content.Context
import com.office.word.editer.document.pdf.reader.R

/**
 * Lists what premium brings; OK closes it.
 */
class BenefitDialog(context: Context) : BaseDialog<DialogBenefitsBinding>(context, R.layout.dialog_benefits) {
    override fun setupViews() {
        binding?.let { b -> ViewUtils.setOnClickWithCallback(b.tvOk) { dismiss() } }
    }
}
