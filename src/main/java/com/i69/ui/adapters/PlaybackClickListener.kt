/*
 * Handles a tap on a moment's play control. It releases the player for video moments, shows
 * ivPlay, resets the adapter's playingPosition to -1 and asks the listener to play the moment at
 * the holder's current position. kind picks one of three variants of this sequence. callback may
 * be null; then only the icon and playingPosition change.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.utils.visible
import app.graphql.GetAllUserMomentsQuery

class PlaybackClickListener(
    val callback: MomentsAdapter.MomentActionListener?,
    val viewHolder: MomentsAdapter.MomentViewHolder,
    val item: GetAllUserMomentsQuery.Edge,
    val owner: MomentsAdapter,
    val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                val binding = viewHolder.binding
                // If playback is already enabled for a video moment, the tap only calls
                // onPlayerReleased and shows ivPlay. onMomentPlay is not called and
                // playingPosition is left as it is.
                if (callback != null && callback.isPlaybackEnabled() && !viewHolder.isImageMoment(item)) {
                    callback.onPlayerReleased()
                    binding.ivPlay.visible();

                } else {
                    if (!viewHolder.isImageMoment(item)) {
                        callback?.onPlayerReleased()
                        binding.ivPlay.visible();
                    }
                    owner.playingPosition = -1
                    callback?.onMomentPlay(viewHolder.bindingAdapterPosition, item)
                }
            }
            // Kind 1 always reaches onMomentPlay. The enabled check does not skip the later steps,
            // and an exception in the release steps is printed and passed over.
            1 -> {
                val binding = viewHolder.binding
                try {
                    if (callback != null && callback.isPlaybackEnabled() && !viewHolder.isImageMoment(item)) {
                        callback.onPlayerReleased()
                        binding.ivPlay.visible();
                    }
                    if (!viewHolder.isImageMoment(item)) {
                        callback?.onPlayerReleased()
                        binding.ivPlay.visible();
                    }
                    owner.playingPosition = -1
                } catch (e : Exception){
                    e.printStackTrace()
                }
                callback?.onMomentPlay(viewHolder.bindingAdapterPosition, item)
            }
            else -> {
                val binding = viewHolder.binding
                if (callback != null && callback.isPlaybackEnabled() && !viewHolder.isImageMoment(item)) {
                    callback.onPlayerReleased()
                    binding.ivPlay.visible();

                } else {
                    if (!viewHolder.isImageMoment(item)) {
                        callback?.onPlayerReleased()
                        binding.ivPlay.visible();
                    }
                    owner.playingPosition = -1
                    callback?.onMomentPlay(viewHolder.bindingAdapterPosition, item)
                }
            }
        }
    }

}
