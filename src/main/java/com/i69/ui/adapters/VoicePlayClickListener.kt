/*
 * Plays or pauses a voice message in an incoming chat row. A tap on the row the adapter marks as
 * playing toggles the shared mediaPlayer and swaps the play/pause icon. A tap on any other row
 * shows a spinner, then 100 ms later rebinds that row and asks the adapter to play the clip at
 * fullUrl.
 */
package com.i69.ui.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.i69.isyxtinine.R
import kotlin.jvm.internal.Ref

class VoicePlayClickListener(
    private val adapter: NewChatMessagesAdapter,
    private val position: Int,
    private val holder: NewChatMessagesAdapter.IncomingHolder,
    private val fullUrl: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        var imageRes: Int
        val imageButton: ImageView
        val chatAdapter = adapter
        val chatHolder = holder
        val url = fullUrl
        val playingPosition = chatAdapter.playingPosition
        val clickedPosition = position
        val itemBinding = chatHolder.binding
        // Matching positions mean this row's clip is the current one, so it is paused or resumed
        // in place.
        if (playingPosition == clickedPosition) {
            val player = chatAdapter.mediaPlayer
            imageRes = if (player != null && player.isPlaying) {
                val currentPlayer = chatAdapter.mediaPlayer
                if (currentPlayer != null) {
                    currentPlayer.pause()
                }
                imageButton = itemBinding.playPauseButton
                // The icon shows the next action: play after pausing, pause after starting.
                R.drawable.play
            } else {
                val currentPlayer = chatAdapter.mediaPlayer
                if (currentPlayer != null) {
                    currentPlayer.start()
                }
                imageButton = itemBinding.playPauseButton
                R.drawable.pause
            }
            imageButton.setImageResource(imageRes)
            return
        }

        // A spinner shows in place of the controls while a new clip is prepared.
        itemBinding.loadingProgress.visibility = View.VISIBLE
        itemBinding.playPauseButton.visibility = View.GONE
        itemBinding.audioSeekBar.visibility = View.GONE
        // Posted on the main looper. The URL is read from the Ref when this runs, not when the tap
        // happened, and the row is rebound before playAudio is called.
        Handler(Looper.getMainLooper()).postDelayed({
            chatAdapter.notifyItemChanged(clickedPosition)
            chatAdapter.playAudio(
                hashMapOf("audioUrl" to url.element),
                itemBinding.playPauseButton,
                itemBinding.loadingProgress,
                itemBinding.speedText,
                clickedPosition
            )
        }, 100L)
    }
}
