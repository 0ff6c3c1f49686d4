/*
 * LiveData observer that forwards each Boolean to one of two static WebViewFragment methods. The
 * mode fixed at construction picks the method: 0 calls Z and any other value calls a0, each with
 * the stored fragment.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

public final class b_2 implements Observer<Boolean> {

    public final int a;
    public final WebViewFragment b;

    public b_2(WebViewFragment fragment, int i) {
        this.a = i;
        this.b = fragment;
    }

    @Override
    public void onChanged(final Boolean aBoolean) {
        switch (a) {
            case 0:
                WebViewFragment.Z(b, aBoolean);
                return;
            default:
                WebViewFragment.a0(b, aBoolean);
                return;
        }
    }
}
