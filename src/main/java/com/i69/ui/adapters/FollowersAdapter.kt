/*
 * Shows follower users in ProfileHeaderBinding rows. Each row gets a trimmed full name, the first
 * name, the first avatar and a follow-state label. Clicks on the remove label, the follow label,
 * the name and the avatar are each wired to ItemSelectClickListener or ItemDeselectClickListener,
 * given this adapter, the item and a type of 0 or 1. The FollowersActionListener passed in is kept
 * as a public field.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding
import app.callbacks.StringResources
import app.graphql.GetUserQuery
import com.i69.isyxtinine.R
import com.i69.utils.ImageLoader

class FollowersAdapter(
    val context: Context,
    val followerItems: ArrayList<GetUserQuery.FollowerUser?>,
    val listener: FollowersActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {


    /**
     * Callbacks the host implements for opening a follower's profile and for follow or remove
     * toggles.
     */
    interface FollowersActionListener {
        fun onUserProfileClick(followinfUser: GetUserQuery.FollowerUser?)
        fun onFollowToggle(user: GetUserQuery.FollowerUser, removeFollower: Boolean)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowerViewHolder) {
            val item = followerItems[position]
            // Items must be non-null. Names over 15 characters are cut to their first 15, so a
            // 20-character name shows only 15.
            var name = item!!.fullName
            if (name!= null &&  name.length > 15) name =
                name.substring(0, 15)
            holder.binding.secondText.text = name
            holder.binding.firstText.text = item.firstName
            val avatars: List<GetUserQuery.FollowerAvatarPhoto?> = item.avatarPhotos!!
            val imageView = holder.binding.imageView
            val followText = holder.binding.thirdText
            // Only the first avatar is used. A null first entry loads an empty URL, and an empty
            // list skips loading altogether.
            if (avatars.isNotEmpty()) {
                val avatarImage = avatars[0]
                if (null != avatarImage) {
                    ImageLoader.load(imageView, avatarImage.url!!, null, null)
                } else {
                    ImageLoader.load(imageView, "", null, null)
                }
            }
            // isConnected is nullable, so only an explicit true shows the following label; null or
            // false shows follow.
            if (item.isConnected == true) {
                followText.text = StringResources(context).followingTab
            } else {
                followText.text = StringResources(context).follow
            }
            holder.binding.fourthText.text = StringResources(context).remove
            holder.binding.fourthText.setOnClickListener(
                ItemSelectClickListener(
                    this,
                    item,
                    0
                )
            )
            followText.setOnClickListener(ItemDeselectClickListener(this, item, 0))
            holder.binding.secondText.setOnClickListener(ItemSelectClickListener(this, item, 1))
            imageView.setOnClickListener(ItemDeselectClickListener(this, item, 1))
        }
    }

    /**
     * Every row uses the same binding, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ProfileHeaderBinding =
            ProfileHeaderBinding.inflate(inflater, parent, false)
        return FollowerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return followerItems.size
    }

    inner class FollowerViewHolder(val binding: ProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.container)
}
