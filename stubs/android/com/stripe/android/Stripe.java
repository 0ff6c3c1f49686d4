/*
 * Stand-in for the Stripe client of Stripe's Android SDK (com.stripe:stripe-android), which the
 * Maven registry does not serve. Stripe's servers can't be reached here, so confirmPayment confirms
 * nothing: the payment intent stays unpaid, as when the user cancels the confirmation. The
 * confirmations asked for are kept in confirmations.
 */
package com.stripe.android;

import android.content.Context;
import androidx.activity.ComponentActivity;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import java.util.ArrayList;
import java.util.List;

public class Stripe {

    public static final List<ConfirmPaymentIntentParams> confirmations = new ArrayList<>();

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void confirmPayment(ComponentActivity activity, ConfirmPaymentIntentParams params) {
        // This only records the request: unlike the SDK, no result ever comes back to the
        // activity.
        confirmations.add(params);
    }
}
