package app.core;

import androidx.annotation.Nullable;

public final class ExoPlayerUtils {

    public static void detachListeners(@Nullable com.google.android.exoplayer2.drm.DrmSession player,
            @Nullable com.google.android.exoplayer2.drm.DrmSession playerToBeStopped) {
        // The same instance, or both null, does nothing. Otherwise the outgoing
        // player is released, then the new one acquired.
        if (player == playerToBeStopped) {
            return;
        }
        if (playerToBeStopped != null) {
            playerToBeStopped.release(null);
        }
        if (player != null) {
            player.acquire(null);
        }
    }

    public static boolean isSupported(com.google.android.exoplayer2.drm.DrmSession player) {
        // Always false, whatever player is passed.
        return false;
    }
}
