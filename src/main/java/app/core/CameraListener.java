/*
 * Base camera callback with empty default handlers, so a subclass overrides only the events it
 * needs.
 */
package app.core;

import androidx.annotation.NonNull;

public abstract class CameraListener {
    public void onStart() {
    }

    public void onPreview(@NonNull ElementFilter previewFrame) {
    }

    public void onFailure(@NonNull com.otaliastudios.cameraview.CameraException f) {
    }
}
