/*
 * Holds the cloud screen's state as LiveData fields and turns each UI request (listing, transfers,
 * delete, rename, accounts, sign-in and sign-out) into a coroutine in viewModelScope that calls a
 * CloudBrowser with listener objects. Those listeners run when the browser answers and post
 * results or error strings into the matching LiveData, so the UI observes outcomes instead of
 * receiving return values. getAllFile, uploadFile and the context-first downloadFile share one
 * timeoutCounter: starting one cancels the previous timer, and their listeners cancel it when they
 * finish. The timed transfers also store their job in downloadUploadJob, which
 * cancelUploadDownloadFile and clearData cancel.
 */
package com.fendatec.wordoffice.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsLogger
import app.core.AppSingletons
import app.core.CloudBrowser
import app.core.CloudDataRepository
import app.core.CloudFileItem
import app.core.DocumentInfo
import app.core.FileItemFactory
import app.core.PreferencesStore
import app.core.PrefsProvider
import app.core.ProgressCallback
import app.core.CloudResultCallback
import com.fendatec.wordoffice.model.data.CloudAccountDto
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

class CloudViewModel : ViewModel() {
    /**
     * Current folder listing. ListFileResultListener sets it, addNewUploadFile extends it, and
     * clearData resets it to null.
     */
    val mListFileLiveData: MutableLiveData<MutableList<CloudFileItem>?> by lazy {
        MutableLiveData<MutableList<CloudFileItem>?>()
    }
    val mListFileErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }
    /**
     * Shared by download and upload. Download success forces it to 1.0, and the upload listener
     * posts whatever value it receives, including null.
     */
    val mProgressLiveData: MutableLiveData<Double?> by lazy {
        MutableLiveData<Double?>()
    }
    /**
     * Receives the path string from download success. clearData resets it to null.
     */
    val mDownloadLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val mUploadLiveData: MutableLiveData<MutableList<CloudFileItem>?> by lazy {
        MutableLiveData<MutableList<CloudFileItem>?>()
    }
    val mUploadErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    /**
     * Delete failures from DeleteFileResultListener are posted here.
     */
    val mEditFileErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    val mDownloadErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    /**
     * Set on the main thread by FetchAccountsInnerCoroutine with whatever accounts the listener
     * had collected, possibly an empty list.
     */
    val mAccountLiveData: MutableLiveData<List<CloudAccountDto>?> by lazy {
        MutableLiveData<List<CloudAccountDto>?>()
    }
    /**
     * Only one timer exists for listing, download and upload. Each new timed request cancels the
     * old timer before replacing it, and the result listeners cancel it so that a later onFinish
     * does not act on finished work.
     */
    var timeoutCounter: CountDownTimer? = null
    /**
     * Receives the error message from signOut's registerAccount failure.
     */
    val mLoginErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    /**
     * Holds the first stored account from getActiveAccount, or the account delivered to signIn's
     * callback.
     */
    val activeAccountLiveData: MutableLiveData<CloudAccountDto?> = MutableLiveData()

    /**
     * Reuses the process-wide PreferencesStore from PrefsProvider. On first use it creates one and
     * registers it, so later view models share the same instance.
     */
    var sharedPref: PreferencesStore =
        PrefsProvider.preferencesStore ?: PreferencesStore().also {
            PrefsProvider.preferencesStore = it
        }

    /**
     * Job of the latest timed transfer. Each new transfer overwrites the reference, so only the
     * most recent one can be cancelled through it.
     */
    private var downloadUploadJob: Job? = null

    /**
     * Runs on viewModelScope's default Main dispatcher with no timeout. The context-first overload
     * does the same work on IO.
     */
    fun deleteFile(item: CloudFileItem, context: Context, browser: CloudBrowser) {
        viewModelScope.launch {
            DeleteFileCoroutine(browser, context, item, this@CloudViewModel).invoke()
        }
    }

    /**
     * Untimed variant. Its job is not stored in downloadUploadJob, so cancelUploadDownloadFile
     * cannot stop it.
     */
    fun downloadFile(item: CloudFileItem, file: File, context: Context, browser: CloudBrowser) {
        viewModelScope.launch {
            DownloadFileCoroutine(browser, context, item, file, this@CloudViewModel).invoke()
        }
    }

    /**
     * Writes the flag with apply(). If preferences is null, the safe-call chain stops and nothing
     * is saved.
     */
    fun acceptPolicy() {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPref.preferences?.edit()?.putBoolean(sharedPref.acceptCloudPolicyKey, true)
                ?.apply()
        }
    }

    /**
     * Appends documentList to a copy of the current listing and posts the copy. For example, a
     * listing [a, b] plus [c] posts [a, b, c]. When no listing is loaded, newList is null and null
     * is posted.
     */
    fun addNewUploadFile(documentList: List<CloudFileItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            val newList = mListFileLiveData.value?.toMutableList()?.apply {
                addAll(documentList)
            }
            mListFileLiveData.postValue(newList)
        }
    }

    /**
     * Always cancels the tracked transfer. When a path is given, it also deletes that file through
     * the app's FileProvider, which is how the download timeout removes its temp file.
     */
    fun cancelUploadDownloadFile(context: Context, path: String? = null) {
        downloadUploadJob?.cancel()
        if (path == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            CancelFileDeleteCoroutine(context, path).invoke()
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. Observers see null for both the
     * listing and the download path.
     */
    fun clearData() {
        downloadUploadJob?.cancel()
        mListFileLiveData.value = null
        mDownloadLiveData.value = null
    }

    fun deleteFile(context: Context, cloudManager: CloudBrowser, file: CloudFileItem) {
        viewModelScope.launch(Dispatchers.IO) {
            DeleteFileCoroutine(cloudManager, context, file, this@CloudViewModel).invoke()
        }
    }

    fun downloadFile(
        context: Context,
        item: CloudFileItem,
        tempFile: File,
        cloudManager: CloudBrowser
    ) {
        // Stored so that the timer below and cancelUploadDownloadFile can stop this transfer.
        downloadUploadJob = viewModelScope.launch(Dispatchers.IO) {
            DownloadFileCoroutine(cloudManager, context, item, tempFile, this@CloudViewModel).invoke()
        }

        // Cancels the download if it has not finished within 20 seconds
        timeoutCounter?.cancel()
        // onFinish passes the temp file path, so a timeout also deletes that file. With 1000 ms
        // intervals, onTick fires about once a second and does nothing.
        timeoutCounter = object : CountDownTimer(
            20000L,
            1000L
        ) {
            override fun onFinish() {
                cancelUploadDownloadFile(context, tempFile.path)
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }.start()
    }

    /**
     * Reuses the shared CloudDataRepository or lazily creates and registers one. Then it posts the
     * first stored account, or null when there are none.
     */
    fun getActiveAccount() {
        val repository = AppSingletons.cloudRepository ?: CloudDataRepository().also {
            AppSingletons.cloudRepository = it
        }
        viewModelScope.launch(Dispatchers.IO) {
            activeAccountLiveData.postValue(repository.getAllAccount().firstOrNull())
        }
    }

    /**
     * Starts on Main, and FetchAccountsCoroutine switches to Main again, so the account list can
     * be set with setValue.
     */
    fun getAllAccount(cloudManager: CloudBrowser) {
        viewModelScope.launch(Dispatchers.Main) {
            FetchAccountsCoroutine(cloudManager, this@CloudViewModel).invoke()
        }
    }

    /**
     * The listing job is created LAZY and started only after the timeout timer is installed on
     * Main. This ensures the timer exists before the listener can cancel it. Otherwise a fast
     * answer could cancel the old timer and leave the new one to report a false "time out".
     */
    fun getAllFile(context: Context, folderId: String, cloudManager: CloudBrowser) {
        val job = viewModelScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            LoadFileListCoroutine(cloudManager, context, folderId, this@CloudViewModel).invoke()
        }
        viewModelScope.launch(Dispatchers.Main) {
            timeoutCounter?.cancel()
            timeoutCounter = ListFileTimeoutTimer(job, this@CloudViewModel).start()
            job.start()
        }
    }

    /**
     * onComplete is handed to InitAccountCoroutine, and run receives this coroutine's scope.
     */
    fun initAccount(context: Context, email: String, cloudManager: CloudBrowser, onComplete: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            InitAccountCoroutine(cloudManager, context, email, onComplete, this@CloudViewModel).run(this)
        }
    }

    /**
     * Returns a fresh LiveData on every call. With a null dto nothing is launched, so that
     * LiveData never emits.
     */
    fun initData(
        context: Context,
        cloudManager: CloudBrowser,
        dto: CloudAccountDto?
    ): LiveData<CloudAccountDto?> {
        val liveDataSuccess: MutableLiveData<CloudAccountDto?> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            if (dto != null) {
                InitDataCoroutine(cloudManager, context, this@CloudViewModel, liveDataSuccess, dto).run()
            }
        }
        return liveDataSuccess
    }

    /**
     * Emits once, asynchronously. The value is false when preferences is null or the key was never
     * written.
     */
    fun isAcceptPolicy(): LiveData<Boolean> {
        val liveData: MutableLiveData<Boolean> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(
                sharedPref.preferences?.getBoolean(
                    sharedPref.acceptCloudPolicyKey,
                    false
                ) ?: false
            )
        }
        return liveData
    }

    /**
     * Hands the work to RenameFileCoroutine on IO, and result reporting happens there.
     */
    fun renameFile(
        context: Context,
        cloudManager: CloudBrowser,
        fileChange: CloudFileItem,
        nameChange: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            RenameFileCoroutine(cloudManager, context, fileChange, nameChange, this@CloudViewModel).run()
        }
    }

    fun saveAccount(accountDto: CloudAccountDto, cloudManager: CloudBrowser) {
        viewModelScope.launch {
            SaveAccountCoroutine(cloudManager, accountDto, this@CloudViewModel).run()
        }
    }

    /**
     * Returns a fresh LiveData that may receive an account, null on cancellation, or an Intent,
     * depending on which LoginCallback method fires. That is why its type is Any?.
     */
    fun signIn(activity: Activity, cloudManager: CloudBrowser): LiveData<Any?> {
        val liveSignInSuccess: MutableLiveData<Any?> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            signIn(cloudManager, activity, liveSignInSuccess)
        }

        return liveSignInSuccess
    }

    /**
     * Passes the account to registerAccount. A success result is cast to CloudAccountDto, which
     * throws for any other type, and is then handed to signOut with this view model in a new IO
     * coroutine. On failure, the message posted starts with "Sign in cancelled".
     */
    fun signOut(
        context: Context,
        account: CloudAccountDto,
        cloudManager: CloudBrowser
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            cloudManager.registerAccount(context, account, object : SignOutCallback {
                override fun onSuccess(result: Any?) {
                    result as CloudAccountDto
                    viewModelScope.launch(Dispatchers.IO) {
                        signOut(result, this@CloudViewModel, cloudManager)
                    }
                }

                override fun onError(error: String?) {
                    mLoginErrorLiveData.postValue("Sign in cancelled $error")
                }

            })
        }
    }

    /**
     * Passes fileId and file to cloudManager.createFolder. On success the result must cast to
     * CloudFileItem, and the listing of cloudManager.currentPath is then reloaded through
     * getAllFile, which also restarts the listing timeout. Errors go to mUploadErrorLiveData.
     */
    fun updateFile(
        context: Context,
        cloudManager: CloudBrowser,
        fileId: String,
        file: DocumentInfo
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            cloudManager.createFolder(
                context,
                fileId,
                file,
                object : UpdateFileCallback {
                    override fun onSuccess(result: Any?) {
                        result as CloudFileItem
                        val path = cloudManager.currentPath
                        getAllFile(context, path, cloudManager)
                    }

                    override fun onError(error: String?) {
                        mUploadErrorLiveData.postValue(error)
                    }

                }
            )
        }
    }

    /**
     * The upload job starts at once, and the timer is installed afterwards on Main. When the timer
     * expires, UploadTimeoutTimer cancels the job without a path, so no file is deleted.
     */
    fun uploadFile(context: Context, dataFile: List<String>, cloudManager: CloudBrowser) {
        downloadUploadJob =  viewModelScope.launch(Dispatchers.IO) {
            UploadFileCoroutine(dataFile, cloudManager, context, this@CloudViewModel).invoke()
        }
        viewModelScope.launch(Dispatchers.Main) {
            timeoutCounter?.cancel()
            timeoutCounter = UploadTimeoutTimer(this@CloudViewModel, context).start()
        }
    }

    /**
     * Launched on viewModelScope's Main dispatcher, but the callbacks may run on another thread.
     * LiveData.setValue throws off the main thread, which is the case the catch blocks handle.
     */
    fun signIn(
        repository: CloudBrowser,
        activity: Activity,
        liveData: MutableLiveData<Any?>
    ) {
        viewModelScope.launch {
            repository.signIn(activity, object : LoginCallback {
                // Each update first tries setValue and falls back to postValue when it throws.
                override fun onAccountReceived(account: CloudAccountDto?) {
                    try {
                        liveData.setValue(account)
                        activeAccountLiveData.setValue(account)
                    } catch (e: Exception) {
                        liveData.postValue(account)
                        activeAccountLiveData.postValue(account)
                    }
                }

                override fun onCancelled() {
                    // Logs an analytics event before emitting null, so observers can read null as
                    // a cancelled login.
                    AnalyticsLogger.logEvent(activity, "CloudLoginFragment", "login_cancel_one_drive")
                    try {
                        liveData.setValue(null)
                    } catch (e: Exception) {
                        liveData.postValue(null)
                    }
                }

                override fun onIntentResult(result: Intent?) {
                    try {
                        liveData.setValue(result)
                    } catch (e: Exception) {
                        liveData.postValue(result)
                    }
                }
            })
        }
    }

    /**
     * folderId arrives here as path. invoke returns when fetchAccountInfo returns, and the results
     * come back through the listener.
     */
    private class LoadFileListCoroutine(
        private val browser: CloudBrowser,
        private val context: Context,
        private val path: String,
        private val model: CloudViewModel
    ) {
        suspend fun invoke() {
            val resultListener = ListFileResultListener(model)
            browser.fetchAccountInfo(context, path, resultListener)
        }
    }

    /**
     * Both branches cancel the shared timer first, so it cannot later post "time out" over a real
     * result.
     */
    private class ListFileResultListener(
        private val model: CloudViewModel
    ) : com.fendatec.wordoffice.viewmodel.ListFileResultListener {
        override fun onError(error: String?) {
            model.timeoutCounter?.cancel()
            // The OneDrive listing answers on its IO thread, so the values are posted.
            model.mListFileErrorLiveData.postValue(error)
        }

        override fun onSuccess(data: Any?) {
            model.timeoutCounter?.cancel()
            // data is cast to a list of CloudFileItem or null. A null list posts null; otherwise a
            // mutable copy is posted.
            @Suppress("UNCHECKED_CAST")
            model.mListFileLiveData.postValue((data as List<CloudFileItem>?)?.toMutableList())
        }
    }

    // Stops the file listing and reports an error if it has not finished in time
    private class ListFileTimeoutTimer(
        private val loadFileTask: Job,
        private val model: CloudViewModel
    ) : CountDownTimer(10000, 10000) {
        /**
         * The tick interval equals the 10000 ms total, so only onFinish matters. After 10 seconds
         * it cancels the listing job and reports "time out" as a listing error.
         */
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            loadFileTask.cancel(null)
            model.mListFileErrorLiveData.postValue("time out")
        }
    }

    private class FetchAccountsCoroutine(
        private val browser: CloudBrowser,
        private val model: CloudViewModel
    ) {
        /**
         * Collects accounts into dtos and any error into the shared reference, then runs the inner
         * step on Main so LiveData can be set directly.
         */
        suspend fun invoke() {
            val dtos = ArrayList<CloudAccountDto>()
            // Ref.ObjectRef lets the listener write an error that the inner step reads back
            // afterwards.
            val error = Ref.ObjectRef<String>()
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
        /**
         * Publishes dtos and checks error as soon as loadAllAccounts returns, so both reflect
         * whatever the listener has written by then. An account-load error is reported through
         * mUploadErrorLiveData.
         */
        suspend fun invoke() {
            val listener = AccountListResultListener(dtos, error)
            browser.loadAllAccounts(listener)
            model.mAccountLiveData.value = dtos
            val err = error.element
            if (err != null) {
                model.mUploadErrorLiveData.value = err
            }
        }
    }

    private class AccountListResultListener(
        private val dtos: ArrayList<CloudAccountDto>,
        private val error: Ref.ObjectRef<String>
    ) : com.fendatec.wordoffice.viewmodel.AccountListResultListener {
        /**
         * A null list leaves dtos unchanged. Otherwise its elements are cast unchecked to
         * CloudAccountDto and appended.
         */
        override fun onSuccess(data: Any?) {
            val list: MutableList<*>? = data as MutableList<*>?
            if (list != null) {
                @Suppress("UNCHECKED_CAST")
                dtos.addAll(list as Collection<CloudAccountDto>)
            }
        }

        override fun onError(error: String?) {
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
        /**
         * Passes the item, the target file and both listeners to browser.uploadFile. The outcome
         * arrives only through DownloadResultListener.
         */
        suspend fun invoke() {
            val progress = DownloadProgressListener(model)
            val result = DownloadResultListener(model)
            browser.uploadFile(context, item, file, progress, result)
        }
    }

    private class DownloadResultListener(
        private val model: CloudViewModel
    ) : com.fendatec.wordoffice.viewmodel.DownloadResultListener {
        /**
         * data is treated as the saved file path. On success, progress is set to 1.0 alongside the
         * path, and the shared timer is cancelled.
         */
        override fun onSuccess(data: Any?) {
            val path: String? = data as String?
            model.timeoutCounter?.cancel()
            model.mProgressLiveData.postValue(1.0)
            model.mDownloadLiveData.postValue(path)
        }

        override fun onError(error: String?) {
            model.timeoutCounter?.cancel()
            model.mDownloadErrorLiveData.postValue(error)
        }
    }

    private class DownloadProgressListener(
        private val model: CloudViewModel
    ) : com.fendatec.wordoffice.viewmodel.DownloadProgressListener {
        override fun onProgress(progress: Double) {
            model.mProgressLiveData.postValue(progress)
        }
    }

    private class DeleteFileCoroutine(
        private val browser: CloudBrowser,
        private val context: Context,
        private val item: CloudFileItem,
        private val model: CloudViewModel
    ) {
        /**
         * No timeout guards a delete. A failure surfaces as mEditFileErrorLiveData.
         */
        suspend fun invoke() {
            val resultListener = DeleteFileResultListener(model, context, browser)
            browser.deleteFile(context, item, resultListener)
        }
    }

    private class DeleteFileResultListener(
        private val model: CloudViewModel,
        private val context: Context,
        private val browser: CloudBrowser
    ) : com.fendatec.wordoffice.viewmodel.DeleteFileResultListener {
        /**
         * The returned item is cast but not used. The folder at browser.currentPath is reloaded
         * through getAllFile, which also restarts the listing timeout.
         */
        override fun onSuccess(data: Any?) {
            val dto: CloudFileItem? = data as CloudFileItem?
            val path = browser.currentPath
            model.getAllFile(context, path, browser)
        }

        override fun onError(error: String?) {
            model.mEditFileErrorLiveData.postValue(error)
        }
    }

    private class UploadFileCoroutine(
        private val paths: List<String>,
        private val browser: CloudBrowser,
        private val context: Context,
        private val model: CloudViewModel
    ) {
        /**
         * Builds a DocumentInfo for each path and skips paths where createFileItem returns null.
         * For example, three paths with one null result upload two items. The factory check only
         * makes sure PrefsProvider holds an instance, because createFileItem is called on
         * FileItemFactory itself.
         */
        suspend fun invoke() {
            val files = ArrayList<DocumentInfo>()
            for (path in paths) {
                if (PrefsProvider.fileItemFactory == null) {
                    PrefsProvider.fileItemFactory = FileItemFactory()
                }
                val item = FileItemFactory.createFileItem(File(path))
                if (item != null) {
                    files.add(item)
                }
            }
            val progress = UploadProgressListener(model)
            val result = UploadResultListener(model)
            browser.uploadFiles(context, files, progress, result)
        }
    }

    private class UploadResultListener(
        private val model: CloudViewModel
    ) : CloudResultCallback<List<CloudFileItem>> {
        /**
         * Cancels the shared timer and then posts a mutable copy of the returned items.
         */
        override fun onSuccess(data: List<CloudFileItem>) {
            model.timeoutCounter?.cancel()
            model.mUploadLiveData.postValue(data.toMutableList())
        }

        override fun onError(error: String) {
            model.timeoutCounter?.cancel()
            model.mUploadErrorLiveData.postValue(error)
        }
    }

    private class UploadProgressListener(
        private val model: CloudViewModel
    ) : ProgressCallback<Double?> {
        override fun onProgress(progress: Double?) {
            model.mProgressLiveData.postValue(progress)
        }
    }

    /**
     * Runs for 20000 ms with 1000 ms ticks that do nothing. onFinish cancels the tracked transfer
     * without a path, so no local file is removed.
     */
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
        /**
         * Builds a content URI with the authority packageName + ".provider" and deletes through
         * the content resolver. Any failure is only printed, including the
         * IllegalArgumentException that getUriForFile throws for a file outside the provider's
         * configured roots.
         */
        suspend fun invoke() {
            try {
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File(path)
                )
                context.contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
