// Stand-in for the PayPal Native Checkout SDK's (com.paypal.checkout:android-sdk) top-level
// runOnUiThread helper, the one member of it the app's chat and image code call: the block runs on
// the main thread.
package com.paypal.pyplcheckout.ui.feature.sca

import android.os.Handler
import android.os.Looper

fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
