/*
 * Plays one video, taken from the VIDEO_URL extra, in a full-screen ExoPlayer view and closes when
 * playback ends or the close button is pressed. onCreate builds the player, gives it a single
 * media item and attaches a listener. The first time that listener sees the READY state with a
 * known duration, it shows the speed and duration controls and creates a VideoProgressTimer.
 * Tapping the video pauses it behind an overlay, and tapping the overlay resumes it; each tap also
 * stops or restarts the timer. onStart and onStop toggle playWhenReady, and onDestroy releases the
 * player.
 */
package com.i69.ui.screens.main.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import com.i69.isyxtinine.R
import app.binding.ActivityVideoPlayerBinding
import playback.VideoProgressTimer

class VideoPlayerActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoPlayerBinding
    /**
     * Stays null until the first READY state with a positive duration, which is why the tap
     * handlers use safe calls on it.
     */
    private var progressTimer: VideoProgressTimer? = null
    private var player: ExoPlayer? = null
    private var videoUrl = ""
    /**
     * Set once the one-time control setup has run, which also guarantees that progressTimer is
     * non-null in the later READY branch.
     */
    private var controlsShown = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds either 1 or 0.5 and is applied again when the controls are first set up.
     */
    private var playbackSpeed: Float = 1F

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tablets are locked to landscape, and the request is made before super.onCreate.
        if (resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        supportActionBar?.hide()

        // A missing extra falls back to an empty string.
        videoUrl = intent.getStringExtra("VIDEO_URL") ?: ""
        player = ExoPlayer.Builder(this).build().also { player ->

            binding.videoview.run {

                this.player = player

            }
            val mediaItem = MediaItem.fromUri(videoUrl.toUri())
            // Passing true resets the start position, so playback begins at the start of the
            // single item.
            player.setMediaItems(ImmutableList.of(mediaItem), true)

            player.prepare()
            player.playWhenReady = true
            player.addListener(playerListener)
        }

        // Tapping the video pauses it, shows the overlay and stops the timer, and tapping the
        // overlay undoes all three.
        binding.videoview.setOnClickListener {
            binding.videoDisable.isVisible = true
            player?.playWhenReady = false
            progressTimer?.cancelTimer()
        }
        binding.videoDisable.setOnClickListener {
            binding.videoDisable.isVisible = false
            player?.playWhenReady = true
            progressTimer?.start()
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }

        binding.playAudioSpeed.setOnClickListener {
            // Any speed of 1 becomes 0.5 and any other value becomes 1, so repeated taps alternate
            // 1, 0.5, 1.
            playbackSpeed = 0.5F.takeIf { playbackSpeed == 1F } ?: 1F
            player?.setPlaybackSpeed(playbackSpeed)
            binding.playAudioSpeed.text =
                getString(R.string.label_value_x, playbackSpeed.toString())
        }
        // Only ACTION_MOVE events are consumed, so dragging the slider has no effect while other
        // touches reach it normally.
        binding.progressBar1.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            motionEvent.action == MotionEvent.ACTION_MOVE
        })

    }

    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {}
                Player.STATE_READY -> {
                    // An unknown duration is reported as a negative value, so the setup waits for
                    // a later READY state that has a real length.
                    val duration = player!!.duration
                    if (duration > 0) {
                        binding.progressBar.isVisible = false
                        if (!controlsShown) {
                            controlsShown = true
                            binding.playAudioSpeed.isVisible = true

                            binding.durationTV.isVisible = true


                            player?.setPlaybackSpeed(playbackSpeed)


                            val duration = player!!.duration
                            binding.progressBar1.valueFrom = 0f
                            // The slider always spans 0 to 100 in whole steps, whatever the video
                            // length.
                            binding.progressBar1.valueTo = 100.toFloat()
                            binding.progressBar1.stepSize = 1f
                            binding.durationTV.isVisible = true
                            progressTimer = VideoProgressTimer(duration, this@VideoPlayerActivity)
                            progressTimer!!.start()

                        } else {
                            if (player!!.isPlaying) {
                                // The timer runs while the player reports playing and is
                                // cancelled otherwise.
                                progressTimer!!.start()
                            } else {
                                progressTimer!!.cancelTimer()
                            }
                        }

                    }

                }

                Player.STATE_BUFFERING -> {}
                Player.STATE_ENDED -> {
                    // Pauses if still playing, then closes the screen when the video finishes.
                    if (player?.isPlaying == true) player?.pause()
                    finish()
                }

                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            error.message
        }

    }

    override fun onDestroy() {
        // Drops any pending posts on the main-thread handler before the player is released.
        handler.removeCallbacksAndMessages(null)
        player?.release()
        super.onDestroy()

        // Cleared after release so later safe calls on player do nothing.
        player = null
    }

    override fun onStart() {
        super.onStart()
        player?.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // Pauses while the screen is not visible, and onStart resumes playback.
        player?.playWhenReady = false

    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
