/*
 * Contract for working with a cloud storage account: sign-in, sign-out, account registration,
 * folder creation, renaming, deleting, uploading, a fetch keyed by folder id and token refresh,
 * each reporting through its own callback type. Methods that take a Continuation follow the Kotlin
 * coroutine calling convention and return either their result or a suspension marker; the others
 * complete by returning Unit or nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.Context;

import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.AccountLoginCallback;
import com.fendatec.wordoffice.viewmodel.DeleteFileResultListener;
import com.fendatec.wordoffice.viewmodel.DownloadProgressListener;
import com.fendatec.wordoffice.viewmodel.DownloadResultListener;
import com.fendatec.wordoffice.viewmodel.ListFileResultListener;
import com.fendatec.wordoffice.viewmodel.LoginCallback;
import com.fendatec.wordoffice.viewmodel.RenameFileCallback;
import com.fendatec.wordoffice.viewmodel.SignInCallback;
import com.fendatec.wordoffice.viewmodel.SignOutCallback;
import com.fendatec.wordoffice.viewmodel.UpdateFileCallback;

import java.io.File;
import java.util.List;

public interface CloudService {
    Unit signIn(Activity activity, LoginCallback loginCallback);

    void signOut(Context context, String string, SignInCallback signInCallback);

    Unit registerAccount(Context context, CloudAccountDto cloudAccountDto, SignOutCallback signOutCallback);

    Unit createFolder(Context context, String string, DocumentInfo documentInfo, UpdateFileCallback updateFileCallback, Continuation continuation);

    Object renameFile(Context context, CloudFileItem cloudFileItem, String string, RenameFileCallback renameFileCallback, Continuation continuation);

    Unit deleteFile(Context context, CloudFileItem cloudFileItem, DeleteFileResultListener deleteFileResultListener);

    /**
     * Progress arrives as Double values, and the result callback receives a list of CloudFileItem.
     */
    Object uploadFiles(Context context, List<? extends DocumentInfo> list, ProgressCallback<Double> progressCallback, CloudResultCallback<List<CloudFileItem>> resultCallback, Continuation<? super Unit> continuation);

    /**
     * Works on one cloud item and a local backupZipFile, with progress and outcome delivered to
     * two separate listeners.
     */
    Object uploadFile(Context context, CloudFileItem cloudFileItem, File backupZipFile, DownloadProgressListener progressListener, DownloadResultListener resultListener, Continuation continuation);

    /**
     * folderId selects what is fetched; results go to the ListFileResultListener.
     */
    Object fetchAccountInfo(Context context, String folderId, ListFileResultListener listFileResultListener, Continuation continuation);

    Object refreshToken(Context context, AccountLoginCallback accountLoginCallback, Continuation continuation);
}
