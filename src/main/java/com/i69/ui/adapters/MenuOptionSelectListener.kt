/*
 * Handles a tap in an incoming message's popup menu by its position. The first two entries copy
 * the message text or the translation line to the clipboard. Any other position starts a
 * translation that writes its result into secondaryText.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.utils.TranslateTask
import com.i69.utils.ViewUtils
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.util.Locale

/**
 * The incoming message's menu: copy its text, copy its translation, or translate it into the
 * device's language below the text.
 */
class MenuOptionSelectListener(
    private val adapter: NewChatMessagesAdapter,
    private val kind: Int,
    private val holder: NewChatMessagesAdapter.IncomingHolder,
    private val menu: PowerMenu
) : OnMenuItemClickListener<PowerMenuItem> {

    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        // The menu closes first, whatever entry was tapped.
        menu.dismiss()
        val binding = holder.binding
        when (position) {
            0 -> ViewUtils.copyText(adapter.context, binding.messageText.text.toString())
            1 -> ViewUtils.copyText(adapter.context, binding.secondaryText.text.toString())
            else -> TranslateTask().apply {
                sourceLang = "auto"
                targetLang = Locale.getDefault().language
                text = binding.messageText.text.toString()
                listener = ToastCallback(binding.secondaryText, binding.translationDivider, adapter)
            }.execute()
        }
    }
}
