/*
 * Adapts Play services task callbacks to the purchase screen, and the type target must have
 * depends on which interface is used. As an OnCompleteListener for a Google Pay task, target must
 * be a PurchaseFragment: success goes to handlePaymentData, and failures are resolved or reported.
 * As an OnSuccessListener, target must be a one-argument function such as PurchaseCallback, which
 * receives the result.
 */
package com.i69.ui.screens.main.coins

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

class TaskResultListener(private val target: Any) : OnSuccessListener<Any?>, OnCompleteListener<PaymentData> {
    override fun onComplete(p0: Task<PaymentData>) {
        val fragment = target as PurchaseFragment
        if (p0.isSuccessful) {
            fragment.handlePaymentData(p0.result as PaymentData)
        } else {
            // ResolvableApiException is a subclass of ApiException, so it must be matched first;
            // its resolution intent is launched through the fragment's paymentLauncher.
            when (val exception = p0.exception) {
                is ResolvableApiException -> {
                    val request =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    fragment.paymentLauncher.launch(request)
                }
                is ApiException -> {
                    PurchaseFragment.reportTaskError(exception.statusCode, exception.message)
                }
                else -> {
                    // Failures that are not API exceptions are reported with INTERNAL_ERROR as
                    // their status code.
                    PurchaseFragment.reportTaskError(
                        CommonStatusCodes.INTERNAL_ERROR,
                        "Unexpected non API exception when trying to deliver the task result to an activity!"
                    )
                }
            }
        }
    }

    override fun onSuccess(p0: Any?) {
        (target as Function1<Any?, Unit>).invoke(p0)
    }
}
