/*
 * Callback interface for texture updates, player changes and integer state changes.
 */
package app.core;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

public interface SurfaceListener {
    void onTextureUpdated(@NonNull SurfaceTexture view, int x, float y, float z);

    void onPlayerChanged(@NonNull PlayerHandle player);

    void onStateChanged(int state);
}
