/*
 * Downloads a template file to a local path on the IO dispatcher and reports progress and
 * completion to an optional listener on the main thread. It also loads the template list from the
 * shared repository on the default dispatcher. Both jobs run in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto
import com.fendatec.wordoffice.repository.CustomConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLConnection

class TemplateViewModel : ViewModel() {

    /**
     * Observers receive the list that getTemplateList posts for the requested extension.
     */
    var templateLiveData = MutableLiveData<List<OfficeTemplateDto>>()

    fun downloadTemplate(link: String, path: String, listener: DownloadListener? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
            val url = URL(link)
            // The connection is wrapped by Firebase Performance so that the request's network
            // timing is recorded.
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            urlConnection.connect()
            // From API 24 the long form is read, so a length above Int.MAX_VALUE does not
            // overflow.
            val totalBytes = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                urlConnection.contentLengthLong
            } else {
                urlConnection.contentLength.toLong()
            }
            urlConnection.getInputStream().use { input ->
                File(path).outputStream().use { out ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytesRead = 0
                    // The byte count is kept as a Float so that the division below gives a
                    // fraction rather than an integer.
                    var bytesLoaded = 0f
                    // read returns -1 at end of stream, which ends the loop; 0 bytes would simply
                    // repeat.
                    while (input.read(buffer).also { bytesRead = it } >= 0) {
                        out.write(buffer, 0, bytesRead)
                        bytesLoaded += bytesRead
                        // Progress is reported after every chunk; for example, 8192 bytes of 16384
                        // reports 0.5.
                        withContext(Dispatchers.Main) {
                            listener?.onProgress(bytesLoaded / totalBytes)
                        }
                    }
                    // Completion is reported only after the whole stream has been copied without
                    // an IOException.
                    withContext(Dispatchers.Main) {
                        listener?.onDownloaded(path)
                    }
                }
            }
            } catch (e: IOException) {
                // The download could not complete; no completion is reported.
            }
        }
    }

    fun getTemplateList(context: Context, ext: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            // The repository is created on first use and then shared.
            // postValue, because this runs on a background dispatcher.
            templateLiveData.postValue(CustomConfigRepository.getInstance().loadTemplates(context, ext))
        }
    }

    /**
     * Both callbacks are invoked on the main thread from downloadTemplate.
     */
    interface DownloadListener {
        fun onProgress(percent: Float)
        fun onDownloaded(targetPath: String)
    }

}
