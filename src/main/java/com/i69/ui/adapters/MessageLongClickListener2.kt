/*
 * Shows a PowerMenu of message actions when an outgoing chat message is long-pressed. Item clicks
 * go to OutgoingMessageActions, which receives the adapter, the message edge, the menu and the
 * holder.
 */
package com.i69.ui.adapters

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.i69.isyxtinine.R
import com.skydoves.powermenu.MenuAnimation
import app.graphql.GetChatMessagesByRoomIdQuery
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import app.callbacks.AppStrings

class MessageLongClickListener2(
    private val adapter: NewChatMessagesAdapter,
    private val holder: NewChatMessagesAdapter.OutgoingHolder,
    private val edge: GetChatMessagesByRoomIdQuery.Edge,
) : View.OnLongClickListener {

    /**
     * This builds the menu again on every long press with Delete, and adds Copy only when the text
     * is not empty.
     */
    override fun onLongClick(p0: View?): Boolean {

        // Auto-dismiss is off, so choosing an item does not close the menu by itself.
        val menu: PowerMenu = PowerMenu.Builder(adapter.context).apply {
            setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
            setMenuRadius(10.toFloat())
            setMenuShadow(10.toFloat())
            setTextColor(adapter.context.resources.getColor(R.color.black))
            setTextGravity(Gravity.CENTER)
            setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
            setSelectedTextColor(-0x1)
            setSelectedMenuColor(-0x1)
            setAutoDismiss(false)
            setMenuColor(adapter.context.resources.getColor(R.color.white))
        }.build()

        menu.addItem(PowerMenuItem(AppStrings.menuDelete))
        val text = holder.binding.messageText.text.toString()
        if (text.isNotEmpty()) {
            menu.addItem(PowerMenuItem(AppStrings.menuCopy))
        }
        val view = holder.binding.root
        // The menu is anchored to the message row, shifted right by half the row's measured width
        // and up by half its measured height.
        menu.showAsDropDown(view, view.measuredWidth / 2, -view.measuredHeight / 2)
        menu.onMenuItemClickListener = OutgoingMessageActions(adapter, edge, menu, holder)

        // Returning false marks the long press as not consumed, so releasing the finger can still
        // trigger the row's normal click.
        return false
    }

}
