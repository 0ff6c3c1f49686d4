/*
 * Binds a mutable list of CommentsModel rows. Each row loads its avatar through the given Glide
 * RequestManager as a circle, falling back to a default-user image. setItems swaps the list
 * contents in place.
 */
package com.i69.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import com.bumptech.glide.RequestManager
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.CommentsModel

/**
 * The users who liked a story or moment: avatar and text per row. A tap on a row hands its model
 * to onUserClick.
 */
class StoryCommentsAdapter(
    private val activity: Activity,
    private val items: ArrayList<CommentsModel>,
    private val glide: RequestManager
) : RecyclerView.Adapter<StoryCommentsAdapter.ViewHolder>() {

    /**
     * Read at tap time, so a handler set after binding still receives clicks. When it is null,
     * taps are ignored.
     */
    var onUserClick: ((CommentsModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ImageTextBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_likes_new, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textView.text = item.commenttext
        glide.load(item.userurl).error(R.drawable.ic_default_user).circleCrop().into(holder.binding.iconView)
        holder.binding.root.setOnClickListener { onUserClick?.invoke(item) }
    }

    override fun getItemCount() = items.size

    /**
     * The list passed to the constructor is cleared and refilled here, and no change notification
     * is sent from this method.
     */
    fun setItems(list: List<CommentsModel>) {
        items.clear()
        items.addAll(list)
    }

    class ViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
