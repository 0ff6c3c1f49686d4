/*
 * Buys each selected gift for the receiver one after another, sending a separate GraphQL purchase
 * mutation from senderId for each. startGiftSending runs once before the loop and finishRequest
 * once after it; an empty list does nothing. A failed purchase shows a toast and the loop moves on
 * to the next gift, so some gifts can succeed while others fail. Each successful purchase notifies
 * the receiver and shows a toast with the gift's name.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.widget.Toast
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import app.graphql.GiftPurchaseMutation
import logging.AppLogger

internal suspend fun MomentAddCommentFragment.sendGifts(selectedGifts: List<ModelGifts.Data.AllRealGift>) {
    if (selectedGifts.size > 0) {
        startGiftSending()
        for (gift in selectedGifts) {
            // This starts as null on every iteration, so a caught exception leaves it null and the
            // result checks below are skipped for that gift.
            var apolloResponse: ApolloResponse<GiftPurchaseMutation.Data>? = null
            try {
                val apolloClient: ApolloClient = createClient(requireContext(), token!!, false)
                apolloResponse = apolloClient.mutation(
                    GiftPurchaseMutation(
                        gift.id,
                        receiverId!!,
                        senderId!!
                    )
                ).execute()
            } catch (e: ApolloException) {
                AppLogger.d("apolloResponse Exception ${e.message}")
                Toast.makeText(
                    requireContext(),
                    "MomentAdd1: " + e.message,
                    Toast.LENGTH_LONG
                ).show()
            }

            val gson = Gson()
            gson.toJson(apolloResponse)

            if (apolloResponse != null) {
                if (apolloResponse.hasErrors()) {
                    // handle application errors
                    Toast.makeText(
                        requireContext(),
                        "MomentAdd2: " + apolloResponse.errors!![0].message,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // For example, with three gifts where the second fails, the first and third
                    // each send a notification and a success toast, while the second shows only an
                    // error toast.
                    fireGiftBuyNotificationforreceiver(receiverId, gift.id)
                    Toast.makeText(
                        requireContext(), (context?.resources?.getString(R.string.you_bought) + " " +
                                apolloResponse.data?.giftPurchase?.details?.gift?.giftName)
                                + " " + context?.resources?.getString(R.string.successfully), Toast.LENGTH_LONG
                    ).show()
                }
            }
            AppLogger.d(
                "apolloResponse " + apolloResponse?.hasErrors()
                        + " " + apolloResponse?.data?.giftPurchase?.details?.gift?.giftName
            )
        }
        finishRequest()
    }
}
