/*
 * Keeps a MediaPlayerFragment's slider and countdown in step with a media3 player, reacting only
 * to playback state changes. The first ready state sets the slider range to the clip duration and
 * starts a countdown over the whole clip. Buffering cancels that countdown, and the next ready
 * state starts a new one covering only the time left. Each countdown tick moves the slider, and
 * when the countdown finishes the fragment is dismissed. The shared fields initialized, countdown,
 * slider and player live on the fragment.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.i69.utils.CountdownController
import kotlin.jvm.internal.Ref

class UserProfilePlayerListener(val readyFlag: Ref.BooleanRef, val fragment: MediaPlayerFragment) : Player.Listener {
    /**
     * The other callbacks are empty overrides, and only onPlaybackStateChanged has any effect.
     */
    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }


    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {


    }


    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {

        // The ready branch runs only while readyFlag.element is false, and this class reads the
        // flag but never sets it.
        if (playbackState == Player.STATE_READY && !readyFlag.element) {

            fragment.progress_bar.visibility = View.GONE

            // The initialized flag tells the first ready state apart from a ready state that
            // follows buffering.
            if (fragment.initialized.not()) {

                fragment.initialized = true
                val duration = fragment.player!!.duration


                fragment.slider.valueFrom = 0f
                // For example, a clip of 30000 ms gives a slider range of 0f to 30000f.
                fragment.slider.valueTo = duration.toFloat()

                fragment.countdown = ProgressTimer(duration, fragment)
                fragment.countdown!!.start()

            } else {

                // Buffering cancelled the countdown, so a new one covers only the time left in
                // the clip and the timer follows the player.
                fragment.countdown!!.cancelTimer()
                // For example, with a duration of 30000 ms and a current position of 12000 ms, the
                // new countdown runs for 18000 ms.
                fragment.countdown = ProgressTimer(
                    fragment.player!!.duration - fragment.player!!.currentPosition,
                    fragment
                )
                fragment.countdown!!.start()
            }
        }

        // The countdown waits while the player buffers, until playback is ready again
        if (playbackState == Player.STATE_BUFFERING && fragment.initialized) {
            fragment.countdown?.cancelTimer()
        }


    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }


    // Moves the slider along with the elapsed time and closes the fragment when it runs out
    class ProgressTimer(private val totalMillis: Long, private val fragment: MediaPlayerFragment) :
        CountdownController(totalMillis) {
        override fun onTimerTick(millisUntilFinished: Long) {
            // The slider position is derived from valueTo, which stays at the full duration, minus
            // the remaining time. For example, 30000 minus 18000 places a restarted timer at
            // 12000, where playback resumed.
            val currentPosition = fragment.slider.valueTo.toLong() - millisUntilFinished
            fragment.slider.setValues(currentPosition.toFloat())
        }

        override fun onTimerFinished() {
            fragment.dismiss()
        }
    }
}
