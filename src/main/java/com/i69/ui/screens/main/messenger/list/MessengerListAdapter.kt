package com.i69.ui.screens.main.messenger.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatItemBinding
import com.bumptech.glide.Glide
import com.i69.data.models.MessageQuery
import com.i69.isyxtinine.R

/**
 * The messenger list's rows: one room each, with the other user's name and avatar, the latest
 * message and the unread count.
 */
class MessengerListAdapter(val listener: Listener, val userId: String?) :
    RecyclerView.Adapter<MessengerListAdapter.MessageViewHolder>() {

    interface Listener {
        fun onChatClick(roomId: String)
        fun onItemClick(item: MessageQuery, position: Int)
    }

    var items: List<MessageQuery> = emptyList()

    fun updateList(list: List<MessageQuery>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    class MessageViewHolder(val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        return MessageViewHolder(ChatItemBinding.create(null, view))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = items[position]
        val node = item.edge?.node
        val me = node?.userId?.id == userId
        holder.binding.title.text = if (me) node?.target?.fullName else node?.userId?.fullName
        holder.binding.subtitle.text = node?.messageSet?.edges?.firstOrNull()?.node?.content ?: ""
        holder.binding.time.text = node?.lastModified?.toString() ?: ""
        val unread = node?.unread?.toIntOrNull() ?: 0
        holder.binding.unseenMessages.text = unread.toString()
        holder.binding.unseenMessages.visibility = if (unread > 0) View.VISIBLE else View.GONE
        val online = if (me) node?.target?.isOnline else node?.userId?.isOnline
        holder.binding.onlineStatus.visibility = if (online == true) View.VISIBLE else View.GONE
        val avatar = if (me) node?.target?.avatar?.url else node?.userId?.avatar?.url
        Glide.with(holder.itemView).load(avatar).into(holder.binding.img)
        holder.binding.rootLayout.setOnClickListener { listener.onChatClick(node?.id.toString()) }
        holder.binding.ivDelete.setOnClickListener { listener.onItemClick(item, holder.bindingAdapterPosition) }
    }
}
