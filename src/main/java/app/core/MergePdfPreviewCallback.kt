package app.core

import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel
import java.io.File

class MergePdfPreviewCallback(val fragment: SplitPreviewFragment) : ResultCallback3<String> {
    override fun onSuccess(value: String) {
        val mergedFile = value
        fragment.showLoading()
        val context = fragment.context
        var folder: String? = null
        // Without a context the folder part stays "null" and nothing is created
        if (context != null) {
            val path =
                "${context.getExternalFilesDir(null)?.path}${File.separator}temp"
            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()
            folder = dir.path
        }
        // The result value is taken as a bare file name inside the temp folder.
        val oldFile = "$folder${File.separator}$mergedFile"
        // splitPDF writes its parts into this folder, so it must exist.
        File(oldFile).mkdirs()
        fragment.viewModel.splitPDF(fragment.fileList.first(), oldFile)
    }

    override fun onError(value: String) {
        // Cancelling only records an analytics event.
        AnalyticsLogger.logEvent(
            fragment.context,
            "MergePDFPreviewFm",
            "save_cancel"
        )
    }

}
