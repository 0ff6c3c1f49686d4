/*
 * Runs once a MediaPlayer has prepared a chat voice message. It records in the owning
 * NewChatMessagesAdapter whether the incoming side is playing, then hides the holder's loading
 * view and shows its playback controls.
 */
package com.i69.ui.adapters

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AudioPreparedListener (val owner:NewChatMessagesAdapter,val holder: RecyclerView.ViewHolder,val type:Int):MediaPlayer.OnPreparedListener{
    override fun onPrepared(player: MediaPlayer?) {
        when(type){
            0->{
                    val startHolder = holder as NewChatMessagesAdapter.IncomingHolder
                    owner.isIncomingPlaying = true
                    // The seek bar's range comes from the adapter's mediaPlayer field, not the
                    // player argument, and is in milliseconds. A null field throws at !!.
                    startHolder.binding.audioProgress.max = owner.mediaPlayer?.duration!!
                    startHolder.binding.audioLoadingView.visibility = View.GONE
                    startHolder.binding.audioControlView.visibility = View.VISIBLE
                    startHolder.binding.audioInfoView.visibility = View.VISIBLE
                }
            else->{
                // Any type other than 0 treats the holder as an OutgoingHolder, so a mismatched
                // holder makes this cast throw ClassCastException.
                val startHolder = holder as NewChatMessagesAdapter.OutgoingHolder
                    owner.isIncomingPlaying = false
                    startHolder.binding.audioProgress.max = owner.mediaPlayer?.duration!!
                    startHolder.binding.audioLoadingView.visibility = View.GONE
                    startHolder.binding.audioControlView.visibility = View.VISIBLE
                    startHolder.binding.audioInfoView.visibility = View.VISIBLE
            }
        }
    }

}
