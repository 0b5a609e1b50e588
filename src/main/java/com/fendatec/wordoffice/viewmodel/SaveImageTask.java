/*
 * Writes captured image bytes to a new file in the app's external images folder and reports the
 * saved path through the LiveData passed in by ImageViewModel.saveImage. The folder is built the
 * same way loadAllImage builds it, so a saved image appears in the next full load.
 */
package com.fendatec.wordoffice.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import app.core.Asn1Util;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@DebugMetadata(c = "com.fendatec.wordoffice.viewmodel.ImageViewModel$saveImage$1", f = "ImageViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written out unchanged; no decoding or re-encoding happens here.
    public final byte[] imageBytes;
    public final Context context;
    // Receives the saved path, or an empty string on failure.
    public final MutableLiveData<String> liveData;

    public SaveImageTask(Context context, MutableLiveData<String> liveData, byte[] imageBytes, Continuation<? super SaveImageTask> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.liveData = liveData;
        this.imageBytes = imageBytes;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SaveImageTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Context appContext = context;
        Intrinsics.checkNotNullParameter(appContext, "context");
        StringBuilder builder = new StringBuilder();
        File externalFilesDir = appContext.getExternalFilesDir(null);
        String folder = Asn1Util.joinPath(builder.append(externalFilesDir != null ? externalFilesDir.getPath() : null), File.separator, "images");
        File folderFile = new File(folder);
        // Creates the folder when missing so the FileOutputStream below has a parent directory to
        // write into.
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }
        String folderPath = folderFile.getPath();
        Intrinsics.checkNotNullExpressionValue(folderPath, "folder.path");
        // The file is named from the current time in milliseconds, so a clock value of 12345 gives
        // "12345.jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(folderPath, fileName);
        String savedPath;
        try {
            String imagePath = imageFile.getPath();
            FileOutputStream stream = new FileOutputStream(imagePath);
            // The finally block closes the stream even when write throws.
            try {
                stream.write(imageBytes);
            } finally {
                stream.close();
            }
            savedPath = imageFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            savedPath = "";
        }
        liveData.setValue(savedPath);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the context, LiveData and bytes into the new instance so every start writes the
        // same data to the same receiver.
        MutableLiveData<String> result = liveData;
        byte[] bytes = imageBytes;
        return (Continuation<Unit>) (Continuation) new SaveImageTask(context, result, bytes, (Continuation) continuation);
    }
}
