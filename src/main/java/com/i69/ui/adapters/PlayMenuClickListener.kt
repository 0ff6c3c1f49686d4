/*
 * Handles taps on a media row's playback controls and its options button, chosen by type. Types 0
 * to 2 stop or start playback through the adapter's playbackController, based on whether it is
 * playing and whether MediaViewHolder.isSelected(itemData) holds. Any other type, which the
 * three-argument constructor supplies as 3, opens a popup whose menu and listener depend on
 * whether the current user owns the item. Every branch reads adapter state such as
 * selectedPosition, userId and context at click time, not at construction.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.isyxtinine.R
import com.i69.utils.ViewUtils
import app.graphql.GetUserMomentsQuery

class PlayMenuClickListener(
    val adapter: MediaListAdapter,
    val holder: MediaListAdapter.MediaViewHolder,
    val itemData: GetUserMomentsQuery.Edge,
    val type: Int
) : View.OnClickListener {

    // Opens the options menu for the item
    constructor(
        adapter: MediaListAdapter,
        itemData: GetUserMomentsQuery.Edge,
        holder: MediaListAdapter.MediaViewHolder
    ) : this(adapter, holder, itemData, 3)

    override fun onClick(v: View?) {
        when (type) {
            // Unlike types 1 and 2, type 0 has no else branch. It stops playback and hides ivPlay
            // whenever this item is not selected, whether or not something is playing, and it then
            // always clears the selection and plays this item.
            0 -> {
                val controller = adapter.playbackController
                val isPlaying = controller.isPlaying()
                val binding = holder.binding
                if (isPlaying && !MediaListAdapter.MediaViewHolder.isSelected(itemData)) {
                    controller.stop()
                    ViewUtils.hide(binding.ivPlay)
                }
                if (!MediaListAdapter.MediaViewHolder.isSelected(itemData)) {
                    controller.stop()
                    ViewUtils.hide(binding.ivPlay)
                }
                adapter.selectedPosition = -1
                adapter.notifyDataSetChanged()
                holder.bindingAdapterPosition
                controller.play(itemData)
            }
            // Types 1 and 2 run identical steps. If playback is running and this item is not
            // selected, they only stop it and hide ivPlay. Otherwise they reset selectedPosition
            // to -1, rebind all rows and play this item.
            1 -> {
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
            2 -> {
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
            else -> {
                // userId, node and node.user must all be non-null; any null throws a
                // NullPointerException here, before a popup is built.
                val userId = adapter.userId!!
                val node = itemData.node!!
                val user = node.user!!
                // Ownership is an equality check between the adapter's userId and the item's user
                // id. Matching ids pick more_options with OwnMomentMenuListener, and different ids
                // pick more_options1 with OtherMomentMenuListener; both popups are otherwise built
                // the same way.
                val isOwnItem = userId == user.id
                val context = adapter.context
                val binding = holder.binding
                // The owner of the item gets a different menu than other users
                if (isOwnItem) {
                    val popup = androidx.appcompat.widget.n0_2(context, binding.root, 0, 0)
                    popup.a().inflate(R.menu.more_options, popup.b)
                    popup.d = OwnMomentMenuListener(adapter, 2, holder, itemData)
                    popup.b()
                } else {
                    val popup = androidx.appcompat.widget.n0_2(context, binding.root, 0, 0)
                    popup.a().inflate(R.menu.more_options1, popup.b)
                    popup.d = OtherMomentMenuListener(adapter, 1, holder, itemData)
                    popup.b()
                }
            }
        }
    }
}
