/*
 * After a Google payment, builds a PurchaseRequest from the fragment's package name, coins, amount
 * and currency, adding the given provider and payment id. It submits the request through the coin
 * repository with the user's token. On Success2 it dismisses the dialog and shows a purchase error
 * if the body reports failure. On Error it shows the returned message, and any other result does
 * nothing.
 */
package com.i69.ui.screens.main.coins

import com.google.gson.Gson
import com.i69.data.remote.requests.PurchaseRequest
import com.i69.utils.ApiResult
import app.callbacks.AppStrings
import logging.AppLogger

suspend fun PurchaseFragment.onGooglePaymentSuccess(method: String, paymentId: String) {

    // A missing user id or token throws NullPointerException before any request is sent.
    val userId = readUserId()!!
    val userToken = getCurrentUserToken()!!

    val purchaseRequest = PurchaseRequest(
        userId = userId,
        packageName = packageName,
        points = coins, price = amount, paymentProvider = method,
        currency = currency, paymentId = paymentId
    )

    AppLogger.i("MyPaymentId: $paymentId")

    when (val res = coinPurchaseViewModel().coinRepository.purchaseCoins(purchaseRequest, userToken)) {
        is ApiResult.Success2 -> {
            dismissDialog()
            val responseBody = res.data
            val coinsResponse = responseBody?.data

            // If the response body or its data is null, this throws instead of showing an error.
            if (coinsResponse!!.success){
                AppLogger.i("myPurchaseCoinResponce : ${Gson().toJson(res)}")
            }else{
                AppLogger.i("myPurchaseCoinResponce: ${Gson().toJson(res)}")
                showError(AppStrings.purchaseError)
            }
        }
        is ApiResult.Error     -> {
            // A null message is shown as an empty string.
            showError(res.message ?: "")
        }
        else                   -> {

        }
    }
}
