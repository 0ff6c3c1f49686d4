package com.i69.ui.screens.main.camera

import android.content.DialogInterface
import android.webkit.JsResult
import com.paypal.android.platform.authsdk.authcommon.utils.WebViewUtils
import com.stripe.android.view.PaymentAuthWebChromeClient
import listener.DialogListener

/**
 * target's expected type depends on actionType; a mismatch throws ClassCastException at click
 * time.
 */
class MultiDialogClickListener(
    private val target: Any,
    private val actionType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.actionType) {
            0 -> {
                val activity = target as CameraActivity
                activity.requestMultiplePermissionsLauncher.launch(activity.permissions)
            }
            // Throws if the dialog passed in is null.
            1 -> (target as DialogListener).onDialogClick(dialog!!)
            2 -> PaymentAuthWebChromeClient.b(target as JsResult, dialog, which)
            else -> WebViewUtils.b(target as WebViewUtils.DialogOnSslErrorHandler, dialog, which)
        }
    }
}
