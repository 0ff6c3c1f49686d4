package com.i69.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.i69.isyxtinine.R
import com.skydoves.powermenu.MenuAnimation
import app.callbacks.AppStrings
import di.i
import di.j_2

class MessageLongClickListener(
    private val adapter: NewChatMessagesAdapter,
    private val callback: NewChatMessagesAdapter.IncomingHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val context = adapter.context
        val builder = i.a_2(context)
        builder.c = MenuAnimation.SHOWUP_TOP_LEFT
        builder.e = 10f
        builder.f = 10f
        builder.p = context.resources.getColor(R.color.black)
        builder.v = Gravity.CENTER
        builder.w = Typeface.create("sans-serif-medium", Typeface.BOLD)
        builder.s = Color.WHITE
        builder.q = Color.WHITE
        builder.b = false
        builder.t = context.resources.getColor(R.color.white)
        val powerMenu = builder.a()
        // The first two options are always added; the text option is added only when the message
        // has text.
        powerMenu.a(j_2(60, AppStrings.firstMenuOption))
        powerMenu.a(j_2(60, AppStrings.secondMenuOption))

        val message = callback.binding.messageText.text.toString()
        if (message.isNotEmpty()) {
            powerMenu.a(j_2(60, AppStrings.textMenuOption))
        }

        val binding = callback.binding
        powerMenu.h(
            binding.root,
            binding.root.measuredWidth / 2,
            -binding.root.measuredHeight / 2
        )

        powerMenu.h =
            MenuOptionSelectListener(adapter, 3, callback, powerMenu)

        // Wires the list view's clicks to the menu's own click handler so selections reach the
        // listener set above.
        powerMenu.g.onItemClickListener = powerMenu.n
        // Returns false, so the long press is not marked as consumed and other long-click handling
        // can still run.
        return false
    }
}
