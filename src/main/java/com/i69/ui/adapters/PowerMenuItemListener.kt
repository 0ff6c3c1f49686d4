/*
 * Acts on a choice in an outgoing message's power menu: item 0 copies the message text, item 1
 * stops any running audio and hands the message to the adapter's messageListener, and item 2
 * copies the secondary text. The menu is read from the Ref.ObjectRef's element each time it is
 * dismissed, so it can be assigned to the ref after this listener is built.
 */
package com.i69.ui.adapters

import com.i69.utils.ViewUtils
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import app.graphql.GetChatMessagesByRoomIdQuery
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * A power-menu item listener for an outgoing message; it casts the untyped fields to the menu's
 * ref, the holder, the adapter and the message.
 */
class PowerMenuItemListener(
    val powerMenuRef: Serializable?,
    val isRead: Any?,
    val adapter: Any?,
    val message: Any?
) : OnMenuItemClickListener<PowerMenuItem> {
    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        // The ref, holder and adapter are cast before the position check, so a wrong or null field
        // throws even for positions above 2, which otherwise do nothing; the message is cast only
        // for item 1.
        val menuRef = powerMenuRef as Ref.ObjectRef<*>
        val holder = isRead as NewChatMessagesAdapter.OutgoingHolder
        val chatAdapter = adapter as NewChatMessagesAdapter
        val binding = holder.binding
        val context = chatAdapter.context
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    (menuRef.element as PowerMenu).dismiss()
                    ViewUtils.copyText(context, binding.secondaryText.text.toString())
                }
            } else {
                (menuRef.element as PowerMenu).dismiss()
                // Stop any audio that is currently playing
                val mediaPlayer = chatAdapter.mediaPlayer
                // Before the message is handed on, playback is paused, the adapter is told through
                // onPlaybackStopped, and playingPosition is reset to -1.
                if (mediaPlayer != null && mediaPlayer.isPlaying) {
                    chatAdapter.mediaPlayer?.pause()
                    chatAdapter.onPlaybackStopped()
                    chatAdapter.playingPosition = -1
                }
                chatAdapter.messageListener.onMessageAction(message as GetChatMessagesByRoomIdQuery.Edge)
            }
        } else {
            (menuRef.element as PowerMenu).dismiss()
            ViewUtils.copyText(context, binding.messageText.text.toString())
            (menuRef.element as PowerMenu).dismiss()
        }
    }
}
