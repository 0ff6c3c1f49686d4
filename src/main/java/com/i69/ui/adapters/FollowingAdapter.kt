/*
 * Shows a list of users in rows of name, first name, avatar and a follow-state label, and reports
 * taps back to a FollowingActionListener. Each row's click handlers are replaced on every bind and
 * capture that row's item.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseFollowItemBinding
import app.callbacks.StringResources
import app.graphql.GetUserQuery
import com.i69.utils.ImageLoader

/**
 * Items may be declared nullable, but every bound position must hold a non-null user.
 */
class FollowingAdapter(
    private val context: Context, private val items: ArrayList<GetUserQuery.FollowingUser?>,
    private val listener: FollowingActionListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The label and the avatar both trigger onUserClicked. Only the caption text triggers
     * onUserProfileClick.
     */
    interface FollowingActionListener{
        fun onUserClicked(user: GetUserQuery.FollowingUser)
        fun onUserProfileClick(followingUser: GetUserQuery.FollowingUser)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseFollowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowingViewHolder) {

            val item = items[position]!!
            // Names longer than 15 characters are cut to their first 15. A 20-character name shows
            // only characters 0 to 14, while shorter or null names pass through unchanged.
            val fullName = if (item.fullName != null && item.fullName.length > 15) item.fullName.substring(0, 15) else item.fullName
            holder.binding.captionText.text = fullName
            holder.binding.labelText.text = item.firstName
            // avatarPhotos must not be null. When the list is empty, no load call is made for this
            // row.
            if (item.avatarPhotos!!.size > 0) {
                // A null first avatar loads an empty path. A non-null avatar must have a non-null
                // url.
                if (item.avatarPhotos[0] != null)
                    ImageLoader.load(holder.binding.iconImage, item.avatarPhotos[0]!!.url!!, null, null)
                else
                    ImageLoader.load(holder.binding.iconImage, "", null, null)
                }
            // A null isConnected counts as not connected and shows the follow label.
            if(item.isConnected == true)
                holder.binding.valueText.text = StringResources(context).followingTab
            else
                holder.binding.valueText.text = StringResources(context).follow

            holder.binding.valueText.setOnClickListener{
                listener.onUserClicked(item)
            }
            holder.binding.captionText.setOnClickListener({ listener.onUserProfileClick(item) })

            holder.binding.iconImage.setOnClickListener{
                listener.onUserClicked(item)
            }
            }

    }


    /**
     * The holder is rooted at contentContainer rather than the binding's root.
     */
    inner class FollowingViewHolder(val binding: BaseFollowItemBinding): RecyclerView.ViewHolder(binding.contentContainer)
}
