/*
 * Its kind picks a login branch (0) or a payment branch (any other value). Each branch reads a
 * static field and then flushes CookieManager. The received value is not used.
 */
package com.i69.ui.screens.auth.login;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.i69.ui.screens.main.coins.WebPaymentActivity;

// Persists the cookie store once the web view reports its result.
public final class CookieFlushCallback implements ValueCallback {
    /**
     * 0 selects the login branch; every other value, negative included, selects the payment
     * branch.
     */
    public final int kind;

    public CookieFlushCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                int loginState = WebLoginActivity.state;
                CookieManager.getInstance().flush();
                return;
            default:
                boolean paymentActive = WebPaymentActivity.isActive;
                CookieManager.getInstance().flush();
                return;
        }
    }
}
