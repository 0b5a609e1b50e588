/*
 * Writes a password-protected copy of a PDF next to the source, then hands it to the password
 * fragment. start runs protect on the IO dispatcher in the fragment's lifecycle scope. protect
 * copies every page from a reader of the source into a writer over an encrypting stream, and uses
 * the open password only when options.value is true. A wrong open password deletes the partial
 * output and shows an error on the main thread. On success the output path goes into
 * pendingPassword and a full-screen ad is shown, and its dismissal or failure leads to opening the
 * file.
 */
package app.core

import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.office.word.editer.document.pdf.reader.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

internal class PdfPasswordProtector(
    private val password: String,
    private val filePath: String,
    private val options: BooleanHolder,
    private val openPassword: String,
    private val fragment: PdfPasswordSetFragment,
    private val binding: FragmentSetPasswordBinding
) {

    /** Runs protect off the main thread, in the fragment's lifecycle scope. */
    fun start(): Job = CoroutineLauncher.launch(fragment.lifecycleScope, Dispatchers.IO) { protect() }

    /**
     * Reads and writes whole files, so it must run off the main thread, as start arranges.
     */
    suspend fun protect() {
        val keyBytes = password.toByteArray(PdfCharsets.charset)
        val valueBytes = password.toByteArray(PdfCharsets.charset)
        // The state must be fully configured before the encrypting stream is built from it.
        val state = PersistedState()
        state.config.apply {
            key = keyBytes
            value = valueBytes
            length = 2052
            flags = 2
        }

        val sourceFile = File(filePath)
        // The output sits beside the source with _protected before the extension, e.g. /docs/a.pdf
        // becomes /docs/a_protected.pdf; FileOutputStream overwrites an existing file with that
        // name.
        val outputPath = "${sourceFile.parent}${File.separator}" +
            "${sourceFile.nameWithoutExtension}_protected.${sourceFile.extension}"

        val writingState = EncryptedOutputStream(FileOutputStream(outputPath), state)
        val pdf = PdfSecurityOptions(writingState)

        // The open password is sent only when options.value marks the source as already protected.
        val reader = if (!options.value) {
            PasswordReader(sourceFile.absolutePath)
        } else {
            PasswordReader(sourceFile.path, ReaderOptions().apply {
                password = openPassword.toByteArray(PdfCharsets.charset)
            })
        }

        try {
            val securityOpt = PdfSecurityOptions(reader)
            // Pages are 1-based, so index it maps to page it + 1; a 3-page file copies pages 1, 2
            // and 3 into the same positions.
            repeat(securityOpt.pageCount()) {
                securityOpt.copyPage(it + 1, it + 1, pdf)
            }
            // Writers are closed before the underlying stream, and the reader last.
            pdf.close()
            securityOpt.close()
            writingState.close()
            reader.close()
        } catch (e: BadPasswordException) {
            runCatching { pdf.close() }
            runCatching { writingState.close() }
            runCatching { reader.close() }
            File(outputPath).delete()
            withContext(Dispatchers.Main) {
                IncorrectPasswordUi(binding, fragment).show()
            }
            return
        }

        // Set before the ad is shown so the dismiss listener can read it.
        fragment.pendingPassword = outputPath
        BaseSdkController.getInstance().showFullAds(
            fragment.activity,
            "password_pdf_confirm",
            "password_pdf_confirm",
            adsListener = PasswordAdsDismissListener(fragment)
        )
    }

    /**
     * Resets the form so the user can retry: it shows the error text, hides the progress
     * indicator, restores the button label and enables submit again.
     */
    private class IncorrectPasswordUi(private val binding: FragmentSetPasswordBinding, private val host: PdfPasswordSetFragment) {

        fun show() {
            binding.root.isActivated = true
            binding.errorText.apply {
                text = host.getString(R.string.password_incorrect)
                setTextColor(ColorUtils.getColor(host.resources, R.color.color_pdf_toolbar))
            }
            binding.progress.hide()
            binding.tvSetPass.text = host.getString(R.string.set_password)
            host.submitEnabled = true
        }
    }

    private class PasswordAdsDismissListener(private val fragment: PdfPasswordSetFragment) : CommonAdsListenerAdapter() {
        override fun onAdsDismiss() {
            // When instanceRef is null, the activity opens the protected file directly.
            fragment.instanceRef?.onPasswordSet(fragment) ?: fragment.activity?.let {
                it.openDocument(fragment.pendingPassword, PasswordFileOpener(fragment), 2)
            }
        }

        /**
         * A failed ad takes the same path, so the protected file still opens.
         */
        override fun onAdsShowFail() {
            onAdsDismiss()
        }

    }
}
