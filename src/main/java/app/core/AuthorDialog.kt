package app.core

import android.content.Context
import android.widget.Toast
import com.office.word.editer.document.pdf.reader.R

/**
 * Asks for the author name that the editor writes with annotations. Update hands the typed name to
 * [onAuthorChanged]; Retain keeps the current name. [callback] hears true when the dialog shows
 * (ShowListener) and false when it goes away (AuthorDialogDismissListener).
 */
class AuthorDialog(
    context: Context,
    val author: String?,
    val onAuthorChanged: DialogCallback?,
    @JvmField val callback: DialogCallback?,
    val mode: Int
) : BaseDialog<DialogAuthorBindingImpl>(context, R.layout.dialog_author) {

    /** Told when the dialog shows (ShowListener, index 0); hands the state on to [callback]. */
    val visibilityListener: BaseBindingActivity.OnVisibilityChangedListener? = callback?.let { cb ->
        object : BaseBindingActivity.OnVisibilityChangedListener {
            override fun onVisibilityChanged(visible: Boolean) = cb.onResult(visible)
        }
    }

    override fun setupViews() {
        val binding = binding ?: return
        binding.textTitle.setText(R.string.h6_author_title)
        binding.textDes.setText(R.string.h6_author_description)
        binding.btnRetain.setText(R.string.h6_author_retain)
        binding.btnUpdate.setText(R.string.h6_author_update)
        binding.edtAuthor.setText(author.orEmpty())
        setOnShowListener(ShowListener(this, 0))
        setOnDismissListener(AuthorDialogDismissListener(this))
        ViewUtils.setOnClickWithCallback(binding.btnRetain) {
            AnalyticsLogger.logEvent(context, "AuthorDialog", "click_retain")
            dismiss()
        }
        ViewUtils.setOnClickWithCallback(binding.btnUpdate) {
            AnalyticsLogger.logEvent(context, "AuthorDialog", "click_update")
            val name = binding.edtAuthor.text.toString().trim()
            // An empty name is refused and the dialog stays open.
            if (name.isEmpty()) {
                Toast.makeText(context, R.string.author_must_not_empty, Toast.LENGTH_SHORT).show()
            } else {
                onAuthorChanged?.onResult(name)
                dismiss()
            }
        }
    }
}
