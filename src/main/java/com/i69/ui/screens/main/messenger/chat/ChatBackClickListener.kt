/*
 * Closes the chat screen or a dialog on click, and code picks how context is cast: 0 for
 * MessengerChatFragment, 1 for AlertDialog, and any other value for
 * SendFirstMessengerChatFragment.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.AlertDialog
import android.view.View

class ChatBackClickListener(private val context: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (code) {
            0 -> {
                // If code and context do not match, this cast throws ClassCastException.
                val chatFragment = context as MessengerChatFragment

                chatFragment.requireActivity().onBackPressed()
            }
            1 -> {
                val dialog = context as AlertDialog

                dialog.dismiss()
            }
            else -> {
                val chatFragment = context as SendFirstMessengerChatFragment

                chatFragment.requireActivity().onBackPressed()
            }
        }
    }
}
