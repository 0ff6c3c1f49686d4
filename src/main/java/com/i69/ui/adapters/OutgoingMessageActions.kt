/*
 * Handles a choice in an outgoing message's power menu by casting its untyped fields at click time
 * and acting on the position: item 0 hands the message to the adapter's messageListener, while
 * items 1 and 2 pass the message's main or secondary text to ViewUtils.copyText.
 */
package com.i69.ui.adapters

import com.i69.utils.ViewUtils
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import app.graphql.GetChatMessagesByRoomIdQuery

/**
 * The outgoing message's menu: the four untyped fields are the adapter, the message, the menu and
 * the holder.
 */
class OutgoingMessageActions(
    val owner: Any?,
    val cameraDevice: Any?,
    val config: Any?,
    val surfaces: Any?
) : OnMenuItemClickListener<PowerMenuItem> {

    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        // The adapter, holder and menu are cast before the position is checked, so a null or
        // wrongly typed field throws even for an unhandled position; the message is cast only for
        // item 0.
        val chatAdapter = owner as NewChatMessagesAdapter
        val holder = surfaces as NewChatMessagesAdapter.OutgoingHolder
        val powerMenu = config as PowerMenu
        // Item 0 calls the listener before dismissing the menu, items 1 and 2 dismiss first, and
        // any position above 2 does nothing and leaves the menu open.
        if (position != 0) {
            val context = chatAdapter.context
            val binding = holder.binding
            if (position != 1) {
                if (position == 2) {
                    powerMenu.dismiss()
                    ViewUtils.copyText(context, binding.secondaryText.text.toString())
                }
            } else {
                powerMenu.dismiss()
                ViewUtils.copyText(context, binding.messageText.text.toString())
            }
        } else {
            chatAdapter.messageListener.onMessageAction(cameraDevice as GetChatMessagesByRoomIdQuery.Edge)
            powerMenu.dismiss()
        }
    }

}
