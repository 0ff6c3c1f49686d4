/*
 * Builds a Stripe client from the key stored in PaymentConfiguration, which must be initialized
 * first, and shares it with MainActivity's instance.
 */
package com.i69.ui.screens.main.coins

import com.i69.ui.screens.main.MainActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe

/* initialize stripe */
fun PurchaseFragment.initStripe() {
    val config = PaymentConfiguration.getInstance(requireContext())
    stripe = Stripe(requireContext(), config.publishableKey)

    MainActivity.instance!!.stripe = this.stripe!!
}
