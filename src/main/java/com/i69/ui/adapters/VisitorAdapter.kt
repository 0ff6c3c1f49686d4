/*
 * Renders a visitor list that mixes date headers and visitor rows, and picks the layout from each
 * model's viewType: 0 gives a date title and any other value gives a visitor row. Visitor rows
 * show a name cut to 15 characters, the visit time, following and follower counts, the avatar and
 * a follow label. A tap on the name goes to listener, and taps on the label or avatar go to
 * ItemClickListener with code 0 or 1.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding3
import app.binding.SingleTitleBinding
import app.callbacks.StringResources
import app.graphql.GetUserQuery
import com.i69.data.models.BaseUserVisitingModel
import com.i69.isyxtinine.R
import com.i69.utils.ImageLoader

class VisitorAdapter(
    context: Context,
    items: ArrayList<BaseUserVisitingModel>,
    val appStringConstant: StringResources,
    val listener: VisitorActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface VisitorActionListener {
        fun onVisitorClick(userVisiting: GetUserQuery.UserVisiting)
        fun onUserProfileClick(followinfUser: GetUserQuery.UserVisiting?)
    }

    inner class DateViewHolder : RecyclerView.ViewHolder {
        /**
         * Set in onCreateViewHolder right after construction, so reading it before that throws.
         */
        lateinit var binding: SingleTitleBinding
        constructor(view: View) : super(view)
    }

    inner class VisitorViewHolder(val binding: ProfileHeaderBinding3) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * This is the same list object the caller passed in, so the caller's later changes appear only
     * after a notify call.
     */
    val items : List<BaseUserVisitingModel> = items

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This value reaches onCreateViewHolder as viewType, so it must fit the model's data: a header
     * needs dateTime, and a visitor row needs userVisiting.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when(viewType){
            0->{
                val binding = DataBindingUtil.inflate<SingleTitleBinding>(
                    LayoutInflater.from(parent.context), R.layout.visitor_date_item_layout, parent, false
                )
                val holder = DateViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
            else->{
                return VisitorViewHolder(
                    DataBindingUtil.inflate<ProfileHeaderBinding3>(
                        LayoutInflater.from(parent.context), R.layout.item_visitor, parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is VisitorViewHolder->{
                val userVisiting = items[position].userVisiting
                val dateTime = items[position].dateTime

                var name = userVisiting.fullName
                // For example, a 20-character name keeps its first 15 characters, and a name of 15
                // or fewer is shown whole.
                if (name.length > 15) {
                    name = name.substring(0, 15)
                }
                holder.binding.ageText.text = name
                holder.binding.likesText.text = dateTime
                holder.binding.nameText.text = appStringConstant.followingCountFollowerCount.format(
                    userVisiting.followingCount,
                    userVisiting.followersCount
                )

                // avatarPhotos must not be null. When the list is empty the default user image
                // is shown.
                if(!userVisiting.avatarPhotos!!.isEmpty()){
                    // A null first photo falls back to the default image, and a non-null photo
                    // must carry a non-null url.
                    userVisiting.avatarPhotos!!.get(0)?.let {photo->
                        ImageLoader.load( holder.binding.avatarImage, photo.url!!)
                    } ?: run {
                        holder.binding.avatarImage.setImageResource(R.drawable.ic_default_user)
                    }
                } else {
                    holder.binding.avatarImage.setImageResource(R.drawable.ic_default_user)
                }

                // isConnected may be null, and both null and false show the follow label.
                if (userVisiting.isConnected == true) {
                    holder.binding.heightText.text = appStringConstant.followingTab
                } else {
                    holder.binding.heightText.text = appStringConstant.follow
                }

                // ItemClickListener gets this adapter and the visitor, and its third argument
                // tells the label (0) from the avatar (1).
                holder.binding.heightText.setOnClickListener (ItemClickListener(this@VisitorAdapter, userVisiting, 0))
                holder.binding.ageText.setOnClickListener { listener.onUserProfileClick(userVisiting) }

                holder.binding.avatarImage.setOnClickListener (ItemClickListener(this@VisitorAdapter, userVisiting, 1))
            }
            is DateViewHolder->{
                val dateTime = items[position].dateTime
                holder.binding.title.text = dateTime
            }
        }
    }
}
