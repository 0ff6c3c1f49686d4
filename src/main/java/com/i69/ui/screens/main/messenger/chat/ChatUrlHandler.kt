/*
 * Receives a chat file upload result as a string and either sends it as a message or, for the
 * value "error", shows an indefinite snackbar whose action leads to the purchase screen. Both
 * kinds do the same work, except that kind 0 logs the response first. The fragment is held as a
 * base binding fragment but cast to MessengerNewChatFragment in each branch, so any other fragment
 * type throws.
 */
package com.i69.ui.screens.main.messenger.chat

import binding.BaseBindingFragment
import com.i69.utils.UiUtils
import com.i69.utils.serverUrl
import app.binding.ChatFragmentBinding as FragmentNewChatBinding
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

class ChatUrlHandler(val fragment: BaseBindingFragment<*>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val url = o as String
                val newChatFragment = fragment as MessengerNewChatFragment
                AppLogger.logger.log("ReponseUrl: $url")
                // The uploader's "error" is read as a failed send for lack of coins, and
                // nothing is sent in that case.
                if (url == "error") {
                    val binding = newChatFragment.binding as FragmentNewChatBinding?
                    val root = binding?.root
                    if (root != null) {
                        // No snackbar appears while the binding is null, and the failed upload
                        // then passes without any message.
                        UiUtils.showSnackbar(root, "Not enough coins..", Snackbar.LENGTH_INDEFINITE, ChatSlideAnimCallback(newChatFragment, 1))
                    }
                } else {
                    // Relative media paths are turned into absolute urls before sending
                    newChatFragment.sendMessage(
                        if (url.startsWith("/media/chat_files/")) serverUrl("https://api.chat-service.example/$url") else url
                    )
                }
                Unit
            }
            else -> {
                // Same handling as kind 0, without the log line.
                val url = o as String
                val newChatFragment = fragment as MessengerNewChatFragment
                if (url == "error") {
                    val binding = newChatFragment.binding as FragmentNewChatBinding?
                    val root = binding?.root
                    if (root != null) {
                        UiUtils.showSnackbar(root, "Not enough coins..", Snackbar.LENGTH_INDEFINITE, ChatSlideAnimCallback(newChatFragment, 1))
                    }
                } else {
                    // A path starting with /media/chat_files/ is joined to the host and passed
                    // through serverUrl, and anything else is sent as it is.
                    newChatFragment.sendMessage(
                        if (url.startsWith("/media/chat_files/")) serverUrl("https://api.chat-service.example/$url") else url
                    )
                }
                Unit
            }
        }
    }
}
