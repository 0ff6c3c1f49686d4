/*
 * Relays consumed-purchase SKU lists from a billing data source as one event per SKU on a shared
 * flow, and starts purchases from cached SKU details. Collection begins in init on the injected
 * scope and runs while that scope is active.
 */
package com.i69.billing

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingFlowParams
import logging.AppLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class BillingRepository @Inject constructor(val dataSource: BillingDataSource,
                                            scope: CoroutineScope) {
    /**
     * With no replay, collectors see only events emitted after they subscribe, and emit suspends
     * until current collectors take each value.
     */
    val consumedEvents = MutableSharedFlow<Int>()


    // Emits one event per consumed SKU
    private suspend fun emitConsumedSkus(skus: List<String>) {
        skus.forEach { sku ->
            AppLogger.tag("Billing")
            AppLogger.log("Consumed Purchases SKU : $sku")

            // The payload is always 0, so a list of three SKUs yields three identical events.
            consumedEvents.emit(0)
        }
    }


    init {
        scope.launch {
            dataSource.consumedPurchases.collect { skus ->
                emitConsumedSkus(skus)
            }
        }
    }


    fun launchBillingFlow(activity: FragmentActivity, sku: String) {
        // This is null when the map has no entry for the SKU or its value is null, and then no
        // flow is launched.
        val skuDetails = dataSource.skuDetailsMap[sku]?.value
        AppLogger.tag("Billing")
        AppLogger.log("Sku Details $skuDetails")
        skuDetails.toString()
        skuDetails?.description
        skuDetails?.originalPrice
        skuDetails?.price
        if (skuDetails != null) {
            val params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            // This runs on the data source's scope, so this method returns without waiting for the
            // billing flow.
            dataSource.scope.launch {
                startBillingFlow(dataSource, activity, params)
            }
        }
    }


}
