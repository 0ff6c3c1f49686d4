package com.i69.ui.screens.main.coins

import logging.AppLogger
import m4.FieldWriter

class PaymentStateCallback(val fragment: PurchaseFragment, val mode: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> return fragment.handleSetupThemeValue(p1 as String?)
            else -> {
                val num = p1 as Int?
                if (num != null) {
                    val responseCode = num.toInt()
                    val logger = AppLogger.logger
                    logger.log(FieldWriter.format(responseCode, "Observing Purchased  "))
                    fragment.showProgressView()
                    logger.log("time_1: onPaymentSuccess")
                    if (responseCode == 0) {
                        fragment.onPaymentSuccess("in-app-purchase", responseCode.toString())
                    }
                }
                return Unit
            }
        }
    }
}
