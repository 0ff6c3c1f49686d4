/*
 * Dispatches a click by action code. Code 0 finishes the image slider activity. Any other code
 * toggles the media player fragment's player, keeping the icon, the player and the countdown in
 * step.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import com.i69.isyxtinine.R

class PlaybackClickListener(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {


    override fun onClick(v: View) {
        // Action 0 closes the image slider; any other value toggles media playback
        when (action) {
            0 -> (target as ImageSliderActivity).finish()
            else -> {
                val mediaPlayerFragment = target as MediaPlayerFragment
                // If the player is null, the click does nothing.
                mediaPlayerFragment.player?.apply {
                    // Pausing shows a play icon and cancels the countdown; resuming hides the icon
                    // and starts the countdown again.
                    if (isPlaying) {
                        mediaPlayerFragment.getPlayPauseIcon().visibility = View.VISIBLE
                        mediaPlayerFragment.getPlayPauseIcon()
                            .setImageDrawable(mediaPlayerFragment.resources.getDrawable(R.drawable.ic_baseline_play_circle_outline_24))
                        pause()
                        // This requires countdownController to be set, since the !! throws
                        // otherwise.
                        mediaPlayerFragment.countdownController!!.cancelTimer()
                    } else {
                        mediaPlayerFragment.getPlayPauseIcon().visibility = View.GONE
                        mediaPlayerFragment.getPlayPauseIcon()
                            .setImageDrawable(mediaPlayerFragment.resources.getDrawable(R.drawable.ic_baseline_pause_circle_outline))
                        play()
                        mediaPlayerFragment.countdownController!!.start()
                    }
                }
            }
        }
    }
}
