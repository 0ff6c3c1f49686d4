/*
 * Runs as a plain action for the subscription bottom sheet: selector 0 passes the sheet to
 * purchaseSubsription, and other values open the purchase screen with the slide animation.
 */
package com.i69.ui.screens.main.subscription

import androidx.navigation.fragment.NavHostFragment
import com.i69.isyxtinine.R
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils

class SubscriptionDismissAction(val fragment: SubscriptionBSDialogFragment, val selector: Int) : () -> Unit {

    override fun invoke() {
        when (selector) {
            0 -> purchaseSubsription(fragment)
            else -> UiUtils.navigateWithAnimation(NavHostFragment.findNavController(fragment), R.id.actionGoToPurchaseFragment, null, false, null, AnimationTypes.SLIDE_ANIM)
        }
    }
}
