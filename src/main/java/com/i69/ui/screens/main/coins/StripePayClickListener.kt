/*
 * Starts a Stripe card payment for a fixed amount and currency: paymentMethodCreateParams is null
 * while the entered card is incomplete or invalid, and then the click does nothing; otherwise
 * progress is shown and payWithStripe runs in the fragment's lifecycle scope.
 */
package com.i69.ui.screens.main.coins

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.stripe.android.view.CardInputWidget

class StripePayClickListener(
    val cardInputWidget: CardInputWidget,
    val fragment: PurchaseFragment,
    val amount: Double,
    val coinCurrency: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val paymentMethodCreateParams = cardInputWidget.paymentMethodCreateParams
        if (paymentMethodCreateParams != null) {
            fragment.showProgressView()
            fragment.lifecycleScope.launch {
                fragment.payWithStripe(amount, coinCurrency, paymentMethodCreateParams)
            }
        }
    }
}
