/*
 * Lists the image files directly inside one folder and posts them, newest first, to the owning
 * ImageViewModel's image LiveData, the same one loadAllImage fills.
 * ImageViewModel.loadImageSpecificFolder launches it; create copies the path and model into a new
 * instance for each start, and invoke runs the body once.
 */
package com.fendatec.wordoffice.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.core.CollectionsKt2;
import kotlin.coroutines.Continuation;
import app.core.FileTypeUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.fendatec.wordoffice.viewmodel.ImageViewModel$loadImageSpecificFolder$1", f = "ImageViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSpecificFolderImages extends SuspendLambda implements Function2<Object, Object, Object> {
    // Folder to list; an empty string makes the task return without posting anything.
    public final String path;
    // Model whose image LiveData receives the result.
    public final ImageViewModel viewModel;

    public LoadSpecificFolderImages(String path, ImageViewModel viewModel, Continuation<? super LoadSpecificFolderImages> continuation) {
        super(2, (Continuation) continuation);
        this.path = path;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadSpecificFolderImages) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageViewModel model;
        String folderPath;
        kotlin.ResultKt.throwOnFailure(result);
        folderPath = path;
        int length = folderPath.length();
        int i = 0;
        // Only a non-empty path is listed, so observers keep their previous list when it is empty.
        if ((length > 0 ? 1 : 0) != 0) {
            // Not recursive: subfolders are skipped, and a missing or unreadable folder yields
            // null, which posts an empty list.
            File[] files = new File(folderPath).listFiles();
            List list = new ArrayList<>();
            model = viewModel;
            if (files != null) {
                int length1 = files.length;
                for (; i < length1; i++) {
                    File file = files[i];
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    // A file is kept only when its name passes the image check and it is an
                    // existing, non-empty regular file.
                    if (FileTypeUtil.isImageFile(name) && file.isFile() && file.exists() && file.length() > 0L) {
                        if (!model.listBaseImage.contains(folderPath)) {
                            String filePath = file.getPath();
                            Intrinsics.checkNotNullExpressionValue(filePath, "it.path");
                            list.add(filePath);
                        }
                    }
                }
            }
            // Posts via postValue because the task runs off the main thread; sorted newest first
            // by NewestFirstComparator.
            model.getListImage().postValue(CollectionsKt2.sortedWith(list, new ImageViewModel.NewestFirstComparator<>()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadSpecificFolderImages(path, viewModel, (Continuation) continuation);
    }
}
