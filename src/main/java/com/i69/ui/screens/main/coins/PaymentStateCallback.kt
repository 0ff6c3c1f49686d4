/*
 * Acts as a function object with two behaviours chosen by mode: mode 0 casts its argument to a
 * nullable String and returns the result of handleSetupThemeValue, while any other mode treats the
 * argument as a purchase response code and returns Unit.
 */
package com.i69.ui.screens.main.coins

import logging.AppLogger

class PaymentStateCallback(val fragment: PurchaseFragment, val mode: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> return fragment.handleSetupThemeValue(p1 as String?)
            else -> {
                val num = p1 as Int?
                if (num != null) {
                    val responseCode = num.toInt()
                    val logger = AppLogger.logTree
                    logger.log("Observing Purchased  " + responseCode)
                    fragment.showProgressView()
                    logger.log("time_1: onPaymentSuccess")
                    // Every non-null code is logged and shows the progress view, but only 0
                    // reaches onPaymentSuccess; for example, code 1 never does.
                    if (responseCode == 0) {
                        fragment.onPaymentSuccess("in-app-purchase", responseCode.toString())
                    }
                }
                return Unit
            }
        }
    }
}
