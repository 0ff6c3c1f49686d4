/*
 * Loads the real gifts catalogue with one GraphQL query through callQuery and returns LiveData
 * that fills in later. The caller's coroutine scope runs the request, so the LiveData has no value
 * when returned and gets exactly one value later, either the list or the single placeholder gift.
 */
package com.i69.data.remote.repository

import androidx.lifecycle.MutableLiveData
import com.i69.data.models.ModelGifts
import com.i69.data.remote.api.GraphqlApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gifts; the chat screens' view model holds it.
 */
@Singleton
class GiftsRepository @Inject constructor(private val graphqlApi: GraphqlApi) {

    /**
     * The real gifts catalogue; a failed load comes as one gift named "error", which the real
     * gifts tab reads as a lost session.
     */
    fun getRealGifts(coroutineScope: CoroutineScope, token: String): MutableLiveData<ArrayList<ModelGifts.Data.AllRealGift>> {
        val gifts = MutableLiveData<ArrayList<ModelGifts.Data.AllRealGift>>()
        coroutineScope.launch {
            val result = graphqlApi.callQuery(
                token, "query {allRealGift { id giftName cost picture type }}", "allRealGift",
                Array<ModelGifts.Data.AllRealGift>::class.java
            )
            // postValue works from whichever thread the scope's dispatcher uses. Null data, from
            // an HTTP or a GraphQL error, becomes a one-item list holding the placeholder gift
            // with cost 0.0.
            gifts.postValue(result.data?.data?.toCollection(arrayListOf())
                ?: arrayListOf(ModelGifts.Data.AllRealGift(0.0, "error", "", null, "")))
        }
        return gifts
    }
}
