/*
 * Turns the outcome of a crypto quote API call into a FINISHED_CRYPTO_QUOTE_RESPONSE event fired
 * on the UI thread. A successful body is parsed by Gson into a CryptoQuoteResponse and sent as
 * Success. A call error or a parse failure is logged and sent as Error carrying the exception's
 * message, which may be null.
 */
package com.paypal.pyplcheckout.data.api.callbacks

import com.google.gson.Gson
import com.paypal.pyplcheckout.common.events.Error
import com.paypal.pyplcheckout.common.events.Events
import com.paypal.pyplcheckout.common.events.PayPalEventTypes
import com.paypal.pyplcheckout.common.events.Success
import com.paypal.pyplcheckout.data.model.pojo.CryptoQuoteResponse
import com.paypal.pyplcheckout.di.inject
import com.paypal.pyplcheckout.instrumentation.InternalCorrelationIds
import com.paypal.pyplcheckout.instrumentation.di.PLog

import java.io.StringReader

class CryptoCurrencyQuoteCallback constructor(): BaseCallback() {

    companion object {
        private const val TAG = "CryptoCurrencyQuoteCallback"
        /**
         * Builds a new instance on every call rather than sharing one.
         */
        @JvmStatic
        fun get(): CryptoCurrencyQuoteCallback {
            return CryptoCurrencyQuoteCallback()
        }
    }

    init {
        inject(this)
    }
    override fun onApiError(exception: Exception) {
        PLog.e(TAG, exception.message)
        runOnUiThread {
            Events.getInstance().fire(PayPalEventTypes.FINISHED_CRYPTO_QUOTE_RESPONSE, Error(exception.message))
        }
    }

    override fun onApiSuccess(result: String) {
        PLog.d(TAG, result)
        try {
            // Malformed JSON throws here and lands in the catch below, so listeners still receive
            // exactly one finished event.
            val quoteResponse = Gson().fromJson(StringReader(result), CryptoQuoteResponse::class.java)
            runOnUiThread {
                events.fire(PayPalEventTypes.FINISHED_CRYPTO_QUOTE_RESPONSE, Success(quoteResponse))
            }
        } catch (e: Exception) {
            PLog.e(TAG, e.message)
            runOnUiThread {
                events.fire(PayPalEventTypes.FINISHED_CRYPTO_QUOTE_RESPONSE, Error(e.message))
            }
        }
    }

    override fun onSaveCorrelationId(correlationId: String, internalCorrelationIds: InternalCorrelationIds): InternalCorrelationIds {
        PLog.vR(TAG, "CryptoCurrencyQuote correlation id: $correlationId")
        // copy keeps every other field of the given ids and replaces only correlationId.
        return internalCorrelationIds.copy(correlationId = correlationId)
    }
}
