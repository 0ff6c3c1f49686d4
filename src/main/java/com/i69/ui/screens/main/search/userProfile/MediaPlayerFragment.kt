/*
 * Shows one photo or video full screen in a borderless dialog, choosing the path from the
 * mediatype argument. A photo loads through Glide with the progress bar and slider hidden.
 * Anything else builds an ExoPlayer, attaches it to the PlayerView, adds a listener that receives
 * this fragment, then prepares and starts playback. The player and an optional CountdownController
 * sit in fields that releasePlayer clears, and onDestroyView calls it so playback does not outlive
 * the views.
 */
package com.i69.ui.screens.main.search.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.google.android.material.slider.RangeSlider
import com.i69.isyxtinine.R
import com.i69.utils.CountdownController
import kotlin.jvm.internal.Ref

/**
 * A photo or a video (args url, mediatype "image" or "video") full screen over the screen that
 * opened it. A video plays once, the slider following it; a tap pauses or resumes it, and the
 * dialog closes at its end or on the close icon.
 */
class MediaPlayerFragment : DialogFragment() {
    /**
     * Non-null only while a video is set up. releasePlayer sets it back to null, so a second
     * release does nothing.
     */
    var player: ExoPlayer? = null
    lateinit var progress_bar: View
    lateinit var slider: RangeSlider
    private lateinit var playPauseIcon: ImageView
    var initialized = false
    /**
     * Never assigned in this class. If another class sets it, it is cancelled whenever the player
     * is released.
     */
    var countdown: CountdownController? = null
    val countdownController get() = countdown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A no-frame style with a full-screen, no-title theme makes the dialog cover the whole
        // window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_media_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progress_bar = view.findViewById(R.id.progress_bar)
        slider = view.findViewById(R.id.slider)
        playPauseIcon = view.findViewById(R.id.playPauseIcon)
        view.findViewById<View>(R.id.closeButton).setOnClickListener(DialogClickListener(this, 0))
        val url = requireArguments().getString("url")
        // Any mediatype other than "image", including a missing one, takes the video path.
        if (requireArguments().getString("mediatype") == "image") {
            progress_bar.visibility = View.GONE
            slider.visibility = View.GONE
            val image = view.findViewById<ImageView>(R.id.mediaImage)
            image.visibility = View.VISIBLE
            Glide.with(this).load(url).into(image)
        } else {
            val playerView = view.findViewById<PlayerView>(R.id.playerView)
            player = ExoPlayer.Builder(requireContext()).build().also {
                playerView.player = it
                // The listener is added before prepare, so it sees every state change from the
                // first one onward.
                it.addListener(UserProfilePlayerListener(Ref.BooleanRef(), this))
                it.setMediaItem(MediaItem.fromUri(url.toString()))
                it.prepare()
                it.play()
            }
            playerView.setOnClickListener(PlaybackClickListener(this, 1))
        }
    }

    /**
     * Gives code outside the fragment access to the private play/pause icon view.
     */
    fun getPlayPauseIcon(): ImageView = playPauseIcon

    /** Stops the video and its slider, and lets the player go. */
    fun releasePlayer() {
        countdown?.cancelTimer()
        player?.release()
        player = null
    }

    override fun onDestroyView() {
        // Releasing here rather than in onDestroy ties the player to the view's lifetime. A
        // recreated view builds a new player in onViewCreated.
        releasePlayer()
        super.onDestroyView()
    }
}
