/*
 * Starts the progress countdown for a story video once the player first reports STATE_READY. The
 * shared BooleanRef makes this one-shot, so later ready events, such as after buffering, skip the
 * setup. The bar's max is set to the player duration, and a StoryProgressTimer3 of that duration
 * is stored on the fragment. prepareStory runs before the timer starts.
 */
package com.i69.ui.screens.main.moment

import timber.log.Timber
import androidx.media3.common.Player
import kotlin.jvm.internal.Ref

class StoryPlayerListener2(
    val ifReady: Ref.BooleanRef,
    val fragment: PlayUserStoryDialogFragment
) : Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {

                // Player is ready to start playing.
                if (ifReady.element == false) {
                    val duration = fragment.exoPlayer.duration
                    ifReady.element = true
                    Timber.d("filee $duration")
                    fragment.progressBar!!.max = duration.toInt()
                    fragment.progressTimer = (StoryProgressTimer3(
                        duration,
                        fragment
                    ))
                    fragment.prepareStory()
                    fragment.progressTimer!!.start()

                }
            }
        }
    }



}
