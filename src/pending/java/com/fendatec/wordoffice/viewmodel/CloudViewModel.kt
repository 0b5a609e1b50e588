package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.os.CountDownTimer
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CloudBrowser
import app.core.CloudFileItem
import app.core.DocumentInfo
import app.core.FileItemFactory
import app.shared.core.FileListCallback
import app.core.PrefsProvider
import app.core.ProgressCallback
import app.shared.core.ResultCallback
import com.fendatec.wordoffice.model.data.CloudAccountDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

class CloudViewModel : ViewModel() {
    val mListFileLiveData: MutableLiveData<ArrayList<CloudFileItem>> = MutableLiveData()
    val mListFileErrorLiveData: MutableLiveData<String> = MutableLiveData()
    val mAccountLiveData: MutableLiveData<ArrayList<CloudAccountDto>> = MutableLiveData()
    val mUploadLiveData: MutableLiveData<List<CloudFileItem>> = MutableLiveData()
    val mUploadErrorLiveData: MutableLiveData<String> = MutableLiveData()
    val mProgressLiveData: MutableLiveData<Double> = MutableLiveData()
    val mDownloadLiveData: MutableLiveData<String> = MutableLiveData()
    val mDownloadErrorLiveData: MutableLiveData<String> = MutableLiveData()
    val mEditFileErrorLiveData: MutableLiveData<String> = MutableLiveData()
    private var timeoutCounter: CountDownTimer? = null

    fun getAllFile(context: Context, path: String, browser: CloudBrowser) {
        val loadFileTask = viewModelScope.launch {
            LoadFileListCoroutine(browser, context, path, this@CloudViewModel).invoke()
        }
        // The timer starts after the load job exists so it can cancel it. The list listener
        // cancels it when a result arrives first; otherwise the load is abandoned after 10 s.
        timeoutCounter = ListFileTimeoutTimer(loadFileTask, this).start()
    }

    fun uploadFile(context: Context, paths: List<String>, browser: CloudBrowser) {
        viewModelScope.launch {
            UploadFileCoroutine(paths, browser, context, this@CloudViewModel).invoke()
        }
    }

    fun deleteFile(item: CloudFileItem, context: Context, browser: CloudBrowser) {
        viewModelScope.launch {
            DeleteFileCoroutine(browser, context, item, this@CloudViewModel).invoke()
        }
    }

    fun cancelUploadDownloadFile(context: Context, path: String?) {
        try {
            // A null or empty path does nothing, and no coroutine is launched.
            if (!path.isNullOrEmpty()) {
                viewModelScope.launch {
                    // The application context is passed so the launched work does not hold an
                    // Activity.
                    CancelFileDeleteCoroutine(context.applicationContext, path).invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAllAccount(browser: CloudBrowser) {
        viewModelScope.launch {
            FetchAccountsCoroutine(browser, this@CloudViewModel).invoke()
        }
    }

    fun downloadFile(item: CloudFileItem, file: File, context: Context, browser: CloudBrowser) {
        viewModelScope.launch {
            DownloadFileCoroutine(browser, context, item, file, this@CloudViewModel).invoke()
        }
    }

    private class LoadFileListCoroutine(
        private val browser: CloudBrowser,
        private val context: Context,
        private val path: String,
        private val model: CloudViewModel
    ) {
        suspend fun invoke() {
            val resultListener: FileListCallback = ListFileResultListener(model)
            browser.listFiles(context, path, resultListener)
        }
    }

    private class ListFileResultListener(
        private val model: CloudViewModel
    ) : FileListCallback {
        override fun onFailed(error: String?) {
            model.timeoutCounter?.cancel()
            model.mListFileErrorLiveData.value = error
        }

        override fun onSuccess(data: java.util.ArrayList<*>?) {
            model.timeoutCounter?.cancel()
            @Suppress("UNCHECKED_CAST")
            model.mListFileLiveData.value = data as ArrayList<CloudFileItem>?
        }
    }

    // Stops the file listing and reports an error if it has not finished in time
    private class ListFileTimeoutTimer(
        private val loadFileTask: Job,
        private val model: CloudViewModel
    ) : CountDownTimer(10000, 10000) {
        /**
         * The tick interval equals the total duration, so only onFinish does any work.
         */
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // This cancels only the coroutine, and a late browser callback can still set the list
            // or error.
            loadFileTask.cancel(null)
            // postValue is used because it may be called from any thread, unlike the value setters
            // elsewhere.
            model.mListFileErrorLiveData.postValue("time out")
        }
    }

    private class FetchAccountsCoroutine(
        private val browser: CloudBrowser,
        private val model: CloudViewModel
    ) {
        suspend fun invoke() {
            val dtos = ArrayList<CloudAccountDto>()
            // The listener and the inner step share this mutable slot, so the error text survives
            // past the callback.
            val error = Ref.ObjectRef<String>()
            // LiveData's value setter must run on the main thread, so the inner step is pinned to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                FetchAccountsInnerCoroutine(browser, model, dtos, error).invoke()
            }
        }
    }

    private class FetchAccountsInnerCoroutine(
        private val browser: CloudBrowser,
        private val model: CloudViewModel,
        private val dtos: ArrayList<CloudAccountDto>,
        private val error: Ref.ObjectRef<String>
    ) {
        suspend fun invoke() {
            val listener: ResultCallback =
                AccountListResultListener(dtos, error)
            browser.loadAllAccounts(listener)
            // This is published as soon as loadAllAccounts returns, so it holds only accounts the
            // listener added by then. If none were added, observers get an empty list.
            model.mAccountLiveData.value = dtos
            val err = error.element
            if (err != null) {
                // Account loading errors are reported on the upload error channel, not a separate
                // one.
                model.mUploadErrorLiveData.value = err
            }
        }
    }

    private class AccountListResultListener(
        private val dtos: ArrayList<CloudAccountDto>,
        private val error: Ref.ObjectRef<String>
    ) : ResultCallback {
        override fun onSuccess(data: Any?) {
            // A null result leaves the list unchanged. Any non-list result throws here.
            val list: MutableList<*>? = data as MutableList<*>?
            if (list != null) {
                @Suppress("UNCHECKED_CAST")
                dtos.addAll(list as Collection<CloudAccountDto>)
            }
        }

        override fun onError(error: String) {
            this.error.element = error
        }
    }

    private class DownloadFileCoroutine(
        private val browser: CloudBrowser,
        private val context: Context,
        private val item: CloudFileItem,
        private val file: File,
        private val model: CloudViewModel
    ) {
        suspend fun invoke() {
            val progress: ProgressCallback<Double> =
                DownloadProgressListener(model)
            val result: ResultCallback =
                DownloadResultListener(model)
            browser.downloadFile(context, item, file, progress, result)
        }
    }

    private class DownloadResultListener(
        private val model: CloudViewModel
    ) : ResultCallback {
        override fun onSuccess(data: Any?) {
            val path: String? = data as String?
            model.timeoutCounter?.cancel()
            // Progress is forced to complete before the path is published, so observers see 1.0
            // before the finished file.
            model.mProgressLiveData.value = 1.0
            model.mDownloadLiveData.value = path
        }

        override fun onError(error: String) {
            model.timeoutCounter?.cancel()
            model.mDownloadErrorLiveData.value = error
        }
    }

    private class DownloadProgressListener(
        private val model: CloudViewModel
    ) : ProgressCallback<Double> {
        override fun onProgress(progress: Double) {
            model.mProgressLiveData.value = progress
        }
    }

    private class DeleteFileCoroutine(
        private val browser: CloudBrowser,
        private val context: Context,
        private val item: CloudFileItem,
        private val model: CloudViewModel
    ) {
        suspend fun invoke() {
            val resultListener: ResultCallback =
                DeleteFileResultListener(model, context, browser)
            browser.deleteFile(context, item, resultListener)
        }
    }

    private class DeleteFileResultListener(
        private val model: CloudViewModel,
        private val context: Context,
        private val browser: CloudBrowser
    ) : ResultCallback {
        override fun onSuccess(data: Any?) {
            val dto: CloudFileItem? = data as CloudFileItem?
            val path = browser.currentPath
            // After a successful delete, the current folder is listed again. This also starts a
            // fresh 10 s timeout and replaces the stored timer.
            model.getAllFile(context, path, browser)
        }

        override fun onError(error: String) {
            model.mEditFileErrorLiveData.value = error
        }
    }

    private class UploadFileCoroutine(
        private val paths: List<String>,
        private val browser: CloudBrowser,
        private val context: Context,
        private val model: CloudViewModel
    ) {
        suspend fun invoke() {
            val files = ArrayList<DocumentInfo>()
            for (path in paths) {
                // The factory is created lazily and shared through PrefsProvider, so later callers
                // reuse this instance.
                if (PrefsProvider.fileItemFactory == null) {
                    PrefsProvider.fileItemFactory = FileItemFactory()
                }
                val item = PrefsProvider.fileItemFactory!!.createFileItem(File(path))
                // Paths the factory cannot turn into an item are skipped silently. With no usable
                // paths, uploadFiles still runs with an empty list.
                if (item != null) {
                    files.add(item)
                }
            }
            val progress: ProgressCallback<Double> =
                UploadProgressListener(model)
            val result: ResultCallback =
                UploadResultListener(model)
            browser.uploadFiles(context, files, progress, result)
        }
    }

    private class UploadResultListener(
        private val model: CloudViewModel
    ) : ResultCallback {
        override fun onSuccess(data: Any?) {
            val items: List<*>? = data as List<*>?
            model.timeoutCounter?.cancel()
            @Suppress("UNCHECKED_CAST")
            model.mUploadLiveData.value = items as List<CloudFileItem>?
        }

        override fun onError(error: String) {
            model.timeoutCounter?.cancel()
            model.mUploadErrorLiveData.value = error
        }
    }

    private class UploadProgressListener(
        private val model: CloudViewModel
    ) : ProgressCallback<Double> {
        override fun onProgress(progress: Double) {
            model.mProgressLiveData.value = progress
        }
    }

    private class UploadTimeoutTimer(
        private val model: CloudViewModel,
        private val context: Context
    ) : CountDownTimer(20000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            model.cancelUploadDownloadFile(context, null)
        }
    }

    private class CancelFileDeleteCoroutine(
        private val context: Context,
        private val path: String
    ) {
        suspend fun invoke() {
            try {
                // The authority must match a FileProvider declared as package name plus
                // ".provider". A file outside its configured paths throws, and the exception is
                // caught and printed below.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File(path)
                )
                // The delete goes through the content resolver by content URI, not by direct file
                // access.
                context.contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
