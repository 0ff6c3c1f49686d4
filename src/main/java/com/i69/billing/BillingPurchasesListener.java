/*
 * Adapts the u7.b_2 callback: each c_2 result given to a is forwarded unchanged to the
 * onPurchasesUpdated lambda helper.
 */
package com.i69.billing;

import com.android.billingclient.api.c_2;

public final class BillingPurchasesListener implements u7.b_2 {
    @Override
    public final void a(c_2 result) {
        BillingDataSource$onPurchasesUpdated$1.onPurchasesUpdated$lambda$5$lambda$4(result);
    }
}
