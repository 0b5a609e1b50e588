package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Hands the photos the camera took back to the screen that opened the picker, then closes the picker. */
public final class CapturedImageCallback {
    public final Activity activity;

    public CapturedImageCallback(Activity activity) {
        this.activity = activity;
    }

    public final void onImageReady(List<Uri> images) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("selectedImages", new ArrayList<>(images));
        activity.setResult(images.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        activity.finish();
    }
}
