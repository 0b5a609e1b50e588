/*
 * Manages signature images stored as PNG files in a caller-given directory: saveSignature writes a
 * bitmap as a new time-named PNG, loadSavedSignature lists the PNGs in a directory into a lazily
 * created LiveData2, and deleteFile removes a file through the app's FileProvider. All three run
 * synchronously on the calling thread; refreshing the list after a save or delete is left to the
 * caller, who calls loadSavedSignature again.
 */
package com.fendatec.wordoffice.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.core.CommonUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.core.LiveData2;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SignatureViewModel extends ViewModel {
    private final String tag = SignatureViewModel.class.getName();
    private final Lazy signatureListLiveDataLazy = LazyKt.lazy(SignatureListLiveDataFactory.INSTANCE);

    public void deleteFile(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException when the path is outside the provider's configured roots.
        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(\n         \u2026     File(path)\n        )");
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        contentResolver.delete(uriForFile, null, null);
    }

    /**
     * Lists only the top level of the directory; a missing or unreadable directory makes listFiles
     * return null, which sets an empty list.
     */
    public void loadSavedSignature(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        File[] files = new File(path).listFiles();
        List<String> list = new ArrayList<>();
        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i++) {
                File file = files[i];
                if (file.exists() && file.isFile() && file.length() > 0L) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    // Lower-casing with Locale.ROOT makes the ".png" test case-insensitive without
                    // depending on the device language, so "A.PNG" matches too.
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (kotlin.text.StringsKt.endsWith(lowerName, ".png", false)) {
                        String filePath = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(filePath, "it.path");
                        list.add(filePath);
                    }
                }
            }
        }
        // setValue is called directly, so the list is delivered on the calling thread.
        getSignatureListLiveData().setValue(list);
    }

    public void saveSignature(String path, Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            // The file name is the directory, a separator, the current time in milliseconds and
            // ".png", so path "/sig" at time 42 gives "/sig/42.png".
            FileOutputStream stream = new FileOutputStream(CommonUtils.newBuilder(path).append(File.separator).append(System.currentTimeMillis()).append(".png").toString());
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public LiveData2<List<String>> getSignatureListLiveData() {
        return (LiveData2) signatureListLiveDataLazy.getValue();
    }

    public String getTag() {
        return tag;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
