package app.core;

import androidx.annotation.Nullable;

public final class ExoPlayerUtils {

    public static void detachListeners(@Nullable com.applovin.exoplayer2.d.f player,
            @Nullable com.applovin.exoplayer2.d.f playerToBeStopped) {
        // The same instance, or both null, does nothing. Otherwise null goes to a on the outgoing
        // player, then to b on the new one.
        if (player == playerToBeStopped) {
            return;
        }
        if (playerToBeStopped != null) {
            playerToBeStopped.a((com.applovin.exoplayer2.d.g.a) null);
        }
        if (player != null) {
            player.b(null);
        }
    }

    public static boolean isSupported(com.applovin.exoplayer2.d.f player) {
        // Always false, whatever player is passed.
        return false;
    }
}
