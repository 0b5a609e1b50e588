/*
 * createIntent stores the application context and asks the system chooser for openable images.
 * parseResult gathers every returned URI and hands each to addImage. addImage copies content URIs
 * into a cache folder so each Image carries a real file path, and gives MediaStore URIs their
 * numeric id. URIs that cannot be read or copied are dropped.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the device for the editor: the system's image chooser, one image or several
 * (the config's selection mode 2), answered as the picked images (empty when cancelled).
 */
public final class PickImagesContract extends ActivityResultContract<ImagePickerConfig, List<Image>> {
    // Static, so a contract made anew after the screen is recreated still has it when the result comes.
    private static Context appContext;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, ImagePickerConfig config) {
        // The application context is kept instead of the activity, so the static field does not
        // hold a finished activity.
        appContext = context.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config != null && config.a == 2);
        return intent;
    }

    @Override
    public List<Image> parseResult(int resultCode, Intent intent) {
        ArrayList<Image> images = new ArrayList<>();
        // A cancelled or empty result gives an empty list, never null.
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) {
            return images;
        }
        ClipData clip = intent.getClipData();
        // Clip data is read first and getData only when it is absent, so one URI present in both
        // is not added twice.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addImage(images, clip.getItemAt(i).getUri());
            }
        } else if (intent.getData() != null) {
            addImage(images, intent.getData());
        }
        return images;
    }

    private void addImage(List<Image> images, Uri uri) {
        if (uri == null) {
            return;
        }
        // A content URI has no usable file path, so it is copied; other schemes use the URI's own
        // path.
        String path = "content".equals(uri.getScheme()) ? copyToCache(uri) : uri.getPath();
        long id = 0;
        if ("content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            try {
                id = Long.parseLong(uri.getLastPathSegment());
            } catch (NumberFormatException ignored) {
                id = 0;
            }
        }
        // A failed copy drops the image, so the list can be shorter than the selection.
        if (path == null) {
            return;
        }
        // For a copy, the name is the temp file's name (such as img123.png), not the name shown in
        // the chooser.
        images.add(new Image(id, new File(path).getName(), path));
    }

    private String copyToCache(Uri uri) {
        // With no stored context, nothing can be copied.
        if (appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "picked_images");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The extension comes from the MIME type, so image/png gives png; a type with no known
        // extension gives null.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // A null suffix makes createTempFile use .tmp; each call creates a new unique file.
            File out = File.createTempFile("img", ext != null ? "." + ext : null, dir);
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
