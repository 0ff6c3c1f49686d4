package com.i69.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import app.graphql.GetAllUserMultiStoriesQuery.AllUserMultiStory

/**
 * Both checks compare user id and batch number. The first also needs equal story counts, so a
 * batch that gains or loses stories fails it but still passes the second.
 */
class StoryDiffCallback : DiffUtil.ItemCallback<AllUserMultiStory>() {
    override fun areContentsTheSame(oldItem: AllUserMultiStory, newItem: AllUserMultiStory): Boolean {
        // Same user, same batch and same number of stories
        return oldItem.user.id == newItem.user.id &&
               oldItem.batchNumber == newItem.batchNumber &&
               oldItem.stories.edges.size == newItem.stories.edges.size // Compare story count
    }

    override fun areItemsTheSame(oldItem: AllUserMultiStory, newItem: AllUserMultiStory): Boolean {
        // Same user and same batch
        return oldItem.user.id == newItem.user.id &&
               oldItem.batchNumber == newItem.batchNumber
    }
}
