/*
 * Drives one Google Drive account for the cloud browser. It picks the Android account whose name
 * matches an email, then builds a fresh Drive client for each file operation, using an OAuth2
 * credential with the full Drive scope and that account. Listing a folder makes it the upload
 * target, so uploads after a listing are created under that folder; listing the shared or trash
 * views leaves the target as it was. Files in Google's own formats are exported to Office formats
 * and other files are fetched as stored, with a progress bridge reporting chunks and completion.
 * Results go to listener callbacks, and refreshToken must assign googleSignInClient before signIn
 * uses it.
 */
package app.core

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.util.DateTime
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.fendatec.wordoffice.model.data.CloudAccountDto
import com.fendatec.wordoffice.viewmodel.AccountLoginCallback
import com.fendatec.wordoffice.viewmodel.DeleteFileResultListener
import com.fendatec.wordoffice.viewmodel.DownloadProgressListener
import com.fendatec.wordoffice.viewmodel.DownloadResultListener
import com.fendatec.wordoffice.viewmodel.ListFileResultListener
import com.fendatec.wordoffice.viewmodel.LoginCallback
import com.fendatec.wordoffice.viewmodel.RenameFileCallback
import com.fendatec.wordoffice.viewmodel.SignInCallback
import com.fendatec.wordoffice.viewmodel.SignOutCallback
import com.fendatec.wordoffice.viewmodel.UpdateFileCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.util.Date

/**
 * One shared instance holds the selected account, the sign-in client and the upload target folder,
 * so every caller of getInstance works on the same state.
 */
class GoogleDriveManager : CloudBrowser() {
    
    companion object {
        private var instance: GoogleDriveManager? = null

        fun getInstance(): GoogleDriveManager {
            // The first read takes no lock; the second check inside synchronized means two threads
            // racing on first use still create only one manager.
            return instance ?: synchronized(this) {
                instance ?: GoogleDriveManager().also { instance = it }
            }
        }
    }
    
    /**
     * Assigned by refreshToken; calling signIn before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Set by signOut and attached to the credential of every Drive call made after it; it stays
     * null until signOut has run.
     */
    private var account: Account? = null

    /**
     * Signs the client out, then attempts a silent sign-in, handing the success, failure and
     * cancel outcomes to handlers built around loginCallback.
     */
    override fun signIn(activity: Activity?, loginCallback: LoginCallback) {
        // silentSignIn starts only once the Task returned by signOut has completed.
        googleSignInClient.signOut().addOnCompleteListener {
            googleSignInClient.silentSignIn()
                .addOnSuccessListener(CallbackSuccessListener(1, GoogleSignInSuccessHandler(this, loginCallback)))
                .addOnFailureListener(ContextPaidEventHandler(11, loginCallback, this))
                .addOnCanceledListener(CallbackDispatcher(loginCallback, 17))
        }
    }

    /**
     * Revokes Drive access for the given email through a client built just for it. onSuccess fires
     * once revokeAccess completes, and its failure reaches onError. The catch only sees errors
     * thrown while building the client.
     */
    override fun registerAccount(
        context: Context,
        account: CloudAccountDto,
        listener: SignOutCallback
    ) {
        try {
            // The options carry the account's email and the full Drive scope for the revoke.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .setAccountName(account.email)
                .requestScopes(Scope(DriveScopes.DRIVE))
                .build()
            // A client local to this call; the googleSignInClient field is left as it was.
            val googleSignInClient = GoogleSignIn.getClient(context, gso)
            googleSignInClient.revokeAccess()
                .addOnSuccessListener { listener.onSuccess(account) }
                .addOnFailureListener { listener.onError(it.message) }
        } catch (ex: Exception) {
            ex.printStackTrace()
            listener.onError(ex.message)
        }
    }

    /**
     * Finds the account that later Drive calls use and reports onError(null) if none is found,
     * otherwise onSuccess(null); no sign-out request is sent.
     */
    override fun signOut(context: Context, accountEmail: String, listener: SignInCallback) {
        val accounts = AccountManager.get(context).accounts
        var account: Account? = null
        for (mAccount in accounts) {
            if (accountEmail == mAccount.name) {
                account = mAccount
                // The first device account with a matching name wins when several share it.
                break
            }
        }
        if (account == null) {
            // This fallback does not compare the email, so it can select an account with a
            // different name.
            account = GoogleSignIn.getLastSignedInAccount(context)?.account
        }
        // Stored even when null, which replaces any account chosen earlier.
        this.account = account
        if (account == null) {
            listener.onError(null)
        } else {
            listener.onSuccess(null)
        }
    }

    /**
     * Replaces the content of the existing Drive file whose id is folderId with the local file at
     * doc.path. It also sets the name, the file's modification time and a MIME type guessed from
     * the name.
     */
    override suspend fun createFolder(
        context: Context,
        folderId: String,
        doc: DocumentInfo,
        listener: UpdateFileCallback
    ) {
        try {
            // Each call builds its own credential and client, so a change to account takes effect
            // on the next call.
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                setOf(DriveScopes.DRIVE)
            )
            credential.setSelectedAccount(account)
            // The drive.rootUrl system property can override the endpoint; without it the
            // library's default root URL is used.
            val googleDriveService = Drive.Builder(
                NetHttpTransport.Builder().build(),
                JsonStreamFormat(),
                credential
            )
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .build()
            try {
                val fileMetadata = File()
                val file = java.io.File(doc.path)
                fileMetadata.setName(file.name)
                val date = Date()
                // lastModified returns 0 for a missing file, so such a file gets time zero as its
                // Drive modification time.
                date.time = file.lastModified()
                fileMetadata.setModifiedTime(DateTime(date.time))
                fileMetadata.setMimeType(getMimeTypeFromName(file.name))
                val mediaContent = FileContent("document/plaintext", file)
                // Blocks the calling coroutine's thread; unlike uploadFiles, this method's
                // callbacks are not moved to the main thread.
                googleDriveService.files().update(folderId, fileMetadata, mediaContent).execute()
                listener.onSuccess(null)
            } catch (e: Exception) {
                // Reports failures of the update request; the outer catch reports failures while
                // building the credential or client.
                listener.onError(e.message)
                e.printStackTrace()
            }
        } catch (e: Exception) {
            listener.onError(e.message)
            e.printStackTrace()
        }
    }

    /**
     * Creates each local file as a new Drive file under currentFolderId and collects a
     * CloudFileItem for every file that succeeds.
     */
    override suspend fun uploadFiles(
        context: Context,
        documentInfo: List<DocumentInfo>,
        progressChangeListener: ProgressCallback<Double>,
        listener: CloudResultCallback<List<CloudFileItem>>
    ) {
        try {
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                setOf(DriveScopes.DRIVE)
            )
            credential.setSelectedAccount(account)
            val googleDriveService = Drive.Builder(
                NetHttpTransport.Builder().build(),
                JsonStreamFormat(),
                credential
            )
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .build()
            try {
                val cloudFiles = ArrayList<CloudFileItem>()
                // Files are sent one after another, in list order.
                for (item in documentInfo) {
                    try {
                        val fileMetadata = File()
                        val file = java.io.File(item.path)
                        fileMetadata.setName(file.name)
                        val date = Date()
                        date.time = file.lastModified()
                        fileMetadata.setModifiedTime(DateTime(date.time))
                        fileMetadata.setMimeType(getMimeTypeFromName(file.name))
                        // currentFolderId is the folder last listed by fetchAccountInfo, or root
                        // if none has been listed.
                        fileMetadata.setParents(arrayListOf(currentFolderId))
                        val mediaContent = FileContent("document/plaintext", file)
                        // setFields("id") trims the response to the new id, so the item's name,
                        // type and time come from the local metadata instead.
                        val fileId = googleDriveService.files().create(fileMetadata, mediaContent)
                            .setFields("id").execute()
                        // Both links are the docs.google.com address built from the new id, and
                        // the size is the local file length.
                        val cloudFileItem = CloudFileItem(
                            fileId.id, item.iconRes, fileMetadata.mimeType, fileMetadata.name,
                            fileMetadata.modifiedTime.value, file.length(),
                            isGoogleFolderMimeType(fileMetadata.mimeType),
                            "https://docs.google.com/file/d/" + fileId.id,
                            "https://docs.google.com/file/d/" + fileId.id
                        )
                        cloudFiles.add(cloudFileItem)
                    } catch (ex: Exception) {
                        // A failed file is reported, the remaining files are still uploaded
                        withContext(Dispatchers.Main) {
                            listener.onError(ex.message)
                        }
                        ex.printStackTrace()
                    }
                }
                // Sent after the loop even when some files failed, so a caller may get several
                // onError calls and then one onSuccess holding only the uploaded files; an empty
                // input gives onSuccess with an empty list.
                withContext(Dispatchers.Main) {
                    listener.onSuccess(cloudFiles)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError(ex.message)
                }
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                listener.onError(ex.message)
            }
            ex.printStackTrace()
        }
    }

    /**
     * Downloads the Drive file yourData into f in 1 MiB chunks. Success is reported by
     * DownloadProgressBridge when the downloader completes, not by this method itself.
     */
    override suspend fun uploadFile(
        context: Context,
        yourData: CloudFileItem,
        f: java.io.File?,
        progressListener: DownloadProgressListener,
        resultListener: DownloadResultListener
    ) {
        // Built outside the try, so an exception here goes to the caller instead of
        // resultListener.
        val credential = GoogleAccountCredential.usingOAuth2(
            context,
            setOf(DriveScopes.DRIVE)
        )
        try {
            credential.setSelectedAccount(account)
            val googleDriveService = Drive.Builder(
                NetHttpTransport.Builder().build(),
                JsonStreamFormat(),
                credential
            )
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .build()
            // Google Docs formats have to be exported, other files are downloaded as they are
            if (isGoogleAppsMimeType(yourData.mimeType)) {
                val request = googleDriveService.files()
                    .export(yourData.id, getGoogleExportMimeType(yourData.mimeType))
                val downloader = request.mediaHttpDownloader
                // 0x100000 bytes is 1 MiB per request, so a 3 MiB file arrives in three chunks.
                downloader.setChunkSize(0x100000)
                request.mediaHttpDownloader.setProgressListener(DownloadProgressBridge(f, resultListener, progressListener))
                // use closes the stream even when the download throws; a null f makes
                // FileOutputStream throw, and that reaches onError.
                FileOutputStream(f).use { request.executeMediaAndDownloadTo(it) }
            } else {
                // The Drive get request for the id; downloading its media returns the stored
                // bytes.
                val request = googleDriveService.files()[yourData.id]
                val downloader = request.mediaHttpDownloader
                downloader.setChunkSize(0x100000)
                request.mediaHttpDownloader.setProgressListener(DownloadProgressBridge(f, resultListener, progressListener))
                FileOutputStream(f).use { request.executeMediaAndDownloadTo(it) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) {
                resultListener.onError(ex.message)
            }
        }
    }

    /**
     * Sends an update whose metadata holds only the new name; on success the listener gets a copy
     * of the item with that name and its other fields unchanged.
     */
    override suspend fun renameFile(
        context: Context,
        cloudFileItem: CloudFileItem,
        newName: String,
        listener: RenameFileCallback
    ) {
        try {
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                setOf(DriveScopes.DRIVE)
            )
            credential.setSelectedAccount(account)
            val googleDriveService = Drive.Builder(
                NetHttpTransport.Builder().build(),
                JsonStreamFormat(),
                credential
            )
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .build()
            val metadata = File()
            metadata.setName(newName)
            val file = googleDriveService.files().update(cloudFileItem.id, metadata).execute()
            if (file != null) {
                // The callbacks here run on Dispatchers.Default, not on the main thread as in the
                // listing and upload methods.
                withContext(Dispatchers.Default) {
                    listener.onSuccess(cloudFileItem.copy(name = newName))
                }
            } else {
                withContext(Dispatchers.Default) {
                    listener.onError(null)
                }
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Default) {
                listener.onError(ex.message)
            }
        }
    }

    /**
     * Not suspend: the Drive request runs on the caller's thread and the listener is called there.
     */
    override fun deleteFile(
        context: Context,
        cloudFileItem: CloudFileItem,
        listener: DeleteFileResultListener
    ) {
        try {
            val credential = GoogleAccountCredential.usingOAuth2(
                context,
                setOf(DriveScopes.DRIVE)
            )
            credential.setSelectedAccount(account)
            val googleDriveService = Drive.Builder(
                NetHttpTransport.Builder().build(),
                JsonStreamFormat(),
                credential
            )
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .build()
            try {
                val metadata = File()
                metadata.setTrashed(true)
                // Drive's delete call removes the file permanently instead of moving it to the
                // trash.
                googleDriveService.files().delete(cloudFileItem.id).execute()
                listener.onSuccess(cloudFileItem)
            } catch (ex: Exception) {
                listener.onError(ex.message)
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            listener.onError(ex.message)
            ex.printStackTrace()
        }
    }

    /**
     * Builds the sign-in client that signIn uses, asking for email, profile, id and the full Drive
     * scope. No request is sent here, so onSuccess follows as soon as the client exists.
     */
    override suspend fun refreshToken(context: Context, listener: AccountLoginCallback) {
        try {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestId()
                .requestScopes(Scope(DriveScopes.DRIVE))
                .build()
            googleSignInClient = GoogleSignIn.getClient(context, gso)
            withContext(Dispatchers.Main) {
                listener.onSuccess()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) {
                listener.onError(ex.message)
            }
        }
    }

    /**
     * Lists up to 1000 entries from one response: the shared-with-me view, the trash, or the
     * non-trashed children of folderId. nextPageToken is requested, but only the first page is
     * returned.
     */
    override suspend fun fetchAccountInfo(
        context: Context,
        folderId: String,
        listener: ListFileResultListener
    ) {
        val credential = GoogleAccountCredential.usingOAuth2(context, setOf(DriveScopes.DRIVE))
        try {
            credential.setSelectedAccount(account)
            val googleDriveService = Drive.Builder(
                NetHttpTransport.Builder().build(),
                JsonStreamFormat(),
                credential
            )
                .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                .build()
            // Two fixed ids select virtual views; any other value is placed into the parents query
            // as given.
            val files: FileList? = when (folderId) {
                "CLOUD_SHARE_WITH_ME" -> googleDriveService?.files()
                    ?.list()
                    ?.setQ("trashed = false and sharedWithMe = true")
                    ?.setFields("files(id, name, size, modifiedTime, mimeType, parents, thumbnailLink, permissions, webViewLink, version, webContentLink), nextPageToken")
                    ?.setPageSize(1000)
                    ?.execute()

                "CLOUD_TRASH" -> googleDriveService?.files()
                    ?.list()
                    ?.setQ("trashed = true")
                    ?.setFields("files(id, name, size, modifiedTime, mimeType, parents, thumbnailLink, permissions, webViewLink, version, webContentLink), nextPageToken")
                    ?.setPageSize(1000)
                    ?.execute()

                else -> googleDriveService?.files()
                    ?.list()
                    ?.setPageSize(1000)
                    ?.setFields("files(id, name, size, modifiedTime, mimeType, parents, thumbnailLink, permissions, webViewLink, version, webContentLink), nextPageToken")
                    ?.setQ("('$folderId' in parents and trashed = false)")
                    ?.execute()
            }
            // Reached only after the listing succeeded, since a failed request throws first and
            // leaves the upload target unchanged.
            updateCurrentFolder(folderId)
            // The listener takes the listing as CloudFileItems, the way the OneDrive listing hands it on.
            val items = files?.files?.map {
                val isDir = isGoogleFolderMimeType(it.mimeType)
                // Missing fields fall back to empty strings and zero, so entries Drive gives no
                // size, such as folders, show size 0.
                CloudFileItem(it.id, CloudDataRepository.iconForFile(it.name, isDir), it.mimeType ?: "", it.name ?: "",
                    it.modifiedTime?.value ?: 0, it.getSize() ?: 0, isDir, it.webContentLink ?: "", it.webViewLink ?: "")
            }
            withContext(Dispatchers.Main) {
                // items is null when the response carries no files list.
                listener.onSuccess(items)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) {
                listener.onError(ex.message)
            }
        }
    }

    /** The Drive folder that uploads go to: the one listed last. */
    private var currentFolderId: String = "root"

    /**
     * Called only from fetchAccountInfo, after a listing has succeeded.
     */
    private fun updateCurrentFolder(folderId: String) {
        // The virtual folders cannot hold uploads, so they leave the target unchanged.
        if (folderId != "CLOUD_SHARE_WITH_ME" && folderId != "CLOUD_TRASH") {
            currentFolderId = folderId
        }
    }

    /**
     * Falls back to the generic binary type when the editor utility finds no type for the name.
     */
    private fun getMimeTypeFromName(name: String): String =
        com.artifex.sonui.editor.Utilities.getMimeType(name) ?: "application/octet-stream"

    private fun isGoogleFolderMimeType(mimeType: String?): Boolean =
        mimeType == "application/vnd.google-apps.folder"

    /**
     * Any type with the google-apps prefix counts, folders included, and is sent through export in
     * uploadFile.
     */
    private fun isGoogleAppsMimeType(mimeType: String?): Boolean =
        mimeType != null && mimeType.startsWith("application/vnd.google-apps.")

    /** Google Docs, Sheets and Slides are exported as Word, Excel and PowerPoint files. */
    private fun getGoogleExportMimeType(mimeType: String?): String = when (mimeType) {
        "application/vnd.google-apps.spreadsheet" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "application/vnd.google-apps.presentation" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        else -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    }

    /** Hands the downloader's progress on, and the local path once the download is complete. */
    private class DownloadProgressBridge(
        private val file: java.io.File?,
        private val resultListener: DownloadResultListener,
        private val progressListener: DownloadProgressListener
    ) : com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener {
        /**
         * Called by the downloader as chunks arrive; progress is the fraction done from 0.0 to
         * 1.0, so two of three 1 MiB chunks report about 0.67.
         */
        override fun progressChanged(downloader: com.google.api.client.googleapis.media.MediaHttpDownloader) {
            when (downloader.downloadState) {
                com.google.api.client.googleapis.media.MediaHttpDownloader.DownloadState.MEDIA_IN_PROGRESS ->
                    progressListener.onProgress(downloader.progress)
                // Completion sends 1.0 explicitly, then passes the local file's path to
                // resultListener.
                com.google.api.client.googleapis.media.MediaHttpDownloader.DownloadState.MEDIA_COMPLETE -> {
                    progressListener.onProgress(1.0)
                    resultListener.onSuccess(file?.path)
                }
                else -> {}
            }
        }
    }
}
