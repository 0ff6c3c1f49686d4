/*
 * Opens the purchase screen with a slide animation through the fragment's navigation controller
 * when invoked; both kind values make the same call and return Unit.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.navigation.fragment.findNavController
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils

class ChatSlideAnimCallback(val fragment: MessengerNewChatFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // findNavController needs the fragment to sit in a navigation host when this runs.
                UiUtils.navigateToPurchase(fragment.findNavController(), true, AnimationTypes.SLIDE_ANIM)
                return Unit
            }
            else -> {
                UiUtils.navigateToPurchase(fragment.findNavController(), true, AnimationTypes.SLIDE_ANIM)
                return Unit
            }
        }
    }
}
