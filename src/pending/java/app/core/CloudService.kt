package app.core

import android.app.Activity
import android.content.Context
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
import java.io.File

/**
 * Cloud storage operations for one account provider. Results are reported through the listener or
 * callback passed in, not only through the return value.
 */
interface CloudService {
    fun signIn(activity: Activity?, loginCallback: LoginCallback): Unit?

    fun signOut(context: Context, accountEmail: String, listener: SignInCallback)

    fun registerAccount(context: Context, account: CloudAccountDto, listener: SignOutCallback): Unit?

    /**
     * The folder is created under the location given by documentInfo. The outcome goes to
     * updateFileCallback.
     */
    suspend fun createFolder(context: Context, folderId: String, doc: DocumentInfo, listener: UpdateFileCallback)

    suspend fun renameFile(context: Context, cloudFileItem: CloudFileItem, newName: String, listener: RenameFileCallback)

    fun deleteFile(context: Context, cloudFileItem: CloudFileItem, listener: DeleteFileResultListener): Unit?

    /**
     * Progress is reported as a Double. On success the result callback receives one CloudFileItem
     * per uploaded document.
     */
    suspend fun uploadFiles(
        context: Context,
        documentInfo: List<DocumentInfo>,
        progressChangeListener: ProgressCallback<Double?>,
        listener: ResultCallback6<List<CloudFileItem>>
    )

    /**
     * Progress and the result for this upload are reported through the download listener types.
     */
    suspend fun uploadFile(
        context: Context,
        yourData: CloudFileItem,
        f: File?,
        progressListener: DownloadProgressListener,
        resultListener: DownloadResultListener
    )

    /**
     * The listing for folderId is delivered to listFileResultListener.
     */
    suspend fun fetchAccountInfo(context: Context, folderId: String, listener: ListFileResultListener)

    suspend fun refreshToken(context: Context, listener: AccountLoginCallback)
}
