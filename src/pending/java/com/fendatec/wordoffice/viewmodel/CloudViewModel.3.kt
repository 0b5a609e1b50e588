package com.fendatec.wordoffice.viewmodel

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppSingletons
import app.core.CloudBrowser
import app.core.CloudDataRepository
import app.core.CloudFileItem
import app.core.CloudSignOutListener
import app.core.DocumentInfo
import app.core.PreferencesStore
import com.fendatec.wordoffice.model.data.CloudAccountDto
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CloudViewModel : ViewModel() {
    val mListFileLiveData: MutableLiveData<MutableList<CloudFileItem>?> by lazy {
        MutableLiveData<MutableList<CloudFileItem>?>()
    }
    val mListFileErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }
    val mProgressLiveData: MutableLiveData<Double?> by lazy {
        MutableLiveData<Double?>()
    }
    val mDownloadLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val mUploadLiveData: MutableLiveData<MutableList<CloudFileItem>?> by lazy {
        MutableLiveData<MutableList<CloudFileItem>?>()
    }
    val mLoginErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }
    val mUploadErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    val mEditFileErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    val mDownloadErrorLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    val mAccountLiveData: MutableLiveData<List<CloudAccountDto>?> by lazy {
        MutableLiveData<List<CloudAccountDto>?>()
    }


    val activeAccountLiveData: MutableLiveData<CloudAccountDto?> = MutableLiveData()

    var timeoutCounter: CountDownTimer? = null

    /**
     * Reuses the process-wide store and registers a new one only when none exists yet.
     */
    var sharedPref: PreferencesStore =
        AppSingletons.preferencesStore ?: PreferencesStore().also {
            AppSingletons.preferencesStore = it
        }

    private var downloadUploadJob: Job? = null

    fun acceptPolicy() {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPref.preferences?.edit()?.putBoolean(sharedPref.acceptCloudPolicyKey, true)
                ?.apply()
        }
    }

    fun addNewUploadFile(documentList: List<CloudFileItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no listing has been loaded yet, this stays null and null is posted; the new items
            // are not kept.
            val newList = mListFileLiveData.value?.toMutableList()?.apply {
                addAll(documentList)
            }
            mListFileLiveData.postValue(newList)
        }
    }

    /**
     * With a null path the job is only cancelled and no file is deleted.
     */
    fun cancelUploadDownloadFile(context: Context, path: String? = null) {
        downloadUploadJob?.cancel()
        if (path == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            cancelFileDelete(context, path)
        }
    }

    /**
     * Uses setValue, so this must run on the main thread.
     */
    fun clearData() {
        downloadUploadJob?.cancel()
        mListFileLiveData.value = null
        mDownloadLiveData.value = null
    }

    fun deleteFile(context: Context, cloudManager: CloudBrowser, file: CloudFileItem) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteFileCoroutine(cloudManager, context, file, this@CloudViewModel)
        }
    }

    fun downloadFile(
        context: Context,
        item: CloudFileItem,
        tempFile: File,
        cloudManager: CloudBrowser
    ) {
        // Only the most recent download or upload job is kept here; starting another replaces the
        // reference, so a later cancel reaches only the newest one.
        downloadUploadJob = viewModelScope.launch(Dispatchers.IO) {
            downloadFileCoroutine(cloudManager, context, item, tempFile, this@CloudViewModel)
        }

        // Cancels the download if it has not finished within 20 seconds
        timeoutCounter?.cancel()
        // This timer is built on the calling thread, so downloadFile must be called from a thread
        // with a Looper. It replaces whatever list, upload or download timer was running, since
        // all three share timeoutCounter.
        timeoutCounter = object : CountDownTimer(
            20000L,
            1000L
        ) {
            override fun onFinish() {
                // When the timer runs out, the job is cancelled and the partial temp file at
                // tempFile.path is deleted.
                cancelUploadDownloadFile(context, tempFile.path)
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }.start()
    }

    fun getActiveAccount() {
        val repository = AppSingletons.cloudRepository ?: CloudDataRepository().also {
            AppSingletons.cloudRepository = it
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the first stored account, or posts null when there are none.
            activeAccountLiveData.postValue(repository.getAllAccount().firstOrNull())
        }
    }

    fun getAllAccount(cloudManager: CloudBrowser) {
        viewModelScope.launch(Dispatchers.Main) {
            getAllAccountCoroutine(cloudManager, this@CloudViewModel)
        }
    }

    fun getAllFile(context: Context, folderId: String, cloudManager: CloudBrowser) {
        val job = viewModelScope.launch(Dispatchers.IO) {
            getAllFileCoroutine(cloudManager, context, folderId, this@CloudViewModel)
        }
        viewModelScope.launch(Dispatchers.Main) {
            timeoutCounter?.cancel()
            // The timer is created on Main because CountDownTimer needs a Looper thread. It also
            // cancels any pending download or upload timer, since they share this field.
            timeoutCounter = ListFileTimeoutTimer(job, this@CloudViewModel).start()
        }
    }

    fun initAccount(context: Context, email: String, cloudManager: CloudBrowser, onComplete: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            initAccountCoroutine(cloudManager, context, email, onComplete, this@CloudViewModel)
        }
    }

    fun initData(
        context: Context,
        cloudManager: CloudBrowser,
        dto: CloudAccountDto?
    ): LiveData<CloudAccountDto> {
        // A fresh LiveData is returned on every call, so each caller observes only its own result.
        val liveDataSuccess: MutableLiveData<CloudAccountDto> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            initDataCoroutine(
                cloudManager,
                context,
                this@CloudViewModel,
                liveDataSuccess,
                dto
            )
        }
        return liveDataSuccess
    }

    fun isAcceptPolicy(): LiveData<Boolean> {
        val liveData: MutableLiveData<Boolean> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            // Yields false when preferences are unavailable or the key was never written.
            liveData.postValue(
                sharedPref.preferences?.getBoolean(
                    sharedPref.acceptCloudPolicyKey,
                    false
                ) ?: false
            )
        }
        return liveData
    }

    fun renameFile(
        context: Context,
        cloudManager: CloudBrowser,
        fileChange: CloudFileItem,
        nameChange: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            renameFileCoroutine(cloudManager, context, fileChange, nameChange, this@CloudViewModel)
        }
    }

    fun saveAccount(accountDto: CloudAccountDto, cloudManager: CloudBrowser) {
        // With no dispatcher given, this runs on viewModelScope's main-thread dispatcher.
        viewModelScope.launch {
            saveAccountCoroutine(cloudManager, accountDto, this@CloudViewModel)
        }
    }

    fun signIn(activity: Activity, cloudManager: CloudBrowser): LiveData<Any?> {
        // A fresh LiveData is returned on every call, so each caller observes only its own sign-in
        // result.
        val liveSignInSuccess: MutableLiveData<Any?> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            signInCoroutine(cloudManager, activity, liveSignInSuccess, this@CloudViewModel)
        }

        return liveSignInSuccess
    }

    fun signOut(
        context: Context,
        account: CloudAccountDto,
        cloudManager: CloudBrowser
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            cloudManager.signOut(context, account, object : CloudSignOutListener {
                override fun onSuccess(result: Any?) {
                    // The listener must deliver a CloudAccountDto; any other type makes the cast
                    // throw.
                    result as CloudAccountDto
                    viewModelScope.launch(Dispatchers.IO) {
                        cloudManager.registerAccount(this@CloudViewModel, result)
                    }
                }

                override fun onError(error: String?) {
                    mLoginErrorLiveData.value = "Sign in cancelled $error"
                }

            })
        }
    }

    fun updateFile(
        context: Context,
        cloudManager: CloudBrowser,
        fileId: String,
        file: DocumentInfo
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            cloudManager.updateFile(
                context,
                fileId,
                file,
                object : CloudSignOutListener {
                    override fun onSuccess(result: Any?) {
                        result as CloudFileItem
                        val path = cloudManager.currentPath
                        // A successful update reloads the folder at cloudManager.currentPath,
                        // which also restarts the list timeout.
                        getAllFile(context, path, cloudManager)
                    }

                    override fun onError(error: String?) {
                        mUploadErrorLiveData.postValue(error)
                    }

                }
            )
        }
    }

    fun uploadFile(context: Context, dataFile: List<String>, cloudManager: CloudBrowser) {
        downloadUploadJob =  viewModelScope.launch(Dispatchers.IO) {
            uploadFileCoroutine(dataFile, cloudManager, context, this@CloudViewModel)
        }
        viewModelScope.launch(Dispatchers.Main) {
            timeoutCounter?.cancel()
            // Shares timeoutCounter with list and download timeouts, so the upload timeout cancels
            // whichever of those was pending.
            timeoutCounter = UploadTimeoutTimer(this@CloudViewModel, context).start()
        }
    }
}
