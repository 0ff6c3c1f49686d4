/*
 * Handles a tap on a moment in MediaAdapter. It stops playback for a non-video item, clears the
 * adapter's selection, redraws every row and then plays the tapped edge. type picks the branch.
 * With 0, play(item) always runs. With any other value, a tap on a non-video item while something
 * plays only stops playback, and every other case restarts it.
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetAllUserMomentsQuery
import com.i69.utils.ViewUtils

class PlayClickListener2(
    val adapter: MediaAdapter,
    val holder: MediaAdapter.MediaViewHolder,
    val item: GetAllUserMomentsQuery.Edge,
    val type : Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0->{
                // For a non-video item the next check alone already stops playback and hides
                // ivPlay, whether or not anything was playing.
                if (adapter.playback.isPlaying && !holder.isVideo(item))
                {
                    adapter.playback.stop()
                    ViewUtils.hide(holder.binding.ivPlay)
                }
                if (!holder.isVideo(item)) {
                    adapter.playback.stop()
                    ViewUtils.hide(holder.binding.ivPlay)
                }
                // A selectedPosition of -1 means no row is selected, and notifyDataSetChanged
                // makes every row rebind against that before the tapped item starts.
                adapter.selectedPosition = -1 // Reset selection
                adapter.notifyDataSetChanged()
                holder.bindingAdapterPosition
                adapter.playback.play(item)
            }
            1->{
                // In this branch the tap acts as a stop toggle for a playing non-video item, and
                // play(item) is not reached.
                if (adapter.playback.isPlaying && !holder.isVideo(item))
                {
                    adapter.playback.stop()
                    ViewUtils.hide(holder.binding.ivPlay)
                }
                else{
                    if (!holder.isVideo(item)) {
                        adapter.playback.stop()
                        ViewUtils.hide(holder.binding.ivPlay)
                    }
                    adapter.selectedPosition = -1 // Reset selection
                    adapter.notifyDataSetChanged()

                    holder.bindingAdapterPosition
                    adapter.playback.play(item)
                }
            }
            else->{
                if (adapter.playback.isPlaying && !holder.isVideo(item))
                {
                    adapter.playback.stop()
                    ViewUtils.hide(holder.binding.ivPlay)
                }
                else{
                    if (!holder.isVideo(item)) {
                        adapter.playback.stop()
                        ViewUtils.hide(holder.binding.ivPlay)
                    }
                    adapter.selectedPosition = -1 // Reset selection
                    adapter.notifyDataSetChanged()

                    holder.bindingAdapterPosition
                    adapter.playback.play(item)
                }
            }
        }

    }

}
