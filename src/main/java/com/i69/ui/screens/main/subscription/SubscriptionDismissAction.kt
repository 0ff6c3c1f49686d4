package com.i69.ui.screens.main.subscription

import androidx.compose.ui.text.input.i
import callbacks.ActionCallback
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils

class SubscriptionDismissAction(val fragment: SubscriptionBSDialogFragment, val selector: Int) : ActionCallback {

    override fun invoke() {
        when (selector) {
            // Selector 0 starts a purchase; any other selector navigates away with a slide
            // animation.
            0 -> purchaseSubsription(fragment)
            else -> UiUtils.navigateWithAnimation(i.v(fragment), false, AnimationTypes.SLIDE_ANIM)
        }
    }
}
