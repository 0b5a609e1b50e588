package app.core

import android.content.Context
import com.office.word.editer.document.pdf.reader.R

/**
 * A transfer in progress: the title and message, and a close icon that hands false to onClose
 * (the transfer is then cancelled by the caller).
 */
class ProgressDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val onClose: (Boolean) -> Unit
) : BaseDialog<DialogDownloadingCloudBinding>(context, R.layout.dialog_downloading_cloud) {

    override fun initViews() {
        setCancelable(false)
        binding?.let {
            it.tvProgressTitle.text = "$title\n$message"
            it.progressBar.isIndeterminate = true
            it.ivProgressClose.setOnClickWithCallback {
                onClose(false)
                dismiss()
            }
        }
    }
}
