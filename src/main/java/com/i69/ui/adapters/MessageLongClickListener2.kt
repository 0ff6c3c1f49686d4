package com.i69.ui.adapters

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.i69.isyxtinine.R
import com.skydoves.powermenu.MenuAnimation
import app.graphql.GetChatMessagesByRoomIdQuery
import popupmenu.MenuItem2
import popupmenu.PowerMenu
import app.callbacks.AppStrings

class MessageLongClickListener2(
    private val adapter: NewChatMessagesAdapter,
    private val holder: NewChatMessagesAdapter.OutgoingHolder,
    private val edge: GetChatMessagesByRoomIdQuery.Edge,
) : View.OnLongClickListener {

    /**
     * This builds the menu again on every long press with Edit and Delete, and adds Copy only when
     * the text is not empty.
     */
    override fun onLongClick(p0: View?): Boolean {

        val menu: PowerMenu = PowerMenu.Builder(adapter.context).apply {
            animation = MenuAnimation.SHOWUP_TOP_LEFT
            menuRadius = 10.toFloat()
            menuShadow = 10.toFloat()
            textColor = adapter.context.resources.getColor(R.color.black)
            textGravity = Gravity.CENTER
            textTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            selectedTextColor = -0x1
            selectedMenuColor = -0x1
            // autoDismiss is off, so closing the menu is left to OutgoingMessageActions.
            autoDismiss = false
            menuColor = adapter.context.resources.getColor(R.color.white)
        }.build()

        menu.addItem(MenuItem2(60, AppStrings.menuEdit))
        menu.addItem(MenuItem2(60, AppStrings.menuDelete))
        val text = holder.binding.messageText.text.toString()
        if (text.isNotEmpty()) {
            menu.addItem(MenuItem2(60, AppStrings.menuCopy))
        }
        val view = holder.binding.root
        // The menu is placed at the middle of the row. For a row 400 wide and 120 high, the
        // offsets are (200, -60).
        menu.showAsDropDown(view, view.measuredWidth / 2, -view.measuredHeight / 2)
        menu.onMenuItemClickListener = OutgoingMessageActions(adapter, edge, menu, holder)
        menu.menuListView.setOnItemClickListener(menu.itemClickListener)

        // Returning false leaves the long press unconsumed, so a click may still be delivered to
        // the view after the menu opens.
        return false
    }

}
