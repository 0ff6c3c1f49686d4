package com.i69.data.remote.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.i69.data.enums.DeductCoinMethod
import com.i69.data.models.CoinSettings
import com.i69.data.models.Id
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.requests.PurchaseRequest
import com.i69.data.remote.responses.PurchaseResponse
import com.i69.data.remote.responses.ResponseBody
import com.i69.utils.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's coins: purchases reported after payment, deductions for paid actions and the coin
 * price of each action.
 */
@Singleton
class CoinRepository @Inject constructor(private val graphqlApi: GraphqlApi) {

    suspend fun purchaseCoins(request: PurchaseRequest, token: String): ApiResult<ResponseBody<PurchaseResponse>> {
        val result = graphqlApi.callQuery(
            token,
            "mutation {purchaseCoin(id: ${JSONObject.quote(request.userId)}, packageName: ${JSONObject.quote(request.packageName)}, " +
                    "coins: ${request.points}, money: ${request.price}, paymentMethod: ${JSONObject.quote(request.paymentProvider)}, " +
                    "currency: ${JSONObject.quote(request.currency)}, paymentId: ${JSONObject.quote(request.paymentId)}) {id success}}",
            "purchaseCoin", PurchaseResponse::class.java
        )
        return if (result is ApiResult.Success) ApiResult.Success2(result.statusCode, result.data!!) else result
    }

    suspend fun deductCoin(userId: String, token: String, method: DeductCoinMethod): ApiResult<ResponseBody<Id>> =
        graphqlApi.callQuery(
            token, "mutation {deductCoin(id: ${JSONObject.quote(userId)}, method: ${method.name}) {id}}", "deductCoin", Id::class.java
        )

    suspend fun deductCoins(userId: String, token: String, method: DeductCoinMethod) = deductCoin(userId, token, method)

    fun getCoinSettings(coroutineScope: CoroutineScope, token: String): MutableLiveData<List<CoinSettings>?> {
        val settings = MutableLiveData<List<CoinSettings>?>()
        coroutineScope.launch {
            val result = graphqlApi.callQuery(
                token, "query {coinSettings { method, coinsNeeded }}", "coinSettings", Array<CoinSettings>::class.java
            )
            settings.postValue(result.data?.data?.toList())
        }
        return settings
    }
}
