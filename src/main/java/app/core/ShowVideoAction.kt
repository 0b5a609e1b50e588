package app.core

import android.view.View

/**
 * Posted by VideoReadyListener once the premium video is ready: shows the player view, so the
 * first frame appears only when playback can start.
 */
class ShowVideoAction(private val binding: DialogPremiumVideoBinding, private val kind: Int) : Runnable {
    override fun run() {
        binding.playerView.visibility = View.VISIBLE
    }
}
