/*
 * Receives the result of a launched payment activity and forwards the Google Pay PaymentData to
 * the fragment's handlePaymentSuccess only when the result is RESULT_OK and payment data can be
 * read from its intent; every other outcome is dropped silently.
 */
package com.i69.ui.screens.main.coins

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.wallet.PaymentData
import android.app.Activity

class PaymentResultListener(val fragment: PurchaseFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val paymentData = PaymentData.getFromIntent(data)
                if (paymentData != null) {
                    fragment.handlePaymentSuccess(paymentData)
                }
            }
        }
    }
}
