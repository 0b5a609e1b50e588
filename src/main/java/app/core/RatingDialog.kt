package app.core

import android.content.Context
import com.office.word.editer.document.pdf.reader.R

/**
 * Asks for a star rating; the chosen stars go to the callback and the dialog closes. Its
 * preferenceName says where it was opened from (the "from" of the rating event).
 */
class RatingDialog(
    context: Context,
    private val callback: (Int) -> Unit,
    @JvmField val preferenceName: String = "setting"
) : BaseDialog<DialogRateBinding>(context, R.layout.dialog_rate, R.style.DialogStyle) {

    override fun setupViews() {
        setOnShowListener(RatingDialogShowListener(this))
        val b = binding ?: return
        b.titleView.setText(R.string.rate_title)
        b.priceView.setText(R.string.rate_message)
        b.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating > 0f) {
                dismiss()
                callback(rating.toInt())
            }
        }
    }
}
