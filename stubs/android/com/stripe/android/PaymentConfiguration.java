/*
 * Stand-in for PaymentConfiguration of Stripe's Android SDK (com.stripe:stripe-android), which the
 * Maven registry does not serve: holds the publishable key set by init, as the SDK does.
 */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        // The context is ignored and the key is held in memory only, while the SDK also saves it
        // in SharedPreferences.
        instance = new PaymentConfiguration(publishableKey);
    }

    /** Throws unless init was called first, as the SDK does. */
    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return instance;
    }
}
