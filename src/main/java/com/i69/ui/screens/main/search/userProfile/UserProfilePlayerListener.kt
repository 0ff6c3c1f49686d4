package com.i69.ui.screens.main.search.userProfile

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.b0_2
import androidx.media3.common.c0_2
import androidx.media3.common.f0_2
import androidx.media3.common.p_2
import androidx.media3.common.r_2
import androidx.media3.common.s_2
import androidx.media3.common.u_2
import androidx.media3.common.v_2
import com.i69.utils.CountdownController
import kotlin.jvm.internal.Ref

/**
 * Only the playback state callback does any work; every other player event is deliberately
 * ignored.
 */
class UserProfilePlayerListener(val readyFlag: Ref.BooleanRef, val fragment: MediaPlayerFragment) : v_2.c_2 {
    override fun A(repeatMode: Int) {
    }

    override fun B(
        reason: Int,
        oldPosition: v_2.d_2,
        newPosition: v_2.d_2
    ) {
    }


    override fun D(playbackParameters: v_2.b_2) {


    }


    override fun F(shuffleModeEnabled: Boolean) {
    }

    override fun H(reason: Int, playWhenReady: Boolean) {
    }

    override fun I(playbackState: Int) {

        // 3 is the player's ready state
        if (playbackState == 3 && !readyFlag.element) {

            fragment.progress_bar.visibility = View.GONE

            // The first ready event sets up the slider range and starts the countdown; later ready
            // events only pause or resume it.
            if (fragment.initialized.not()) {

                fragment.initialized = true
                // The slider's upper bound and the countdown length both come from this one
                // duration, so a tick value never passes valueTo.
                val duration = fragment.player!!.l0()


                fragment.slider.valueFrom = 0f
                fragment.slider.valueTo = duration.toFloat()

                fragment.countdown = ProgressTimer(duration, fragment)
                fragment.countdown!!.start()

            } else {

                // If the player reports true here the countdown is cancelled, otherwise it is
                // restarted, so the timer follows the player.
                if (fragment.player!!.a()) {
                    fragment.countdown!!.cancelTimer()
                } else {
                    fragment.countdown!!.start()
                }
            }
        }


    }

    override fun M(isLoading: Boolean) {

    }

    override fun N(parameters: u_2) {

    }

    override fun P(shuffleModeEnabled: Int) {
    }

    override fun Q(mediaMetadata: r_2) {
    }

    override fun U(mediaMetadata: b0_2) {
    }

    override fun V(playbackSuppressionReason: Int) {
    }

    override fun W() {
    }

    override fun X(parameters: c0_2) {
    }

    override fun Y(timeline: p_2, reason: Int) {
    }

    override fun Z(volume: Int, muted: Boolean) {
    }

    override fun a(tracks: f0_2) {
    }

    override fun a0(error: PlaybackException?) {
    }

    override fun x(error: PlaybackException) {
    }

    override fun f0(width: Int, height: Int) {
    }

    override fun h0(availableCommands: v_2.a_2) {
    }

    override fun k0(skipSilenceEnabled: Boolean) {
    }

    override fun l(cues: q3.b_2) {
    }

    override fun r(cues: List<*>) {
    }

    override fun n(metadata: s_2) {
    }

    override fun o(isLoading: Boolean) {
    }


    // Moves the slider along with the elapsed time and closes the fragment when it runs out
    class ProgressTimer(private val totalMillis: Long, private val fragment: MediaPlayerFragment) :
        CountdownController(totalMillis) {
        override fun onTimerTick(millisUntilFinished: Long) {
            // Elapsed time is total minus remaining, e.g. a 10000 ms clip with 7500 ms left puts
            // the slider at 2500.
            val currentPosition = totalMillis - millisUntilFinished
            fragment.slider.setValues(currentPosition.toFloat())
        }

        override fun onTimerFinished() {
            // When the countdown reaches zero the whole media fragment closes, not just the
            // player.
            fragment.dismiss()
        }
    }
}
