package com.i69.ui.screens.main.camera

import android.content.DialogInterface
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.DeletePaymentMethodDialogFactory

/**
 * actionType 0 expects a CameraActivity target and a permission String as data; any other value
 * expects a DeletePaymentMethodDialogFactory and a PaymentMethod.
 */
class PermissionDialogClickListener(
    private val actionType: Int,
    private val target: Any,
    private val data: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (this.actionType != 0) {
            val deleteFactory = this.target as DeletePaymentMethodDialogFactory
            val paymentMethod = data as PaymentMethod
            DeletePaymentMethodDialogFactory.a(deleteFactory, paymentMethod, dialog, which)
        } else {
            val activity = this.target as CameraActivity
            val permission = this.data as String
            // Re-requests just this one permission through the shared multi-permission launcher.
            activity.requestMultiplePermissionsLauncher.launch(arrayOf(permission))
        }
    }
}
