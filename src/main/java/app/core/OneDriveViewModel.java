/*
 * Connects the cloud browser to a user's drive through Microsoft Graph, with MSAL handling
 * accounts and access tokens. An MSAL multiple-account app in mMSALApp and a chosen account in
 * mCurrentAccount come first. fetchAccountInfo then gets a token silently, builds the Graph client
 * stored in mGraphServiceClient and lists the folder named by the current path. The download,
 * upload, rename and delete methods all go through that stored client, and uploads land in
 * whatever folder the current path names at the time. Transfer progress is reported to listener
 * objects and as broadcast intents, and a lazily created shared instance is handed out through
 * Companion.getInstance.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.gson.JsonPrimitive;
import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.ResultType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.SignOutCallback;
import com.fendatec.wordoffice.viewmodel.UpdateFileCallback;
import com.fendatec.wordoffice.viewmodel.DeleteFileResultListener;
import com.fendatec.wordoffice.viewmodel.DownloadProgressListener;
import com.fendatec.wordoffice.viewmodel.DownloadResultListener;
import com.fendatec.wordoffice.viewmodel.ListFileResultListener;
import com.fendatec.wordoffice.viewmodel.SignInCallback;
import com.fendatec.wordoffice.viewmodel.AccountLoginCallback;
import com.fendatec.wordoffice.viewmodel.RenameFileCallback;
import com.fendatec.wordoffice.viewmodel.LoginCallback;
import com.microsoft.graph.http.BaseCollectionPage;
import com.microsoft.graph.http.BaseRequestBuilder;
import com.microsoft.graph.models.DriveItem;
import com.microsoft.graph.models.DriveItemCreateUploadSessionParameterSet;
import com.microsoft.graph.models.DriveItemUploadableProperties;
import com.microsoft.graph.models.UploadSession;
import com.microsoft.graph.requests.DriveItemCollectionPage;
import com.microsoft.graph.requests.DriveItemCollectionRequest;
import com.microsoft.graph.requests.DriveItemCollectionRequestBuilder;
import com.microsoft.graph.requests.DriveItemContentStreamRequest;
import com.microsoft.graph.requests.DriveItemContentStreamRequestBuilder;
import com.microsoft.graph.requests.DriveItemCreateUploadSessionRequest;
import com.microsoft.graph.requests.DriveItemCreateUploadSessionRequestBuilder;
import com.microsoft.graph.requests.DriveItemRequest;
import com.microsoft.graph.requests.DriveItemRequestBuilder;
import com.microsoft.graph.requests.DriveRequestBuilder;
import com.microsoft.graph.requests.DriveSharedWithMeCollectionPage;
import com.microsoft.graph.requests.DriveSharedWithMeCollectionRequest;
import com.microsoft.graph.requests.DriveSharedWithMeCollectionRequestBuilder;
import com.microsoft.graph.requests.GraphServiceClient;
import com.microsoft.graph.requests.UserRequestBuilder;
import com.microsoft.graph.tasks.LargeFileUploadTask;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import okhttp3.Request;
import org.apache.commons.io.FilenameUtils;

public final class OneDriveViewModel extends CloudBrowser {
    /**
     * Shared instance, created on the first call to Companion.getInstance and reused afterwards.
     */
    public static OneDriveViewModel instance;
    public static final Companion Companion = new Companion();
    /**
     * Graph client carrying the access token. It is assigned only in fetchAccountInfo, so the file
     * methods find it null until a listing has run.
     */
    public GraphServiceClient<Request> mGraphServiceClient;
    /**
     * Account whose token and user name are used; signOut sets it to the account matching the
     * given email.
     */
    public IAccount mCurrentAccount;
    /**
     * MSAL app used for interactive sign-in, silent tokens, and account lookup and removal. No
     * method in this class assigns it, and every method that reads it checks it for null first.
     */
    public IMultipleAccountPublicClientApplication mMSALApp;
    /**
     * Scopes asked for in interactive sign-in; fetchAccountInfo requests the same two scopes in
     * its own array when getting a token silently.
     */
    public final String[] scopes = {"Files.ReadWrite.All", "User.Read"};
    /**
     * Log tag for fetchAccountInfo's error messages.
     */
    public final String TAG;

    public OneDriveViewModel() {
        TAG = "CloudViewModel";
    }

    /** Loads every page of drive items starting at the given request builder. */
    public static ArrayList<DriveItem> collectFiles(DriveItemCollectionRequestBuilder builder) {
        // Recurses once per page: each call fetches one page, keeps its items, and calls itself
        // with the next-page builder. On the last page that builder is null, which ends the
        // recursion with an empty list. A three-page listing makes three requests and four calls,
        // and each further page adds one stack frame.
        ArrayList<DriveItem> list = new ArrayList<>();
        if (builder != null) {
            DriveItemCollectionPage page = builder.buildRequest().get();
            if (page != null) {
                List<DriveItem> currentPage = page.getCurrentPage();
                if (currentPage != null) {
                    list.addAll(currentPage);
                }
            }
            // When the request returned no page, null is passed on, so a missing page also stops
            // the paging.
            list.addAll(collectFiles(page != null ? page.getNextPage() : null));
        }
        return list;
    }

    /** Loads every page of items shared with the user starting at the given request builder. */
    public static ArrayList<DriveItem> collectSharedWithMe(DriveSharedWithMeCollectionRequestBuilder builder) {
        // Same page-by-page recursion as collectFiles, applied to the shared-with-me collection; a
        // null builder returns an empty list.
        ArrayList<DriveItem> list = new ArrayList<>();
        if (builder != null) {
            DriveSharedWithMeCollectionPage page = builder.buildRequest().get();
            if (page != null) {
                List<DriveItem> currentPage = page.getCurrentPage();
                if (currentPage != null) {
                    list.addAll(currentPage);
                }
            }
            list.addAll(collectSharedWithMe(page != null ? page.getNextPage() : null));
        }
        return list;
    }

    /**
     * Downloads the drive item with fileItem.id into targetFile. Progress goes to progressListener
     * and to a CLOUD_DOWNLOAD_RECEIVER broadcast after each written buffer. Any exception,
     * including a failed request, reaches callback.onError with its message, and the path of
     * targetFile goes to onSuccess.
     */
    @Override
    public final Object uploadFile(Context context, CloudFileItem fileItem, File targetFile,
            DownloadProgressListener progressListener, DownloadResultListener callback,
            Continuation continuation) {
        // One intent is reused for every broadcast; its extras are overwritten each time.
        Intent intent = new Intent();
        intent.setAction("CLOUD_DOWNLOAD_RECEIVER");
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        IAccount account = mCurrentAccount;
        String username;
        String accountLetters;
        // Example: a user name of ab1.cd gives abcd; without an account or user name the suffix is
        // empty.
        if (account != null && (username = account.getUsername()) != null) {
            // keep only the letters of the user name for the folder name
            StringBuilder builder = new StringBuilder();
            int length = username.length();
            for (int i = 0; i < length; i++) {
                char charAt = username.charAt(i);
                if (Character.isLetter(charAt)) {
                    builder.append(charAt);
                }
            }
            accountLetters = builder.toString();
        } else {
            accountLetters = "";
        }
        // Creates the per-account folder under the public Downloads directory, named by the drive
        // type value, an underscore and the letters. mkdirs leaves an existing folder as it is,
        // and the download itself is written to targetFile, not into this folder.
        new File(externalStorageDirectory,
                Environment.DIRECTORY_DOWNLOADS + File.separator + CloudDriveType.ONE_DRIVE.getValue() + "_"
                        + accountLetters).mkdirs();
        // Reports full progress once, before the request is made.
        progressListener.onProgress(1.0);
        try {
            GraphServiceClient<Request> client = mGraphServiceClient;
            UserRequestBuilder user;
            DriveRequestBuilder drive;
            DriveItemRequestBuilder item;
            DriveItemContentStreamRequestBuilder content;
            DriveItemContentStreamRequest request;
            InputStream stream;
            // Each builder in the Graph chain is checked for null; if the client is missing or any
            // step yields null, no stream is fetched.
            if (client != null && (user = client.me()) != null && (drive = user.drive()) != null
                    && (item = drive.items(fileItem.id)) != null && (content = item.content()) != null
                    && (request = content.buildRequest()) != null) {
                stream = request.get();
            } else {
                stream = null;
            }
            // Status is set to in progress once, before the copy, and stays in the intent for
            // every progress broadcast.
            intent.putExtra("CLOUD_DOWNLOAD_RECEIVER_STATUS", MediaHttpDownloader.DownloadState.MEDIA_IN_PROGRESS);
            // With no stream, neither onSuccess nor onError is called.
            if (stream != null) {
                try (InputStream input = stream) {
                    try (OutputStream output = new FileOutputStream(targetFile)) {
                        // Copies in 16 KiB reads until read returns a negative count.
                        byte[] buffer = new byte[16384];
                        long total = 0L;
                        while (true) {
                            int read = input.read(buffer);
                            total += (long) read;
                            double progress = 1.0;
                            try {
                                // Progress is the bytes read so far over the target file's current
                                // length, capped at 1.0. A zero length gives an infinite double
                                // quotient rather than an exception, and the cap turns that into
                                // 1.0 as well.
                                progress = (double) total / targetFile.length();
                            } catch (Exception ignored) {
                            }
                            if (progress > 1.0) {
                                progress = 1.0;
                            }
                            // The end-of-stream check comes after the progress step, so the final
                            // pass flushes and leaves without writing or broadcasting.
                            if (read < 0) {
                                output.flush();
                                break;
                            }
                            output.write(buffer, 0, read);
                            // Listener and broadcast receive the same capped value.
                            progressListener.onProgress(progress);
                            intent.putExtra("CLOUD_DOWNLOAD_RECEIVER_PROGRESS", progress);
                            context.sendBroadcast(intent);
                        }
                    }
                    // Reached after the output stream is closed, so the whole file is on disk when
                    // the path is reported.
                    callback.onSuccess(targetFile.getPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists the folder named by folderPath after getting a fresh token silently for the current
     * account and rebuilding the Graph client with it. Blank or root lists the drive root,
     * CLOUD_SHARE_WITH_ME lists items shared with the user, CLOUD_TRASH yields no page, and any
     * other value is used as a folder item id. The items go to callback.onSuccess as file items. A
     * missing account, a failed request or no page goes to onError.
     */
    @Override
    public final Object fetchAccountInfo(Context context, String folderPath, ListFileResultListener callback,
            Continuation continuation) {
        try {
            // Stored before anything else, so the path is kept even when the call then fails;
            // uploads later read it to choose their target folder.
            setCurrentPath(folderPath);
            IAccount account = mCurrentAccount;
            if (account != null) {
                IMultipleAccountPublicClientApplication app = mMSALApp;
                String accessToken;
                if (app != null) {
                    String[] tokenScopes = {"User.Read", "Files.ReadWrite.All"};
                    String authority = account.getAuthority();
                    if (authority == null) {
                        authority = "";
                    }
                    // The silent request uses the account's authority, or an empty string when it
                    // has none. Checked exceptions thrown here reach the outer catch and are
                    // rethrown unchecked.
                    IAuthenticationResult result = app.acquireTokenSilent(tokenScopes, account, authority);
                    if (result != null) {
                        accessToken = result.getAccessToken();
                    } else {
                        accessToken = null;
                    }
                } else {
                    accessToken = null;
                }
                // A new client replaces the previous one on every listing and carries whatever
                // token was obtained, which may be null.
                mGraphServiceClient = GraphServiceClient.builder()
                        .authenticationProvider(new TokenAuthenticationProvider(accessToken)).buildClient();
                // A graph.serviceRoot system property, when set, replaces the client's default
                // service root.
                mGraphServiceClient.setServiceRoot(System.getProperty("graph.serviceRoot", mGraphServiceClient.getServiceRoot()));
                BaseCollectionPage page;
                try {
                    if (!StringsKt.isBlank(getCurrentPath()) && !"root".equals(getCurrentPath())) {
                        if (!"CLOUD_TRASH".equals(getCurrentPath())) {
                            if ("CLOUD_SHARE_WITH_ME".equals(getCurrentPath())) {
                                GraphServiceClient<Request> client = mGraphServiceClient;
                                UserRequestBuilder user;
                                DriveRequestBuilder drive;
                                DriveSharedWithMeCollectionRequestBuilder sharedWithMe;
                                DriveSharedWithMeCollectionRequest request;
                                DriveSharedWithMeCollectionRequest topRequest;
                                if (client != null && (user = client.me()) != null
                                        && (drive = user.drive()) != null
                                        && (sharedWithMe = drive.sharedWithMe()) != null
                                        && (request = sharedWithMe.buildRequest()) != null
                                        && (topRequest = request.top(1000)) != null) {
                                    // Requests pages of up to 1000 items; further pages are
                                    // fetched below.
                                    page = topRequest.get();
                                } else {
                                    page = null;
                                }
                            } else {
                                GraphServiceClient<Request> client = mGraphServiceClient;
                                UserRequestBuilder user;
                                DriveRequestBuilder drive;
                                DriveItemRequestBuilder folder;
                                DriveItemCollectionRequestBuilder children;
                                DriveItemCollectionRequest request;
                                DriveItemCollectionRequest topRequest;
                                if (client != null && (user = client.me()) != null
                                        && (drive = user.drive()) != null
                                        && (folder = drive.items(getCurrentPath())) != null
                                        && (children = folder.children()) != null
                                        && (request = children.buildRequest()) != null
                                        && (topRequest = request.top(1000)) != null) {
                                    page = topRequest.get();
                                } else {
                                    page = null;
                                }
                            }
                        } else {
                            // The trash path makes no request, and the null page is reported as an
                            // error below.
                            page = null;
                        }
                    } else {
                        GraphServiceClient<Request> client = mGraphServiceClient;
                        UserRequestBuilder user;
                        DriveRequestBuilder drive;
                        DriveItemRequestBuilder root;
                        DriveItemCollectionRequestBuilder children;
                        DriveItemCollectionRequest request;
                        DriveItemCollectionRequest topRequest;
                        if (client != null && (user = client.me()) != null && (drive = user.drive()) != null
                                && (root = drive.root()) != null && (children = root.children()) != null
                                && (request = children.buildRequest()) != null
                                && (topRequest = request.top(1000)) != null) {
                            page = topRequest.get();
                        } else {
                            page = null;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getAllFile: drive exception");
                    e.printStackTrace();
                    page = null;
                }
                // Items of the first page come first, followed by those of the later pages in
                // order.
                ArrayList<DriveItem> list = new ArrayList<>();
                if (page != null) {
                    List currentPage = page.getCurrentPage();
                    if (currentPage != null) {
                        list.addAll(currentPage);
                    }
                }
                // For shared items the remaining pages go through collectSharedWithMe, and for
                // folders through collectFiles. A next-page builder of any other type is passed as
                // null, which adds nothing.
                if ("CLOUD_SHARE_WITH_ME".equals(getCurrentPath())) {
                    if (page != null && page.getNextPage() != null) {
                        BaseRequestBuilder nextPage = page.getNextPage();
                        list.addAll(collectSharedWithMe(nextPage instanceof DriveSharedWithMeCollectionRequestBuilder
                                ? (DriveSharedWithMeCollectionRequestBuilder) nextPage : null));
                    }
                } else if (page != null && page.getNextPage() != null) {
                    BaseRequestBuilder nextPage = page.getNextPage();
                    list.addAll(collectFiles(nextPage instanceof DriveItemCollectionRequestBuilder
                            ? (DriveItemCollectionRequestBuilder) nextPage : null));
                }
                // Success depends on the first page only. An exception inside the paging helpers
                // is not caught here and goes to the outer rethrow.
                if (page != null) {
                    callback.onSuccess(CloudDataRepository.Companion.toFileItems(list));
                } else {
                    Log.e(TAG, "getAllFile: drive is null");
                    callback.onError("getAllFile: drive is null");
                }
            } else {
                Log.e(TAG, "getAllFile: oneDriveCurrentAccount is null");
                callback.onError("oneDriveCurrentAccount is null");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows unchecked, so the exception leaves this method without the callback being
            // told.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the MSAL multiple-account app from the bundled raw auth config. The result arrives
     * later in an AccountLoginListener that is given this instance and the callback, and this
     * method returns before that.
     */
    @Override
    public final Object refreshToken(Context context, AccountLoginCallback callback,
            Continuation continuation) {
        PublicClientApplication.createMultipleAccountPublicClientApplication(context,
                R.raw.auth_config_multiple_account, new AccountLoginListener(this, callback));
        return Unit.INSTANCE;
    }

    /**
     * Selects the MSAL account whose user name equals accountEmail: it becomes mCurrentAccount and
     * is passed to callback.onSuccess as an account record. When there is no app, no account list
     * or no match, mCurrentAccount is left unchanged and onError gets null.
     */
    @Override
    public final void signOut(Context context, String accountEmail, SignInCallback callback) {
        try {
            IMultipleAccountPublicClientApplication app = mMSALApp;
            List<IAccount> accounts;
            IAccount account = null;
            // getAccounts is MSAL's synchronous account query; its checked exceptions are rethrown
            // unchecked by the catch below.
            if (app != null && (accounts = app.getAccounts()) != null) {
                for (IAccount candidate : accounts) {
                    // The first account with an equal user name wins; Objects.equals also matches
                    // when both values are null.
                    if (Objects.equals(candidate.getUsername(), accountEmail)) {
                        account = candidate;
                        break;
                    }
                }
            }
            CloudAccountDto dto;
            if (account != null) {
                mCurrentAccount = account;
                dto = CloudDataRepository.Companion.fromOneDriveAccount(accountEmail, account);
            } else {
                dto = null;
            }
            if (dto != null) {
                callback.onSuccess(dto);
            } else {
                callback.onError(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes from MSAL the account whose user name equals account.email. RemoveAccountListener
     * receives the callback and the record so it can report the outcome. With no app set, nothing
     * happens and the callback is not called.
     */
    @Override
    public final Unit registerAccount(Context context, CloudAccountDto account, SignOutCallback callback) {
        try {
            IMultipleAccountPublicClientApplication app = mMSALApp;
            IAccount msalAccount = null;
            if (app != null) {
                List<IAccount> accounts = app.getAccounts();
                if (accounts != null) {
                    for (IAccount candidate : accounts) {
                        // With no match, msalAccount stays null and is still handed to
                        // removeAccount.
                        if (Objects.equals(candidate.getUsername(), account.email)) {
                            msalAccount = candidate;
                            break;
                        }
                    }
                }
            }
            IMultipleAccountPublicClientApplication currentApp = mMSALApp;
            if (currentApp != null) {
                currentApp.removeAccount(msalAccount, new RemoveAccountListener(callback, account));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uploads the single document as a one-element list through uploadFiles. Progress is
     * discarded, and UpdateFileResultCallback adapts the list result to the UpdateFileCallback.
     */
    @Override
    public final Unit createFolder(Context context, String fileName, DocumentInfo documentInfo,
            UpdateFileCallback callback, Continuation continuation) {
        Object result = uploadFiles(context, CollectionsKt.listOf(documentInfo),
                new EmptyProgressCallback(), (CloudResultCallback) new UpdateFileResultCallback(callback), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return (Unit) result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Uploads each document through an upload session and a chunked LargeFileUploadTask. The
     * target is the folder named by the current path, or the drive root when that path is blank or
     * root. Each finished file is broadcast as complete and added as a file item, and after the
     * loop the whole list goes to callback.onSuccess. An exception stops the loop and sends only
     * its message to onError, so files already uploaded are not reported.
     */
    @Override
    public final Object uploadFiles(Context context, List<? extends DocumentInfo> documentInfos,
            ProgressCallback<Double> progressCallback, CloudResultCallback<List<CloudFileItem>> callback,
            Continuation<? super Unit> continuation) {
        Intent intent = new Intent();
        intent.setAction("CLOUD_UPLOAD_RECEIVER");
        // Without a client from fetchAccountInfo, nothing is attempted.
        if (mGraphServiceClient == null) {
            callback.onError("mGraphServiceClient is null");
            return Unit.INSTANCE;
        }
        try {
            ArrayList<CloudFileItem> uploadedItems = new ArrayList<>();
            for (DocumentInfo documentInfo : documentInfos) {
                File file = new File(documentInfo.path);
                // The stream is closed when this block ends, after the upload has finished or
                // thrown.
                try (FileInputStream stream = new FileInputStream(file)) {
                long length = file.length();
                intent.putExtra("CLOUD_UPLOAD_RECEIVER_STATUS", MediaHttpUploader.UploadState.MEDIA_IN_PROGRESS);
                UploadProgressCallback uploadProgress = new UploadProgressCallback(progressCallback, 6, intent, context);
                DriveItemCreateUploadSessionParameterSet.DriveItemCreateUploadSessionParameterSetBuilder builder =
                        DriveItemCreateUploadSessionParameterSet.newBuilder();
                DriveItemUploadableProperties properties = new DriveItemUploadableProperties();
                // Asks the service to give the upload a new name when an item with the same name
                // already exists in the target folder, instead of failing or replacing it.
                properties.additionalDataManager().put("@microsoft.graph.conflictBehavior", new JsonPrimitive("rename"));
                DriveItemCreateUploadSessionParameterSet parameterSet = builder.withItem(properties).build();
                boolean folderIdBlank = StringsKt.isBlank(getCurrentPath());
                String name = documentInfo.name;
                UploadSession session;
                // The current path is read per file and used as a folder item id unless it is
                // blank or root; itemWithPath then names the new item by documentInfo.name.
                if (!folderIdBlank && !"root".equals(getCurrentPath())) {
                    GraphServiceClient<Request> client = mGraphServiceClient;
                    UserRequestBuilder user;
                    DriveRequestBuilder drive;
                    DriveItemRequestBuilder folder;
                    DriveItemRequestBuilder target;
                    DriveItemCreateUploadSessionRequestBuilder sessionBuilder;
                    DriveItemCreateUploadSessionRequest request;
                    if (client != null && (user = client.me()) != null && (drive = user.drive()) != null
                            && (folder = drive.items(getCurrentPath())) != null
                            && (target = folder.itemWithPath(name)) != null
                            && (sessionBuilder = target.createUploadSession(parameterSet)) != null
                            && (request = sessionBuilder.buildRequest()) != null) {
                        session = request.post();
                    } else {
                        session = null;
                    }
                } else {
                    GraphServiceClient<Request> client = mGraphServiceClient;
                    UserRequestBuilder user;
                    DriveRequestBuilder drive;
                    DriveItemRequestBuilder root;
                    DriveItemRequestBuilder target;
                    DriveItemCreateUploadSessionRequestBuilder sessionBuilder;
                    DriveItemCreateUploadSessionRequest request;
                    if (client != null && (user = client.me()) != null && (drive = user.drive()) != null
                            && (root = drive.root()) != null
                            && (target = root.itemWithPath(name)) != null
                            && (sessionBuilder = target.createUploadSession(parameterSet)) != null
                            && (request = sessionBuilder.buildRequest()) != null) {
                        session = request.post();
                    } else {
                        session = null;
                    }
                }
                LargeFileUploadTask<DriveItem> task;
                if (session != null) {
                    // With no session the task stays null and the upload is skipped, but the file
                    // is still broadcast and listed below.
                    task = new LargeFileUploadTask<>(session, mGraphServiceClient, stream, length, DriveItem.class);
                } else {
                    task = null;
                }
                // The chunk size comes from documentInfo.size, while the task's length comes from
                // the file's length on disk.
                long size = documentInfo.size;
                int chunk;
                // Files over 5 MiB use a tenth of their recorded size as the chunk; smaller ones
                // use 983040 bytes, which is already three times 327680. Example: 20,000,000 bytes
                // gives 2,000,000, which is rounded down to 1,966,080 below. 100,000,000 bytes
                // gives 10,000,000, which is over 5 MiB and becomes 0.
                if (size > 5242880L) {
                    chunk = (int) (size / 10);
                } else {
                    chunk = 983040;
                }
                // chunk size is rounded down to a multiple of 327680 bytes
                int chunkSize = chunk > 5242880L ? 0 : chunk > 0 ? chunk - chunk % 327680 : chunk;
                // uploadProgress receives the task's progress and forwards it with the upload
                // intent.
                if (task != null) {
                    task.upload(chunkSize, null, uploadProgress);
                }
                }
                // Sent once per file, after its upload block has ended.
                intent.putExtra("CLOUD_UPLOAD_RECEIVER_STATUS", MediaHttpUploader.UploadState.MEDIA_COMPLETE);
                intent.putExtra("CLOUD_UPLOAD_RECEIVER_PROGRESS", 1.0);
                context.sendBroadcast(intent);
                // The item records the current path as its first field and takes its name,
                // extension, time and size from the local file, not from the service's response.
                String folderId = getCurrentPath();
                int type = CloudDataRepository.Companion.iconForFile(file.getName(), false);
                String extension = FilenameUtils.getExtension(file.getName());
                String fileName = file.getName();
                long lastModified = file.lastModified();
                new Date(lastModified);
                long fileLength = file.length();
                uploadedItems.add(new CloudFileItem(folderId, type, extension, fileName, lastModified, fileLength,
                        false, "", ""));
            }
            callback.onSuccess(uploadedItems);
        } catch (Exception e) {
            e.getMessage();
            callback.onError(e.getMessage());
            ResultType type = ResultType.LIMIT_SHARE_FILE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Renames by sending a PATCH that carries only the new name, with conflict behaviour rename,
     * so a name clash yields a name chosen by the service. The returned item is converted to a
     * file item and reported; any exception goes to onError with its message.
     */
    @Override
    public final Object renameFile(Context context, CloudFileItem fileItem, String newName,
            RenameFileCallback callback, Continuation continuation) {
        try {
            DriveItem driveItem = new DriveItem();
            driveItem.name = newName;
            driveItem.additionalDataManager().put("@microsoft.graph.conflictBehavior", new JsonPrimitive("rename"));
            GraphServiceClient<Request> client = mGraphServiceClient;
            UserRequestBuilder user;
            DriveRequestBuilder drive;
            DriveItemRequestBuilder item;
            DriveItemRequest request;
            DriveItem fileResult;
            if (client != null && (user = client.me()) != null && (drive = user.drive()) != null
                    && (item = drive.items(fileItem.id)) != null && (request = item.buildRequest()) != null) {
                fileResult = request.patch(driveItem);
            } else {
                fileResult = null;
            }
            if (fileResult != null) {
                // Success is keyed on a non-null response, which is passed on as the renamed item.
                callback.onSuccess(CloudDataRepository.Companion.toFileItems(new ArrayList<>(Collections.singletonList(fileResult))).get(0));
            } else {
                callback.onError("fileResult is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts interactive sign-in for scopes on the given activity, with a
     * LoginAuthenticationCallback that gets the callback and this instance. Without an MSAL app,
     * the callback is told the sign-in was cancelled.
     */
    @Override
    public final Unit signIn(Activity activity, LoginCallback callback) {
        IPublicClientApplication app = mMSALApp;
        if (app != null) {
            app.acquireToken(activity, scopes, new LoginAuthenticationCallback(callback, this));
        } else {
            callback.onCancelled();
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes the item with fileItem.id. onSuccess(null) follows whenever no exception is thrown,
     * including when the client or a builder is null and no request is sent. A failed delete goes
     * to onError with its message.
     */
    @Override
    public final Unit deleteFile(Context context, CloudFileItem fileItem, DeleteFileResultListener callback) {
        try {
            GraphServiceClient<Request> client = mGraphServiceClient;
            if (client != null) {
                UserRequestBuilder user = client.me();
                if (user != null) {
                    DriveRequestBuilder drive = user.drive();
                    if (drive != null) {
                        DriveItemRequestBuilder item = drive.items(fileItem.id);
                        if (item != null) {
                            DriveItemRequest request = item.buildRequest();
                            if (request != null) {
                                request.delete();
                            }
                        }
                    }
                }
            }
            callback.onSuccess(null);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
        return Unit.INSTANCE;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, checked or not.
        // Callers write throw sneakyThrow(...) so the compiler treats that path as ending, though
        // this method never returns.
        throw (T) thrown;
    }

    /**
     * Holds the accessor for the lazily created shared instance.
     */
    public static final class Companion {
        public final OneDriveViewModel getInstance() {
            // The first read is done without the lock, so later calls return at once. The second
            // check under the lock keeps two first callers from each creating an instance.
            OneDriveViewModel current = OneDriveViewModel.instance;
            if (current == null) {
                OneDriveViewModel created;
                synchronized (this) {
                    if (OneDriveViewModel.instance == null) {
                        OneDriveViewModel.instance = new OneDriveViewModel();
                    }
                    // Read under the lock, so the caller gets either the instance created here or
                    // one created by a thread that held the lock earlier.
                    created = OneDriveViewModel.instance;
                }
                return created;
            }
            return current;
        }
    }
}
