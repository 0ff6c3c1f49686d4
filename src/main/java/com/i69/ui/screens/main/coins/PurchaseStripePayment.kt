/*
 * Confirms a Stripe payment intent using the entered card details and the client secret read from
 * the shared reference.
 */
package com.i69.ui.screens.main.coins

import com.i69.ui.screens.main.MainActivity
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import kotlin.jvm.internal.Ref

internal fun PurchaseFragment.confirmStripePayment(params: PaymentMethodCreateParams,clientSecret : Ref.ObjectRef<String>) {
    val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
        params,
        clientSecret.element
    )
    // Nothing happens when stripe is null, but a null MainActivity.instance makes !! throw.
    stripe?.confirmPayment(MainActivity.instance!!, confirmParams)
}
