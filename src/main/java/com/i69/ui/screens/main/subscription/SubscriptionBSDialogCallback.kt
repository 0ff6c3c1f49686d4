/*
 * Serves the subscription bottom sheet in two roles: selector 0 binds loaded strings, and other
 * selectors handle a result message, where null clears the status message and closes the sheet.
 */
package com.i69.ui.screens.main.subscription

import com.google.android.material.snackbar.Snackbar
import com.i69.isyxtinine.R
import com.i69.utils.UiUtils
import app.callbacks.AppStrings
import app.callbacks.StringResources

class SubscriptionBSDialogCallback(val fragment: SubscriptionBSDialogFragment, val selector: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                p1 as StringResources
                fragment.binding.setSubscriptionStrings(p1)
            }
            else -> {
                // The message is cast to a nullable String. One that contains the no-enough-coins
                // text, matched case-sensitively, shows an indefinite snackbar whose action opens
                // the purchase screen through SubscriptionDismissAction selector 1. Any other text
                // is shown as it is, for a long duration.
                p1 as String?
                if (p1 == null) {
                    fragment.viewModel.startStatusMessage.value = ""
                    fragment.dismiss()
                } else if (p1.contains(fragment.getString(R.string.no_enough_coins), false)) {
                    // Not enough coins: offer the follow-up action instead of a plain message
                    UiUtils.showSnackbar(fragment.binding.root, AppStrings.noEnoughCoins, Snackbar.LENGTH_INDEFINITE, SubscriptionDismissAction(fragment, 1))
                } else {
                    UiUtils.showSnackbar(fragment.binding.root, p1, Snackbar.LENGTH_LONG, null)
                }
            }
        }
    }
}
