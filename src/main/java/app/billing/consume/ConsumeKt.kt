package app.billing.consume

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until the listener fires. The not-ready path also reports through the listener, as
 * does consumeAsync when it cannot schedule the consume, so the await at the end has a result on
 * those paths too.
 */
suspend fun consumePurchase(client: BillingClient, request: ConsumeParams): ConsumeResult {
    val deferred = CompletableDeferred<ConsumeResult>()
    val listener = object : ConsumeResponseListener {
        override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
            // complete ignores every call after the first, so a second report for the same request
            // is dropped.
            deferred.complete(ConsumeResult(billingResult, purchaseToken))
        }
    }
    if (!client.isReady) {
        // Not ready: report the failure through the same listener
        val result = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build()
        listener.onConsumeResponse(result, request.purchaseToken)
    } else {
        client.consumeAsync(request, listener)
    }
    return deferred.await()
}
