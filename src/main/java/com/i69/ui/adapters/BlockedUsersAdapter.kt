/*
 * Lists blocked users from the public blockedUsers list, binding each one to a data-binding row. A
 * tap on a row's status text is reported to the listener with that row's user.
 */
package com.i69.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBlockedUserBinding
import com.i69.data.models.BlockedUser
import java.util.ArrayList

class BlockedUsersAdapter(val listener: OnBlockedUserClickListener) : RecyclerView.Adapter<BlockedUsersAdapter.BlockedUserViewHolder>() {

    /**
     * Callers fill this list and the adapter never changes it, so whoever edits it must also
     * notify the adapter.
     */
    val blockedUsers = ArrayList<BlockedUser>()

    override fun getItemCount(): Int {
        return this.blockedUsers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        val itemBinding = ItemBlockedUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlockedUserViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        val user = this.blockedUsers[position]
        holder.binding.user = user
        holder.binding.statusText.setOnClickListener { listener.onBlockedUserClick(user) }
        // Applies the new user at once, so a recycled row shows no stale data before the next
        // frame.
        holder.binding.executePendingBindings()
    }

    inner class BlockedUserViewHolder(val binding: ItemBlockedUserBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnBlockedUserClickListener {
        fun onBlockedUserClick(blockedUser: BlockedUser)
    }
}
