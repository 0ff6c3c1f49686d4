/*
 * Deferred task whose meaning of its two constructor values depends on code. Code 0 takes a
 * MessengerChatFragment and an ObjectRef holding a Bundle, and navigates to another user's profile
 * with a slide animation. Any other code takes a root View and a MessengerNewChatFragment, and
 * scrolls the message list to position 0 when the soft keyboard seems open.
 */
package com.i69.ui.screens.main.messenger.chat

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.i69.isyxtinine.R
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import kotlin.jvm.internal.Ref

class ChatRunnable(private val code: Int, private val chatFragment: Any, private val bundle: Any): Runnable {

    override fun run() {
        when (code) {
            0 -> {
                val fragment = chatFragment as MessengerChatFragment
                val otherBundle = bundle as Ref.ObjectRef<Bundle>
                UiUtils.navigateWithAnimation(
                    fragment.findNavController(),
                    R.id.action_global_otherUserProfileFragment,
                    null,
                    false,
                    otherBundle.element,
                    AnimationTypes.SLIDE_ANIM
                )
            }
            else  -> {
                val rootView = chatFragment as View
                val messengerChatFragment = bundle as MessengerNewChatFragment
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = messengerChatFragment.initialHeight
                // For example, initialHeight 2000 and visible bottom 1200 give 800, which is above
                // 300 (15%), so the list scrolls; a bottom of 1900 gives 100, so nothing happens.
                val keypadHeight = screenHeight - r.bottom
                if ((keypadHeight.toDouble() > (screenHeight * 0.15))) {
                    messengerChatFragment.binding?.messageRecyclerView?.layoutManager?.scrollToPosition(0)
                }
            }
        }
    }
}
