/*
 * On any focus change, whether focus is gained or lost, hides the chat header layout if it is
 * visible; the code value does not change this.
 */
package com.i69.ui.screens.main.messenger.chat

import android.view.View

class MessengerNewChatFocusListener(private val chatFragment: MessengerNewChatFragment, private val code: Int): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (code) {
            else -> {
                // Hide the header layout if it is showing
                if (chatFragment.binding?.headerBinding?.rootLayout?.visibility == View.VISIBLE) {
                    chatFragment.binding?.headerBinding?.rootLayout?.visibility = View.GONE
                }
            }
        }
    }
}
