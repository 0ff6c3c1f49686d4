/*
 * One click listener shared by several adapters. The action type fixes which kind of object the
 * target is cast to, and so which handler runs. Type 2 opens a message menu on an incoming chat
 * row, type 3 reports a room click, and type 4 invokes an offline story adapter's callback. Every
 * other value, 0 included, treats the target as a purchase package holder and toggles its
 * expansion. A target of the wrong kind for its type throws ClassCastException on the first tap.
 */
package com.i69.ui.adapters

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.i69.isyxtinine.R
import com.i69.ui.base.profile.ProfileActivityResultHandler
import com.skydoves.powermenu.MenuAnimation
import kotlin.jvm.internal.Ref
import menu.MenuBase
import menu.MenuEntry
import menu.PopupListMenu
import app.callbacks.AppStrings

/** Handles clicks for several adapters; [actionType] selects what [target] is and what happens. */
class MultiActionClickListener(private val target: Any, private val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            1 -> {
                val holder = target as NearbyUsersAdapter.NearbyViewHolder
                holder.binding.lblItemNearbyName
                return
            }
            2 -> {
                val holder = target as NewChatMessagesAdapter.IncomingHolder
                // The menu is held in a shared Ref so the ActionDispatcher built below reaches the
                // same instance.
                val powerMenu = Ref.ObjectRef<MenuBase>()
                val adapter = holder.adapter
                val builder = PopupListMenu.Builder(adapter.context)
                builder.menuAnimation = MenuAnimation.SHOWUP_TOP_LEFT
                builder.menuRadius = 10.0f
                builder.menuShadow = 10.0f
                builder.textColor = adapter.context.resources.getColor(R.color.black)
                builder.textGravity = Gravity.CENTER
                builder.textTypeface = Typeface.create("sans-serif-medium", 1)
                builder.menuColor = -1
                builder.selectedMenuColor = -1
                builder.showBackground = false
                builder.selectedTextColor = adapter.context.resources.getColor(R.color.white)
                val menu = builder.build()
                powerMenu.element = menu
                // Reply and Delete are always added, in that order; Copy follows only when the
                // message text is non-empty.
                menu.addItem(MenuEntry(60, AppStrings.messageMenuReply))
                (powerMenu.element as PopupListMenu).addItem(MenuEntry(60, AppStrings.messageMenuDelete))
                val itemBinding = holder.binding
                if (itemBinding.messageText.text.toString().length != 0) {
                    (powerMenu.element as PopupListMenu).addItem(MenuEntry(60, AppStrings.messageMenuCopy))
                }
                (powerMenu.element as PopupListMenu).showAtOffset(
                    itemBinding.root,
                    itemBinding.root.measuredWidth / 2,
                    -itemBinding.root.measuredHeight / 2
                )
                // The menu has just been shown, offset from the row by half its measured width and
                // minus half its measured height. Its click handling is wired only after that
                // point.
                val element = powerMenu.element as PopupListMenu
                // The dispatcher gets type 5, the holder and the shared Ref, and the list view is
                // then pointed at the menu's own item listener.
                element.menuItemClickListener = ActionDispatcher(adapter, 5, holder, powerMenu)
                element.menuListView.setOnItemClickListener(element.itemClickListener)
                return
            }
            3 -> {
                val adapter = target as NewChatMessagesAdapter
                adapter.messageListener.onRoomClick()
                return
            }
            4 -> {
                val clickListenr = target as OfflineStoryAdapter
                clickListenr.onItemClick.invoke()
                return
            }
            else -> {
                val holder = target as PurchasePackageAdapter.PackageViewHolder
                holder.toggleExpanded()
                return
            }
        }
    }
}
