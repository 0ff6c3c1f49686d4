/*
 * Stand-in for ConfirmPaymentIntentParams of Stripe's Android SDK (com.stripe:stripe-android),
 * which the Maven registry does not serve: the card and the client secret of the intent to confirm.
 */
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {

    public final PaymentMethodCreateParams paymentMethodCreateParams;
    public final String clientSecret;

    private ConfirmPaymentIntentParams(PaymentMethodCreateParams params, String clientSecret) {
        this.paymentMethodCreateParams = params;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(
            PaymentMethodCreateParams params, String clientSecret) {
        return new ConfirmPaymentIntentParams(params, clientSecret);
    }
}
