package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * After a page is cropped, the cropped image is written to the cache and its file takes the page's
 * place in the editor's path list, so the list names what each page now shows.
 */
public final class CropDoneCallback extends Lambda implements UnaryFunction {
    public final ImageOwner owner;
    public final ArrayList<String> paths;

    public CropDoneCallback(ImageOwner owner, ArrayList<String> paths) {
        super(1);
        this.owner = owner;
        this.paths = paths;
    }

    @Override
    public Object invoke(Object value) {
        Bitmap cropped = (Bitmap) value;
        ImageCropFragment page = owner.currentPageFragment;
        Context context = owner.getContext();
        if (cropped == null || page == null || context == null || paths == null
                || page.position < 0 || page.position >= paths.size()) {
            return Unit.INSTANCE;
        }
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            paths.set(page.position, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
