// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentData (play-services-wallet, not
// served by the Maven registry): the payment the Google Pay sheet hands back in its result intent,
// under the extra the SDK uses. Without one (a cancelled sheet) getFromIntent gives null.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
