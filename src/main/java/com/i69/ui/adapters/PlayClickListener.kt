/*
 * Reacts to taps on a media row in one of two ways, chosen by type: 0 forwards the row's adapter
 * position and item to the adapter's playbackController, and any other value toggles playback of
 * the item directly. The toggle reads the controller's isPlaying() and
 * MediaViewHolder.isSelected(itemData) at click time, and it writes the adapter's shared
 * selectedPosition before rebinding every row.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.utils.ViewUtils
import app.graphql.GetUserMomentsQuery

class PlayClickListener(
    val adapter: MediaListAdapter,
    val holder: MediaListAdapter.MediaViewHolder,
    val itemData: GetUserMomentsQuery.Edge,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val position = holder.bindingAdapterPosition
                adapter.playbackController.onItemClicked(position, itemData)
            }
            1 -> {
                val controller = adapter.playbackController
                val isPlaying = controller.isPlaying()
                val binding = holder.binding
                // Worked cases: if something is playing and this item is not selected, playback
                // only stops and ivPlay is hidden. If nothing is playing and the item is not
                // selected, playback stops, ivPlay is hidden, and then this item plays. If the
                // item is selected, it plays without a stop first.
                if (isPlaying && !MediaListAdapter.MediaViewHolder.isSelected(itemData)) {
                    controller.stop()
                    ViewUtils.hide(binding.ivPlay)
                } else {
                    if (!MediaListAdapter.MediaViewHolder.isSelected(itemData)) {
                        controller.stop()
                        ViewUtils.hide(binding.ivPlay)
                    }
                    // selectedPosition is reset before notifyDataSetChanged, so every row rebinds
                    // against -1.
                    adapter.selectedPosition = -1
                    adapter.notifyDataSetChanged()
                    holder.bindingAdapterPosition
                    controller.play(itemData)
                }
            }
            else -> {
                val controller = adapter.playbackController
                val isPlaying = controller.isPlaying()
                val binding = holder.binding
                if (isPlaying && !MediaListAdapter.MediaViewHolder.isSelected(itemData)) {
                    controller.stop()
                    ViewUtils.hide(binding.ivPlay)
                } else {
                    if (!MediaListAdapter.MediaViewHolder.isSelected(itemData)) {
                        controller.stop()
                        ViewUtils.hide(binding.ivPlay)
                    }
                    adapter.selectedPosition = -1
                    adapter.notifyDataSetChanged()
                    holder.bindingAdapterPosition
                    controller.play(itemData)
                }
            }
        }
    }
}
