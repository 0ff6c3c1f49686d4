/*
 * Carries a consume call's billing result and its nullable purchase token.
 */
package app.billing.consume

import com.android.billingclient.api.BillingResult

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
