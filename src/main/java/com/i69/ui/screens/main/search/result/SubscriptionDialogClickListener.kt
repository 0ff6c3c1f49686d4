/*
 * Opens the subscription bottom sheet when any dialog button is pressed, because the button index
 * is ignored. The message is unlockCoinsMessage filled with the first page's coinsToUnlock, and
 * the sheet also gets the fragment's token and user id.
 */
package com.i69.ui.screens.main.search.result

import android.content.DialogInterface
import android.os.Bundle
import com.i69.ui.screens.main.subscription.SubscriptionBSDialogFragment
import app.callbacks.AppStrings

class SubscriptionDialogClickListener(private val fragment: PageSearchResultFragment) : DialogInterface.OnClickListener {

    override fun onClick(p0: DialogInterface?, p1: Int) {

        val message = String.format(AppStrings.unlockCoinsMessage, fragment.getViewModel().firstPagePermission.coinsToUnlock.toString())

        SubscriptionBSDialogFragment().apply {
            arguments = Bundle().apply {
                putString("userToken", fragment.userToken)
                putString("userId", fragment.userId)
                putString("purchaseCoinMessage", message)
            }
            show(fragment.childFragmentManager, AppStrings.subscriptionDialogTag.toString())
        }

    }

}
