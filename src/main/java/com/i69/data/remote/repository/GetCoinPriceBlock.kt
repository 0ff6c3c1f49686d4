/*
 * Fetches coin price tiers over GraphQL with the token and rebuilds repository.coinPrices from the
 * reply. It posts that list to coinPricesLiveData when no error message came back, then passes it
 * to callback.
 */
package com.i69.data.remote.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.remote.responses.CoinPrice
import com.i69.utils.toQueryJson
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getCoinPriceBlock(
    repository: UserDetailsRepository,
    token: String,
    callback: (MutableList<CoinPrice>) -> Unit
) {
    // The list is cleared before the request, so a failed or throwing call leaves it empty and the
    // callback does not run.
    repository.coinPrices.clear()
    try {

        val query = "query {" +
                "getCoinPrices { coinsCount, originalPrice, discountedPrice, currency }}"
        val response = repository.graphqlApi.callApi("Token $token", query.toQueryJson())
        val resultBody = response.body()
        val result = Gson().fromJson(resultBody, JsonObject::class.java)

        AppLogger.info("getCoinPrice: Query: $query")
        AppLogger.info("getCoinPrice: ResultBody $resultBody")

        if (response.isSuccessful)
        {
            val coinPricesArray = result.get("data").asJsonObject.get("getCoinPrices").asJsonArray
            for (element in coinPricesArray) {
                val coinPrice = Gson().fromJson(element, CoinPrice::class.java)
                repository.coinPrices.add(coinPrice)
            }
            // Only the first error's message is read; items parsed above stay in the list, and
            // callback still fires.
            val errorMsg = if (result.has("errors")) {
                val errorsArray = result.get("errors").asJsonArray
                errorsArray.get(0).asJsonObject.get("message").asString
            } else ""
            if (errorMsg.isEmpty())
                repository.coinPricesLiveData.postValue(repository.coinPrices)
            callback(repository.coinPrices)
        }

    } catch (e: java.lang.Exception) {
        // Parse failures, such as a missing data field, end up here and are only printed.
        e.printStackTrace()
    }

}
