/*
 * Handles the end of media playback in one of three ways, chosen by a type code. Codes 0 and 1
 * reset an incoming or outgoing chat audio row, clear the adapter's playing state and release its
 * player. Any other code restarts a dialog's video preview so it keeps playing.
 */
package com.i69.ui.adapters

import android.app.Dialog
import android.view.View
import app.binding.PlaybackDialogBinding
import com.i69.isyxtinine.R
import com.paypal.pyplcheckout.ui.feature.sca.runOnUiThread

class MediaCompletionListener(
    private val type: Int,
    private val target: Any,
    private val argument: Any
) : android.media.MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: android.media.MediaPlayer?) {
        when (type) {
            0 -> (target as NewChatMessagesAdapter.IncomingHolder).also { holder ->
                val adapter = argument as NewChatMessagesAdapter
                // The duration is read before releaseMediaPlayer runs, and the player must still
                // be non-null here.
                val durationms = adapter.mediaPlayer?.duration!!.toLong()
                // Removing the pending progress runnable stops it from moving the seek bar after
                // the reset to 0.
                if (holder.progressRunnable != null) {
                    holder.binding.seekBar.removeCallbacks(holder.progressRunnable)
                }
                holder.binding.seekBar.progress = 0
                holder.binding.playButton.setImageResource(R.drawable.play)
                // Posts an ElapsedTimeTask on the UI thread with the full duration and the value
                // 1.
                runOnUiThread(ElapsedTimeTask(holder, durationms, 1))
                adapter.playingPosition = -1
                adapter.currentIncomingHolder = null
                holder.binding.playingIndicator.visibility = View.GONE
                adapter.releaseMediaPlayer()
            }
            1 -> (target as NewChatMessagesAdapter.OutgoingHolder).also { holder ->
                val adapter = argument as NewChatMessagesAdapter
                // The outgoing holder does its own reset through resetPlayback, using the duration
                // read before release.
                holder.resetPlayback(adapter.mediaPlayer?.duration!!)
                adapter.playingPosition = -1
                adapter.currentOutgoingHolder = null
                holder.binding.playingIndicator.visibility = View.GONE
                adapter.releaseMediaPlayer()
            }
            else -> (target as Dialog).also { dialog ->
                val binding = argument as PlaybackDialogBinding
                // The preview restarts only while the dialog is still showing and a player was
                // reported.
                if (dialog.isShowing && mp != null)
                    binding.vvPreview.start()
            }
        }
    }
}
