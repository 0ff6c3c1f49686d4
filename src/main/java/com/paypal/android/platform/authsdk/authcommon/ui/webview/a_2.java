/*
 * Lets window content draw behind the system bars by turning off decor fitting.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.view.Window;

public final class a_2 {

    public static void g(Window window)
    {
        window.setDecorFitsSystemWindows(false);
    }
}
