/*
 * Plays two roles depending on what context is. As an OnSuccessListener it passes the result to
 * context cast to a function. As an input listener it lets a chat message through only when the
 * other user's purchaseCoins cover messageCoins, and returns false otherwise.
 */
package com.i69.ui.screens.main.messenger.chat

import com.i69.ui.views.messageInput.CustomInput.InputListener as SubmitListener
import com.google.android.gms.tasks.OnSuccessListener

class ChatSubmitHandler(private val context: Any) : SubmitListener, OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        val callback = context as ((result: Any?) -> Unit)
        callback(result)
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        val chatFragment = context as MessengerChatFragment

        val hasCoins: Boolean
        // If otherUser or its purchaseCoins is null, the !! throws NullPointerException.
        if (chatFragment.otherUser?.purchaseCoins!! >= chatFragment.messageCoins) {
            // Shortened preview of the message; the result is not used
            val msgText = input.toString()
            if (msgText.length > 15) {
                msgText.take(15) + "..."
            }
            hasCoins = true
        } else {
            chatFragment.showNotEnoughCoinsMessage()
            hasCoins = false
        }
        return hasCoins
    }
}
