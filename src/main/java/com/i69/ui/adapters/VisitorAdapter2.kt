/*
 * Displays a visitor list as RecyclerView rows, where each BaseUserVisitorModel's viewType picks
 * the layout. A viewType of 0 gives a date header built from SingleTitleBinding, and any other
 * value gives a visitor row built from ProfileHeaderBinding3. onCreateViewHolder builds the holder
 * for a type, and onBindViewHolder fills it from the model at that position. Header models
 * therefore need only dateTime, while visitor models must carry a userVisitor. Taps on a visitor
 * row are passed to the VisitorActionListener along with that row's visitor.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding3
import app.binding.SingleTitleBinding
import com.i69.data.models.BaseUserVisitorModel
import com.i69.isyxtinine.R
import com.i69.utils.ImageLoader
import app.callbacks.StringResources
import app.graphql.GetUserQuery

class VisitorAdapter2(
    context: Context?,
    items: ArrayList<BaseUserVisitorModel>,
    val stringConstants: StringResources,
    val listener: VisitorActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same list object passed in as items, not a copy, so any change to that list shows
     * here and the adapter must be notified after it.
     */
    val visitors: List<BaseUserVisitorModel> = items

    interface VisitorActionListener {
        fun onVisitorViewed(visitor: GetUserQuery.UserVisitor)

        fun onUserProfileClick(visitor: GetUserQuery.UserVisitor?)
    }

    override fun getItemCount() = visitors.size

    /**
     * The model's viewType is returned unchanged, and onCreateViewHolder singles out only 0, so
     * every other value maps to a visitor row.
     */
    override fun getItemViewType(position: Int): Int {
        return visitors[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VisitorViewHolder) {
            val visitor = visitors[position].userVisitor
            val dateTime = visitors[position].dateTime
            // Visitor rows require a non-null userVisitor, and a null one throws here.
            visitor!!.let { userVisitor ->
                val fullName = userVisitor.fullName
                // Names longer than 15 characters are cut to their first 15, so "Alexandra
                // Montgomery" shows as "Alexandra Montg".
                var userName = if (fullName.length > 15) fullName.substring(0, 15) else fullName
                holder.binding.ageText.text = userName

                // it's representing Visit Date and Time
                holder.binding.likesText.text = dateTime

                // The format string receives the following count first and the followers count
                // second, so its placeholders must be in that order.
                holder.binding.nameText.text = String.format(
                    stringConstants.followingCountFollowerCount,
                    userVisitor.followingCount,
                    userVisitor.followersCount
                )

                // A null isConnected counts as not connected and shows the follow label.
                holder.binding.heightText.text =
                    if (userVisitor.isConnected == true) stringConstants.followingTab
                    else stringConstants.follow

                // The photo list must be non-null; an empty list shows the default avatar.
                val avatarPhotos = userVisitor.avatarPhotos!!
                if (avatarPhotos.isNotEmpty()) {
                    // fall back to the default avatar when the first photo entry is missing
                    val avatarPhoto = avatarPhotos[0]
                    if (avatarPhoto == null) {
                        holder.binding.avatarImage.setImageResource(R.drawable.ic_default_user)
                    } else {
                        // A non-null first photo must also have a non-null url, or this throws.
                        ImageLoader.load(holder.binding.avatarImage, avatarPhoto.url!!)
                    }
                } else {
                    holder.binding.avatarImage.setImageResource(R.drawable.ic_default_user)
                }

                // Click listeners are set on every bind, so a recycled holder reports the visitor
                // it now shows rather than the one it showed before.
                holder.binding.heightText.setOnClickListener { listener.onVisitorViewed(userVisitor) }

                holder.binding.ageText.setOnClickListener { listener.onUserProfileClick(userVisitor) }

                holder.binding.avatarImage.setOnClickListener {
                    listener.onVisitorViewed(
                        userVisitor
                    )
                }
            }
        } else if (holder is VisitorDateViewHolder) {
            val dateTime = visitors[position].dateTime
            holder.binding.title.text = dateTime
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding = SingleTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The date holder's binding is lateinit and assigned right after construction, so
            // reading it before this line would throw.
            holder = VisitorDateViewHolder(binding.root)
            holder.binding = binding
        } else {
            // every other view type is a visitor row
            val binding = ProfileHeaderBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            holder = VisitorViewHolder(binding)
        }

        return holder
    }

    inner class VisitorViewHolder(val binding: ProfileHeaderBinding3) :
        RecyclerView.ViewHolder(binding.rootLayout)

    inner class VisitorDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: SingleTitleBinding
    }
}
