/*
 * Lets DiffUtil compare OfflineStory entries given as Any, and any other type fails the cast. Two
 * entries are the same item when their user id and batch number match, and unchanged when their
 * edges lists also match in size.
 */
package com.i69.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.i69.data.models.OfflineStory

class OfflineStoryDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as OfflineStory).stories?.user?.id == (newItem as OfflineStory).stories?.user?.id &&
                oldItem.stories?.batchNumber == newItem.stories?.batchNumber
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as OfflineStory).stories?.user?.id == (newItem as OfflineStory).stories?.user?.id &&
                oldItem.stories?.batchNumber == newItem.stories?.batchNumber &&
                oldItem.stories?.stories?.edges !== null && newItem.stories?.stories?.edges !== null &&
                oldItem.stories?.stories?.edges?.size == newItem.stories?.stories?.edges?.size
    }
}
