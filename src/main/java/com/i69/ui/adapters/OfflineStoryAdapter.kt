/*
 * Shows cached story batches through an AsyncListDiffer. Callers submit lists to listDiffer, which
 * compares them off the main thread and notifies this adapter, and binding reads only
 * listDiffer.currentList. Each row shows the owner's name, the first story's image, the owner's
 * avatar and one progress block per story.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingBinding
import com.i69.data.models.OfflineStory
import com.i69.utils.loadImageUrl

/**
 * The stories strip from the offline cache, shown until the server's stories arrive: one row per
 * cached batch with its owner's name, first story and avatar.
 */
class OfflineStoryAdapter : RecyclerView.Adapter<OfflineStoryAdapter.ViewHolder>() {

    /**
     * The comparison is handed to StoryDiffCallback on the wrapped stories. When either side has
     * none, two items match only if both are null.
     */
    val listDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<OfflineStory>() {
        override fun areItemsTheSame(oldItem: OfflineStory, newItem: OfflineStory) =
            oldItem.stories?.let { o -> newItem.stories?.let { n -> StoryDiffCallback().areItemsTheSame(o, n) } }
                ?: (oldItem.stories == null && newItem.stories == null)

        override fun areContentsTheSame(oldItem: OfflineStory, newItem: OfflineStory) =
            oldItem.stories?.let { o -> newItem.stories?.let { n -> StoryDiffCallback().areContentsTheSame(o, n) } }
                ?: (oldItem.stories == null && newItem.stories == null)
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A row whose item has no stories is not bound.
        val item = listDiffer.currentList[position].stories ?: return
        holder.binding.titleText.text = item.user.fullName
        // The first story's thumbnail is preferred, falling back to its file. The values 12 and 14
        // are passed to loadImageUrl unchanged.
        item.stories.edges.firstOrNull()?.node?.let { holder.binding.firstImage.loadImageUrl(it.thumbnail ?: it.file, 12) }
        item.user.avatar?.url?.let { holder.binding.secondImage.loadImageUrl(it, 14) }
        holder.binding.progressView.setBlockCount(item.stories.edges.size)
    }

    override fun getItemCount() = listDiffer.currentList.size

    class ViewHolder(val binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
