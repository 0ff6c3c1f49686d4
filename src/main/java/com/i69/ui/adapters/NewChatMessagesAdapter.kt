package com.i69.ui.adapters

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNewIncomingTextMessageBinding
import app.graphql.GetChatMessagesByRoomIdQuery
import com.bumptech.glide.Glide
import com.i69.isyxtinine.R

/**
 * The new chat's messages, newest first: the other user's messages in [IncomingHolder], the
 * signed-in user's in [OutgoingHolder].
 */
class NewChatMessagesAdapter(val userId: String?, val messageListener: MessageListener) :
    ListAdapter<GetChatMessagesByRoomIdQuery.Edge?, RecyclerView.ViewHolder>(EdgeDiff) {

    interface MessageListener {
        fun onAttachmentClick(edge: GetChatMessagesByRoomIdQuery.Edge)
        fun onPrivatePhotoRequestAction(requestId: Int, decision: String)
        fun onMessageAction(edge: GetChatMessagesByRoomIdQuery.Edge)
        fun onRoomClick()
    }

    val listener: MessageListener get() = messageListener
    var mediaPlayer: MediaPlayer? = null
    var lastSeenMessageId: String = ""

    class IncomingHolder(val binding: ItemNewIncomingTextMessageBinding) : RecyclerView.ViewHolder(binding.root)

    class OutgoingHolder(val binding: ItemNewIncomingTextMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.node?.userId?.id == userId) OUTGOING else INCOMING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_incoming_text_message, parent, false)
        val binding = ItemNewIncomingTextMessageBinding(null, view)
        return if (viewType == OUTGOING) OutgoingHolder(binding) else IncomingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val edge = getItem(position) ?: return
        val node = edge.node ?: return
        val binding = if (holder is OutgoingHolder) holder.binding else (holder as IncomingHolder).binding
        binding.messageText.text = node.content
        binding.messageTime.text = node.timestamp.toString()
        binding.llDateLayout.visibility = View.GONE
        binding.messageUserAvatar.visibility = if (holder is OutgoingHolder) View.GONE else View.VISIBLE
        if (holder is IncomingHolder) {
            Glide.with(binding.root).load(node.userId.avatarPhotos?.firstOrNull()?.url).into(binding.messageUserAvatar)
        }
        binding.root.setOnLongClickListener {
            messageListener.onMessageAction(edge)
            true
        }
    }

    object EdgeDiff : DiffUtil.ItemCallback<GetChatMessagesByRoomIdQuery.Edge?>() {
        override fun areItemsTheSame(a: GetChatMessagesByRoomIdQuery.Edge, b: GetChatMessagesByRoomIdQuery.Edge) =
            a.node?.id == b.node?.id

        override fun areContentsTheSame(a: GetChatMessagesByRoomIdQuery.Edge, b: GetChatMessagesByRoomIdQuery.Edge) = a == b
    }

    companion object {
        const val INCOMING = 0
        const val OUTGOING = 1
    }
}
