/*
 * Starts the store connection as soon as it is built and keeps it up. A successful setup queries
 * details for all knownInAppSkus; a failure or disconnect schedules another attempt on the main
 * thread with growing delays. Details arrive in onSkuDetailsResponse and fill the matching state
 * flow in skuDetailsMap. Purchases started through startBillingFlow come back in
 * onPurchasesUpdated, which consumes each completed one in scope and emits its SKUs on
 * consumedPurchases once the store confirms.
 */
package com.i69.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.billing.consume.consumePurchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Play Billing for the coin products: connects to the store, keeps the details of each known SKU,
 * and consumes what the store reports as purchased, announcing the consumed SKUs. Without a store
 * (as under tests) the connection fails and nothing is bought.
 */
class BillingDataSource(
    application: Application,
    val scope: CoroutineScope,
    private val knownInAppSkus: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {

    /**
     * The client reports every purchase result to this object's onPurchasesUpdated.
     * enablePendingPurchases lets the store accept payments that complete later; those arrive in a
     * state other than PURCHASED.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * The keys are fixed at construction, one per known SKU. Each flow starts at null and turns
     * non-null only when that SKU's details arrive.
     */
    val skuDetailsMap: Map<String, MutableStateFlow<SkuDetails?>> =
        knownInAppSkus.associateWith { MutableStateFlow<SkuDetails?>(null) }

    /**
     * The flow has no replay. A list emitted while nobody collects is dropped, and later
     * collectors see only consumptions made after they start.
     */
    private val consumedPurchasesFlow = MutableSharedFlow<List<String>>()
    val consumedPurchases: SharedFlow<List<String>> = consumedPurchasesFlow

    /**
     * Starts at the same value a failed details response leaves, so until the first OK response it
     * reads as no successful query.
     */
    var mLastSkuDetailsResponseTime = -14400000L

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The wait before the next reconnect, in ms; it is reset to 1000 after each OK setup.
     */
    private var reconnectMilliseconds = 1000L

    /**
     * The init block follows every property, so handler, reconnectMilliseconds and skuDetailsMap
     * already exist when a callback from startConnection uses them.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        AppLogger.tag("Billing")
        AppLogger.debug("onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            reconnectMilliseconds = 1000L
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                    .setType(BillingClient.SkuType.INAPP)
                    .setSkusList(knownInAppSkus.toList())
                    .build(),
                this
            )
        } else {
            retryBillingServiceConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnection()
    }

    // Each failed attempt doubles the wait, up to 15 minutes.
    private fun retryBillingServiceConnection() {
        // Each attempt uses the delay from before the doubling. Waits run 1 s, 2 s, 4 s and so on
        // up to 512 s. From the eleventh attempt on they stay at 900,000 ms, since 1,024,000 ms
        // passes the cap.
        handler.postDelayed({ billingClient.startConnection(this) }, reconnectMilliseconds)
        reconnectMilliseconds = minOf(reconnectMilliseconds * 2, 15 * 60 * 1000L)
    }

    /**
     * Stores the details of each known SKU and logs the outcome.
     */
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLogger.tag("Billing")
        AppLogger.debug("Query Sku Details: $skuDetailsList")
        AppLogger.tag("Billing")
        AppLogger.debug("on Sku Details Response: $responseCode  Msg: $debugMessage")
        // Apart from the OK branch, every branch only logs: USER_CANCELED at info level and all
        // other codes as errors. No response code starts a retry from here.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list and an empty list are handled alike under OK. Both only log an
                // error, and no sku state is updated.
                if (!skuDetailsList.isNullOrEmpty()) {
                    skuDetailsList.forEach { skuDetails ->
                        val sku = skuDetails.sku
                        // Only SKUs already present in skuDetailsMap are updated. Any other
                        // productId is logged and skipped, so the map's keys are never added
                        // to here.
                        val skuState = skuDetailsMap[sku]
                        // A SKU that appears twice in the list ends with the last of its details
                        // in the flow.
                        if (skuState != null) {
                            skuState.value = skuDetails
                        } else {
                            AppLogger.tag("Billing")
                            AppLogger.debug("Unknown sku: $sku")
                        }

                    }
                } else {
                    AppLogger.tag("Billing")
                    AppLogger.error("on Sku Details Response: Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.")
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                AppLogger.tag("Billing")
                AppLogger.info("on Sku Details Response: $responseCode  Msg: $debugMessage")
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                -> {
                AppLogger.tag("Billing")
                AppLogger.error("on Sku Details Response: $responseCode  Msg: $debugMessage")
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
                -> {
                AppLogger.tag("Billing")
                AppLogger.error("on Sku Details Response: $responseCode  Msg: $debugMessage")
            }

            else -> {
                AppLogger.tag("Billing")
                AppLogger.error("on Sku Details Response: $responseCode  Msg: $debugMessage")
            }
        }
        // This runs after the when for every response code. It holds elapsedRealtime in ms on
        // OK and -14,400,000 ms (four hours before zero) for any other code.
        mLastSkuDetailsResponseTime =
            if (responseCode == BillingClient.BillingResponseCode.OK) SystemClock.elapsedRealtime()
            else -14400000L
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        AppLogger.tag("Billing")
        AppLogger.debug("onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // A non-OK result, such as a cancelled purchase, returns here without consuming anything.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // Pending purchases are skipped here. Each purchased one is consumed in its own coroutine,
        // so emissions may come in any order.
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
            scope.launch {
                val result = consumePurchase(
                    billingClient, ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                )
                // A failed consume emits nothing, so consumedPurchases carries only SKUs the store
                // confirmed as consumed.
                if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The purchase's SKU list is emitted as one element. emit waits until every
                    // current collector has taken it.
                    consumedPurchasesFlow.emit(purchase.skus)
                }
            }
        }
    }
}

/**
 * Opens the store's purchase sheet for the product in [params].
 */
fun startBillingFlow(dataSource: BillingDataSource, activity: Activity, params: BillingFlowParams) {
    // The returned BillingResult is dropped; the purchase's outcome reaches the data source
    // through onPurchasesUpdated.
    dataSource.billingClient.launchBillingFlow(activity, params)
}
