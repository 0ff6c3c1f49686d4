/*
 * A no-argument function object that runs one navigation or location step on its owner fragment
 * and always returns Unit. Kinds 0, 1 and 3 open the purchase screen through UiUtils with a slide
 * animation, and kind 2 asks for location. These four kinds need a MessengerNewChatFragment owner.
 * Any other kind needs a MessengerChatFragment owner and navigates by the
 * actionGoToPurchaseFragment action id.
 */
package com.i69.ui.screens.main.messenger.chat

import binding.BaseBindingFragment as BaseFragment
import com.i69.isyxtinine.R
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import androidx.navigation.fragment.findNavController

class ChatNavigationAction(private val owner: BaseFragment<*>, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when(kind){
            0->{
                // The owner cast throws ClassCastException when the fragment type does not match
                // the kind.
                val b = owner as MessengerNewChatFragment

                UiUtils.navigateToPurchase(b.findNavController(), true, AnimationTypes.SLIDE_ANIM)
                return Unit
            }
            1->{
                val b = owner as MessengerNewChatFragment

                UiUtils.navigateToPurchase(b.findNavController(), true, AnimationTypes.SLIDE_ANIM)
                return Unit
            }
            2->{
                val b = owner as MessengerNewChatFragment

                b.requestLocation()
                return Unit
            }
            3->{
                val b = owner as MessengerNewChatFragment

                UiUtils.navigateToPurchase(b.findNavController(), true, AnimationTypes.SLIDE_ANIM)
                return Unit
            }
            else->{
                // This is the only branch that casts to MessengerChatFragment and navigates by
                // action id instead of through UiUtils.
                val b = owner as MessengerChatFragment

                b.findNavController().navigate(R.id.actionGoToPurchaseFragment)
                return Unit
            }
        }
    }
}
