/*
 * Opens a popup menu over an incoming message on long press and hands each item pick to
 * MenuOptionSelectListener, along with the holder and the menu.
 */
package com.i69.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.i69.isyxtinine.R
import com.skydoves.powermenu.MenuAnimation
import app.callbacks.AppStrings
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

class MessageLongClickListener(
    private val adapter: NewChatMessagesAdapter,
    private val callback: NewChatMessagesAdapter.IncomingHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val context = adapter.context
        val builder = PowerMenu.Builder(context)
        builder.setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
        builder.setMenuRadius(10f)
        builder.setMenuShadow(10f)
        builder.setTextColor(context.resources.getColor(R.color.black))
        builder.setTextGravity(Gravity.CENTER)
        builder.setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
        builder.setSelectedTextColor(Color.WHITE)
        builder.setSelectedMenuColor(Color.WHITE)
        // With auto-dismiss off, choosing an item leaves the menu open, which is why the menu
        // itself goes to the selection listener.
        builder.setAutoDismiss(false)
        builder.setMenuColor(context.resources.getColor(R.color.white))
        val powerMenu = builder.build()
        powerMenu.addItem(PowerMenuItem(AppStrings.firstMenuOption))
        powerMenu.addItem(PowerMenuItem(AppStrings.secondMenuOption))

        val message = callback.binding.messageText.text.toString()
        // If the message text is empty, the menu keeps just two items.
        if (message.isNotEmpty()) {
            powerMenu.addItem(PowerMenuItem(AppStrings.textMenuOption))
        }

        val binding = callback.binding
        // The offsets start the menu in the middle of the message: a 400 by 120 root shifts it 200
        // right and 60 up.
        powerMenu.showAsDropDown(
            binding.root,
            binding.root.measuredWidth / 2,
            -binding.root.measuredHeight / 2
        )

        powerMenu.onMenuItemClickListener =
            MenuOptionSelectListener(adapter, 3, callback, powerMenu)
        // Returning false leaves the long press unconsumed, so the view's ordinary click handling
        // may still follow.
        return false
    }
}
