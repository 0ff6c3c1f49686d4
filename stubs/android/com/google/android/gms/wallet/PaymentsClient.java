// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentsClient (play-services-wallet,
// not served by the Maven registry): the client the app builds for one environment.
package com.google.android.gms.wallet;

import android.content.Context;

public class PaymentsClient {
    private final Context context;
    private final int environment;

    PaymentsClient(Context context, int environment) {
        this.context = context;
        this.environment = environment;
    }
}
