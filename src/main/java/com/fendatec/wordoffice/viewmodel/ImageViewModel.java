/*
 * Gathers image file paths and publishes them through lazily created LiveData, doing all file and
 * MediaStore work in coroutines launched on the model's viewModelScope. loadAllImage clears the
 * shared listBaseImage under its lock, fills it first from the app's own images folder and then
 * from MediaStore rows, and posts a newest-first result to the image LiveData.
 * loadImageSpecificFolder posts a single folder's images to that same LiveData, so whichever task
 * finishes last decides what observers see. loadFolderImage posts a separate list of folders that
 * hold images, headed by an "all" entry, and saveImage writes bytes into the same images folder
 * that loadAllImage scans.
 */
package com.fendatec.wordoffice.viewmodel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;

import app.core.Asn1Util;
import app.core.CollectionsKt2;
import app.core.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.core.CoroutineLauncher;
import app.core.FileTypeUtil;
import kotlin.jvm.internal.Intrinsics;
import app.core.IoDispatcher;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ImageViewModel extends ViewModel {
    /**
     * Fully qualified class name, exposed through getTag.
     */
    private final String tag;
    /**
     * Each Lazy creates its MutableLiveData on the first getValue call and returns that same
     * instance afterwards, so every task and observer shares one LiveData per list.
     */
    private final Lazy listImageLazy;
    private final Lazy listFolderLiveDataLazy;
    /**
     * Working buffer rebuilt by each loadAllImage run; package-private so LoadSpecificFolderImages
     * can read it, and written only inside the synchronized block of the public loadAllImage.
     */
    final List<String> listBaseImage;

    public ImageViewModel() {
        tag = ImageViewModel.class.getName();
        listImageLazy = LazyKt.lazy(ListImageLiveDataFactory.INSTANCE);
        listFolderLiveDataLazy = LazyKt.lazy(ListFolderLiveDataFactory.INSTANCE);
        listBaseImage = new ArrayList<>();
    }

    /**
     * Cancels every task launched by this model, not just the latest one, while the scope stays
     * usable for later tasks. Throws IllegalStateException when the scope holds no Cancellable.
     */
    public void cancelRunningTask() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext qc = scope.getCoroutineContext();
        // The viewModelScope context carries a Job found by Job.Key; without one there is nothing
        // whose children can be cancelled, hence the exception below.
        Job x = qc.get(Job.Key);
        if (x == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        kotlinx.coroutines.JobKt.cancelChildren(x, (java.util.concurrent.CancellationException) null);
    }

    /**
     * Returns at once; the result arrives later on getListImage, and nothing is posted if the task
     * is cancelled first.
     */
    public void loadAllImage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        @DebugMetadata(c = "com.fendatec.wordoffice.viewmodel.ImageViewModel$loadAllImage$1", f = "ImageViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadAllImagesTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                // Builds a fresh instance through create and runs its body once, with Unit as the
                // resumed value.
                return ((LoadAllImagesTask2) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public Object invokeSuspend(Object result) {
                ImageViewModel model = ImageViewModel.this;
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                kotlin.ResultKt.throwOnFailure(result);
                // The lock covers clear, both fills and the post, so two overlapping runs cannot
                // interleave their clear and add steps on the shared list.
                synchronized (model.listBaseImage) {
                    try {
                        // Without this clear, paths from the previous run would pile up, because
                        // both fill steps only append.
                        model.listBaseImage.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Context appContext = context;
                    Intrinsics.checkNotNullParameter(appContext, "context");
                    StringBuilder builder = new StringBuilder();
                    File externalFilesDir = appContext.getExternalFilesDir(null);
                    // External-files directory plus separator plus "images", built the same way
                    // SaveImageTask builds it, so images saved there show up here.
                    String folder = Asn1Util.joinPath(builder.append(externalFilesDir != null ? externalFilesDir.getPath() : null), File.separator, "images");
                    File file = new File(folder);
                    // Creates the folder on first use so the listing below has a directory to
                    // read; a new folder simply contributes no paths.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "folder.path");
                    // Saved images go in first; the contains check in the private loadAllImage
                    // then keeps a MediaStore row with an identical path from being added twice.
                    model.loadSavedImages(path);
                    Uri contentUri = MediaStore.Images.Media.getContentUri("external");
                    Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(\"external\")");
                    model.loadAllImage(appContext, contentUri);
                    // postValue lets this background task hand the list to observers; the order is
                    // newest first by file modification time.
                    model.getListImage().postValue(CollectionsKt2.sortedWith(model.listBaseImage, new ImageViewModel.NewestFirstComparator<>()));
                }
                return Unit.INSTANCE;
            }

            public LoadAllImagesTask2(Context context, Continuation<? super LoadAllImagesTask2> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadAllImagesTask2(context, (Continuation) continuation);
            }
        }

        // Running in viewModelScope ties the task to the model's lifetime, and cancelRunningTask
        // can cancel it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.DEFAULT_DISPATCHER, new LoadAllImagesTask2(context, null), 2);
    }

    public void loadFolderImage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        @DebugMetadata(c = "com.fendatec.wordoffice.viewmodel.ImageViewModel$loadFolderImage$1", f = "ImageViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadFolderImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return ((LoadFolderImagesTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                List<String> list = new ArrayList<>();
                // The "all" entry always sits at index 0, ahead of the folder paths.
                list.add("all");
                Uri contentUri = MediaStore.Images.Media.getContentUri("external");
                Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(\"external\")");
                ImageViewModel model = ImageViewModel.this;
                list.addAll(model.loadAllFolder(context, contentUri));
                model.getListFolderLiveData().postValue(list);
                return Unit.INSTANCE;
            }

            public LoadFolderImagesTask(Context context, Continuation<? super LoadFolderImagesTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadFolderImagesTask(context, (Continuation) continuation);
            }
        }

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.DEFAULT_DISPATCHER, new LoadFolderImagesTask(context, null), 2);
    }

    /**
     * Shares the image LiveData with loadAllImage rather than using its own.
     */
    public void loadImageSpecificFolder(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.DEFAULT_DISPATCHER, new LoadSpecificFolderImages(path, this, null), 2);
    }

    /**
     * A new LiveData per call means each caller sees only its own save; the value is the saved
     * file's path, or an empty string when writing failed.
     */
    public LiveData<String> saveImage(Context context, byte[] capturedImage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(capturedImage, "capturedImage");
        MutableLiveData<String> liveData = new MutableLiveData<>();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.DEFAULT_DISPATCHER, new SaveImageTask(context, liveData, capturedImage, null), 2);
        return liveData;
    }

    /**
     * Returns each distinct parent directory of the matching MediaStore images in the order first
     * seen in a newest-first query, so the folder with the most recently modified image comes
     * first; rows /a/1, /b/2, /a/3 in that order give [/a, /b].
     */
    private List<String> loadAllFolder(Context context, Uri uri) {
        List<String> list = new ArrayList<>();
        int i = 0;
        String selection = "";
        // Builds a selection matching any of the known image extensions
        for (Object o : FileTypeUtil.imageExtensions) {
            int next = i + 1;
            // i only counts iterations; it turns negative only after the int wraps around, which
            // is what this guard catches.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String extension = (String) o;
            selection = CommonUtils.newBuilder(selection).append(Intrinsics.areEqual(extension, CollectionsKt2.last(FileTypeUtil.imageExtensions)) ? "_data LIKE '%" + extension + "'" : "_data LIKE '%" + extension + "' OR ").toString();
            i = next;
        }
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, "date_modified DESC");
        if (cursor != null) {
            // The finally block closes the cursor even when a column lookup throws.
            try {
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    Intrinsics.checkNotNullExpressionValue(data, "c.getString(c.getColumnI\u2026Store.Images.Media.DATA))");
                    File file = new File(data);
                    // isFile drops rows whose file no longer exists on disk, and isImageFile
                    // rechecks the name beyond the SQL LIKE filter.
                    if (file.isFile()) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "file.name");
                        if (FileTypeUtil.isImageFile(name)) {
                            File parentFile = file.getParentFile();
                            // The contains scan is linear, keeping each folder once at the
                            // position of its first, newest image.
                            if (parentFile != null && !list.contains(parentFile.getPath())) {
                                String path = parentFile.getPath();
                                Intrinsics.checkNotNullExpressionValue(path, "it.path");
                                list.add(path);
                            }
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Lists only the top level of the directory and appends non-empty image files to listBaseImage
     * without sorting or removing duplicates; listFiles returns null for a missing or unreadable
     * directory, in which case nothing is added.
     */
    private void loadSavedImages(String directory) {
        File[] files = new File(directory).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.exists() && file.isFile() && file.length() > 0L) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    if (FileTypeUtil.isImageFile(name)) {
                        List<String> listBaseImage = this.listBaseImage;
                        String path = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "it.path");
                        listBaseImage.add(path);
                    }
                }
            }
        }
    }

    /**
     * Both getters return the single LiveData held by their Lazy, creating it on first access.
     */
    public MutableLiveData<List<String>> getListFolderLiveData() {
        return (MutableLiveData) listFolderLiveDataLazy.getValue();
    }

    public MutableLiveData<List<String>> getListImage() {
        return (MutableLiveData) listImageLazy.getValue();
    }

    /**
     * Appends MediaStore images to listBaseImage, skipping paths already present; only the _data
     * column is read, while the rows come ordered by date_modified.
     */
    private void loadAllImage(Context context, Uri uri) {
        int i = 0;
        String selection = "";
        // Builds a selection matching any of the known image extensions
        for (Object o : FileTypeUtil.imageExtensions) {
            int next = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String extension = (String) o;
            selection = CommonUtils.newBuilder(selection).append(Intrinsics.areEqual(extension, CollectionsKt2.last(FileTypeUtil.imageExtensions)) ? "_data LIKE '%" + extension + "'" : "_data LIKE '%" + extension + "' OR ").toString();
            i = next;
        }
        String[] projection = {"_data", "date_modified"};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, "date_modified DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                // A failing row is printed and skipped so the remaining rows are still read.
                try {
                    Intrinsics.checkNotNullExpressionValue(data, "c.getString(c.getColumnI\u2026Store.Images.Media.DATA))");
                    File file = new File(data);
                    if (file.isFile() && file.exists() && !listBaseImage.contains(data)) {
                        listBaseImage.add(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        }
    }

    public String getTag() {
        return tag;
    }

    /**
     * Orders path strings by File.lastModified, newest first; a missing file reports 0 and so
     * sorts last.
     */
    public static final class NewestFirstComparator<T> implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            String second = (String) o1;
            Long lastModified = new File(second).lastModified();
            String first = (String) o;
            // Compares the second file's time against the first's, which reverses the order: times
            // 100 for A and 200 for B give a positive result, so B comes before A.
            return kotlin.comparisons.ComparisonsKt.compareValues(lastModified, new File(first).lastModified());
        }
    }
}
