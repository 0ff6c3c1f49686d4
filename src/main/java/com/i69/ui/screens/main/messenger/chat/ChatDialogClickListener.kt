/*
 * Click handler for chat dialogs, with the action picked by code. Code 0 clears the coin view
 * model's userProfile and, after 200 ms on the main thread, opens another user's profile through
 * ChatRunnable with a from_chat bundle. Code 1 navigates to the purchase screen. Any other code
 * dismisses the AlertDialog passed as context.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.i69.isyxtinine.R
import kotlin.jvm.internal.Ref

class ChatDialogClickListener(private val context: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (code) {
            0 -> {
                val chatFragment = context as MessengerChatFragment

                chatFragment.coinViewModel.userProfile.value = null

                val bundle : Bundle?

                val otherProfileBundle = Bundle()

                otherProfileBundle.putBoolean("from_chat", true)
                otherProfileBundle.putString("userId", null)

                bundle = otherProfileBundle

                // ChatRunnable with code 0 unwraps the bundle from this ObjectRef's element, so
                // the two codes have to agree.
                Handler(Looper.getMainLooper()).postDelayed(ChatRunnable(0, chatFragment, Ref.ObjectRef<Bundle>().apply { element = bundle }), 200)
            }
            1 -> {
                val chatFragment = context as MessengerChatFragment
                chatFragment.findNavController().navigate(R.id.actionGoToPurchaseFragment)
            }
            else -> {
                val dialog = context as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
