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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the device for the editor: the system's image chooser, one image or several
 * (the config's selection mode 2), answered as the picked images (empty when cancelled).
 */
public final class PickImagesContract extends ActivityResultContract<ImagePickerConfig, List<Image>> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, ImagePickerConfig config) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config != null && config.a == 2);
        return intent;
    }

    @Override
    public List<Image> parseResult(int resultCode, Intent intent) {
        ArrayList<Image> images = new ArrayList<>();
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) {
            return images;
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addImage(images, clip.getItemAt(i).getUri());
            }
        } else if (intent.getData() != null) {
            addImage(images, intent.getData());
        }
        return images;
    }

    private static void addImage(List<Image> images, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = uri.getPath();
        long id = 0;
        if ("content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            try {
                id = Long.parseLong(uri.getLastPathSegment());
            } catch (NumberFormatException ignored) {
                id = 0;
            }
        }
        if (path == null) {
            return;
        }
        images.add(new Image(id, new File(path).getName(), path));
    }
}
