/*
 * Watches the purchase screen's player and, whenever the playback state becomes ready, schedules a
 * ShowVideoAction with the screen's binding; every other player callback does nothing.
 */
package app.core

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class VideoReadyListener(private val binding: DialogPremiumVideoBinding) : Player.Listener {
    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // Posts to the main looper with a 100 ms delay, passing the binding and 3; each change
            // into the ready state posts a new action.
            Handler(Looper.getMainLooper()).postDelayed(ShowVideoAction(this@VideoReadyListener.binding, 3), 100)
        }
    }

    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

}
