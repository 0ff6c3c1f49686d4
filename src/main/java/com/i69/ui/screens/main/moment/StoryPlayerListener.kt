/*
 * Receives player callbacks for UserMultiStoryDetailFragment and reacts in only one of them, Z.
 * The first time Z reports state 3, it hides the progress bar, reads the duration from
 * exoPlayer.l0(), sizes both story progress bars and maxProgress to it, and starts a
 * StoryProgressTimer for that duration. The readyFlag reference is set to true on that pass, so
 * later state-3 callbacks do not start a second timer. Every other override has an empty body.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.v_2
import logging.AppLogger
import kotlin.jvm.internal.Ref

class StoryPlayerListener(private val readyFlag: Ref.BooleanRef, private val fragment: UserMultiStoryDetailFragment) : v_2.c_2 {
    override fun A(value: Int) {

    }

    override fun B(value: Int, first: v_2.d_2, second: v_2.d_2) {

    }

    override fun D(events: v_2.b_2) {

    }

    override fun F(flag: Boolean) {

    }

    override fun H(value: Int, flag: Boolean) {

    }

    override fun I(value: Int) {

    }

    override fun M(flag: Boolean) {

    }

    override fun N(item: androidx.media3.common.u_2) {

    }

    override fun P(value: Int) {

    }

    override fun Q(item: androidx.media3.common.r_2) {

    }

    override fun U(item: androidx.media3.common.b0_2) {

    }

    override fun V(value: Int) {

    }

    override fun W() {

    }

    override fun X(item: androidx.media3.common.c0_2) {

    }

    override fun Y(item: androidx.media3.common.p_2, value: Int) {

    }

    override fun Z(state: Int, flag: Boolean) {
        // Every state other than 3 is ignored.
        when (state) {
            // player ready
            3 -> {
                // The flag is tested here and set before the timer starts, so repeated state-3
                // callbacks skip this block.
                if (!readyFlag.element) {
                    fragment.progressBar.visibility = View.GONE
                    val duration = fragment.exoPlayer.l0()
                    readyFlag.element = true
                    AppLogger.debug("duration $duration")
                    AppLogger.debug("filee $duration")


                    // The Long duration is narrowed with toInt. A 15000 ms duration gives both
                    // bars and maxProgress a max of 15000, the scale on which StoryProgressTimer
                    // adds 100 per tick.
                    fragment.storyProgressBar!!.max = duration.toInt()
                    fragment.secondStoryProgressBar!!.max = duration.toInt()

                    fragment.maxProgress = duration.toInt()
                    AppLogger.tag("I69Logs")
                    AppLogger.log("Millies : : : $duration")
                    AppLogger.debug("init timer 1 2034")
                    fragment.storyTimer = StoryProgressTimer(duration,
                        fragment
                    )
                    AppLogger.debug("start timer 2")
                    // The !! cannot fail here, because storyTimer was assigned just above.
                    fragment.storyTimer!!.start()
                }
            }
        }
    }

    override fun a(item: androidx.media3.common.f0_2) {

    }

    override fun a0(error: PlaybackException) {

    }

    override fun f0(first: Int, second: Int) {

    }

    override fun h0(commands: v_2.a_2) {

    }

    override fun k0(flag: Boolean) {

    }

    override fun l(item: q3.b_2) {

    }

    override fun n(item: androidx.media3.common.s_2) {

    }

    override fun o(flag: Boolean) {

    }

    override fun r(list: List<*>) {

    }

    override fun x(error: PlaybackException) {

    }
}
