/*
 * Binds each received gift row from a GraphQL edge: sender name and avatar, the gift's picture,
 * name and whole-number cost, and the purchase time. The picture address is built once per bind
 * and used both to load the image and to report a picture tap, so both show the same picture.
 * Sender taps on the name and the avatar both go to onUserProfileClick.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiTextBinding
import app.graphql.GetReceivedGiftsQuery
import com.bumptech.glide.Glide
import com.i69.isyxtinine.R
import com.i69.utils.loadImageUrl
import com.i69.utils.serverUrl

/**
 * A user's received gifts, one row each: the sender (a tap opens the profile), the gift's picture
 * (a tap shows it full size), its name, cost and when it was bought. The list is kept by reference.
 */
class GiftsAdapter2(
    private val context: Context,
    val listener: Listener,
    private val gifts: ArrayList<GetReceivedGiftsQuery.AllUserGiftsEdge?>
) : RecyclerView.Adapter<GiftsAdapter2.ViewHolder>() {

    interface Listener {
        fun onUserProfileClick(userId: String?)
        fun onGiftImageClick(url: String)
    }

    class ViewHolder(val binding: MultiTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_received_sent_gifts, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null edge or node returns before anything is bound.
        val node = gifts[position]?.node ?: return
        // The gift's picture path is appended to a fixed media base and passed through serverUrl.
        val pictureUrl = serverUrl("https://api.media-host.example/media/" + node.gift.picture)
        holder.binding.fourthTextView.text = node.user.fullName
        holder.binding.secondTextView.text = node.gift.giftName
        // toInt truncates toward zero, so a cost of 12.9 shows as "12".
        holder.binding.firstTextView.text = node.gift.cost.toInt().toString()
        // A null purchase time sets null text, which leaves the view empty.
        holder.binding.thirdTextView.text = node.purchasedOn?.toString()
        // The avatar loads only when a URL is present.
        node.user.avatar?.url?.let { holder.binding.secondIconView.loadImageUrl(it, 0) }
        Glide.with(context).load(pictureUrl).into(holder.binding.iconView)
        holder.binding.fourthTextView.setOnClickListener { listener.onUserProfileClick(node.user.id) }
        holder.binding.secondIconView.setOnClickListener { listener.onUserProfileClick(node.user.id) }
        // The listener receives the same address Glide loaded above.
        holder.binding.iconView.setOnClickListener { listener.onGiftImageClick(pictureUrl) }
    }
}
