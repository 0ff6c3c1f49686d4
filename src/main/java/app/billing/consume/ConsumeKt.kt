package app.billing.consume

import app.billing.timeout.ConsumeTimeoutTask
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.a_2
import com.android.billingclient.api.d_2
import com.cardinalcommerce.a.bb_2
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until the listener fires. The not-ready and not-scheduled paths also report through the
 * listener, so the await at the end has a result on those paths too.
 */
suspend fun consumePurchase(client: bb_2, request: CancelPrivatePhotoRequestAdapter): ConsumeResult {
    val deferred = CompletableDeferred<ConsumeResult>()
    val listener = object : ConsumeCallback {
        override fun onConsumeResult(billingResult: BillingResult, purchaseToken: String?) {
            // complete ignores every call after the first, so a second report for the same request
            // is dropped.
            deferred.complete(ConsumeResult(billingResult, purchaseToken))
        }
    }
    val billingClient = client as a_2
    if (!billingClient.g2()) {
        // Not ready: log and report the failure through the same listener
        val logger = billingClient.g
        val result = d_2.k
        logger.m(BillingLogEvents.create(2, 4, result))
        listener.onConsumeResult(result, request.purchaseToken)
    } else if (billingClient.l2(
            ConsumeTask(billingClient, request, listener, 1),
            30000L,
            ConsumeTimeoutTask(billingClient, listener, request),
            billingClient.i2()
        ) == null
    ) {
        // The consume task was not scheduled: log and report the failure
        val result = billingClient.k2()
        billingClient.g.m(BillingLogEvents.create(25, 4, result))
        listener.onConsumeResult(result, request.purchaseToken)
    }
    return deferred.await()
}
