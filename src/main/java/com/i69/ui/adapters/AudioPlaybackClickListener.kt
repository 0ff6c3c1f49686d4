/*
 * Handles taps on the playback controls of a voice message row in a chat list, either stepping the
 * playback speed or toggling play and pause. The mode picks the behaviour and decides which holder
 * type the stored holder is cast to. Each branch first checks whether the adapter's
 * playingPosition equals this row's position. If it does, the branch drives the adapter's shared
 * mediaPlayer directly. If not, it hides the controls, shows a progress bar, and 100 ms later
 * refreshes the row and calls playAudio with the URL in fullUrl.
 */
package com.i69.ui.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.i69.isyxtinine.R
import kotlin.jvm.internal.Ref

class AudioPlaybackClickListener: View.OnClickListener{

    /**
     * 0 steps the speed on an outgoing row, 1 toggles play and pause on an outgoing row, and any
     * other value steps the speed on an incoming row.
     */
    private val mode: Int
    private val holder: RecyclerView.ViewHolder
    private val adapter: NewChatMessagesAdapter
    private val position: Int
    /**
     * Only element is read, and only when a click is handled, so a value assigned to the reference
     * after construction is the one that gets played.
     */
    private val fullUrl: Ref.ObjectRef<*>

    /**
     * The caller must pair the mode with a matching holder: mode 0 or 1 needs an OutgoingHolder
     * and any other mode an IncomingHolder, or the cast in onClick throws ClassCastException.
     */
    constructor(holder: RecyclerView.ViewHolder, adapter: NewChatMessagesAdapter, position: Int, fullUrl: Ref.ObjectRef<*>, mode: Int) {
        this.mode=mode
        this.holder=holder
        this.adapter =adapter
        this.position=position
        this.fullUrl=fullUrl
    }
    /**
     * Fixes the mode at 1, so a listener built this way only toggles play and pause.
     */
    constructor(adapter: NewChatMessagesAdapter,position:Int,holder: NewChatMessagesAdapter.OutgoingHolder, fullUrl: Ref.ObjectRef<*>) {
        this.mode=1
        this.adapter =adapter
        this.position=position
        this.holder=holder
        this.fullUrl=fullUrl
    }

    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                // change speed

                val holder=holder as NewChatMessagesAdapter.OutgoingHolder
                val binding=holder.binding

                val speedTv=binding.speedText
                val audioProgressBar=binding.audioProgress
                val playPauseImageView=binding.playPauseButton

                // Steps the speed in a cycle, 1x to 1.5x to 2x and back to 1x, keeping the label
                // and playbackSpeed in step; a label matching none of the three leaves both
                // unchanged.
                if (speedTv.text=="1x"){
                    holder.adapter.playbackSpeed=1.5f
                    speedTv.text="1.5x"
                }else if (speedTv.text=="1.5x"){
                    holder.adapter.playbackSpeed=2.0f
                    speedTv.text="2x"
                }else if (speedTv.text=="2x"){
                    holder.adapter.playbackSpeed=1.0f
                    speedTv.text="1x"
                }

                // The pause icon is set before the branch, and both paths that follow end with
                // playback running or about to start.
                playPauseImageView.setImageResource(R.drawable.pause)

                // For the row already playing, the new speed is written into the player's playback
                // params and start is called, so changing the speed of a paused row also resumes
                // it.
                if (adapter.playingPosition == position) {
                    adapter.mediaPlayer?.let {
                        it.playbackParams=it.playbackParams?.setSpeed(adapter.playbackSpeed)!!
                    }

                    adapter.mediaPlayer?.start()
                    playPauseImageView.setImageResource(R.drawable.pause)

                } else {

                    // For any other row, the controls are swapped for the progress bar before the
                    // delayed call below.
                    audioProgressBar.visibility=View.VISIBLE
                    speedTv.visibility=View.GONE
                    playPauseImageView.visibility=View.GONE

                    // Posting to the main looper with a 100 ms delay lets the progress bar show
                    // before notifyItemChanged rebinds the row; the position used is the one
                    // captured at construction.
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            holder.adapter.notifyItemChanged(position)
                            // playAudio receives the URL in a map under the key audioUrl, together
                            // with this row's three views and its position.
                            val ownUrlMap=HashMap<String,Any?>()
                            ownUrlMap["audioUrl"]=fullUrl.element
                            holder.adapter.playAudio(
                                ownUrlMap,
                                playPauseImageView,
                                audioProgressBar,
                                speedTv,
                                position
                            )
                        }catch (e:Exception){}
                    },100)

                }
            }
            1 -> {
                val holder=holder as NewChatMessagesAdapter.OutgoingHolder
                val binding=holder.binding

                // A tap on the same row only toggles. A playing player is paused and shows the
                // play icon; otherwise start is called and the pause icon is shown, and a null
                // player only gets the icon change.
                if (adapter.playingPosition == position) {
                    if (adapter.mediaPlayer != null&& adapter.mediaPlayer!!.isPlaying()){
                        adapter.mediaPlayer?.pause()
                        binding.playPauseButton.setImageResource(R.drawable.play)
                    } else {
                        adapter.mediaPlayer?.start()
                        binding.playPauseButton.setImageResource(R.drawable.pause)
                    }
                } else {
                    // A tap on any other row takes the same delayed playAudio path as the speed
                    // branch but leaves playbackSpeed untouched.
                    binding.audioProgress.visibility=View.VISIBLE
                    binding.speedText.visibility=View.GONE
                    binding.playPauseButton.visibility=View.GONE

                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            holder.adapter.notifyItemChanged(position)
                            val ownUrlMap=HashMap<String,Any?>()
                            ownUrlMap["audioUrl"]=fullUrl.element
                            holder.adapter.playAudio(
                                ownUrlMap,
                                binding.playPauseButton,
                                binding.audioProgress,
                                binding.speedText,
                                position
                            )
                        }catch (e:Exception){}
                    },100)

                }
            }
            else -> {
                // change speed

                val holder=holder as NewChatMessagesAdapter.IncomingHolder
                // Mirrors mode 0 for an IncomingHolder: the same speed cycle, the same resume on
                // the playing row and the same delayed playAudio for other rows.
                val binding=holder.binding

                val speedTv=binding.speedText
                val audioProgressBar=binding.audioProgress
                val playPauseImageView=binding.playPauseButton

                if (speedTv.text=="1x"){
                    holder.adapter.playbackSpeed=1.5f
                    speedTv.text="1.5x"
                }else if (speedTv.text=="1.5x"){
                    holder.adapter.playbackSpeed=2.0f
                    speedTv.text="2x"
                }else if (speedTv.text=="2x"){
                    holder.adapter.playbackSpeed=1.0f
                    speedTv.text="1x"
                }

                playPauseImageView.setImageResource(R.drawable.pause)

                if (adapter.playingPosition == position) {
                    adapter.mediaPlayer?.let {
                        it.playbackParams=it.playbackParams?.setSpeed(adapter.playbackSpeed)!!
                    }

                    adapter.mediaPlayer?.start()
                    playPauseImageView.setImageResource(R.drawable.pause)

                } else {

                    audioProgressBar.visibility=View.VISIBLE
                    speedTv.visibility=View.GONE
                    playPauseImageView.visibility=View.GONE

                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            holder.adapter.notifyItemChanged(position)
                            val ownUrlMap=HashMap<String,Any?>()
                            ownUrlMap["audioUrl"]=fullUrl.element
                            holder.adapter.playAudio(
                                ownUrlMap,
                                playPauseImageView,
                                audioProgressBar,
                                speedTv,
                                position
                            )
                        }catch (e:Exception){}
                    },100)

                }
            }
        }
    }
}
