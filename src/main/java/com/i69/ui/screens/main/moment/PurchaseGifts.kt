/*
 * Buys each gift in the list with its own GiftPurchaseMutation, sent from senderId to receiverId.
 * The outcome of each purchase is shown in a toast. A new Apollo client is built for every gift
 * using userToken. An ApolloException is shown and skips to the next gift, so one failure doesn't
 * stop the rest.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import app.graphql.GiftPurchaseMutation
import logging.AppLogger

internal suspend fun UserMultiStoryDetailFragment.purchaseGifts(modelGifts: List<ModelGifts.Data.AllRealGift>) {
    if (modelGifts.isNotEmpty()) {
        for (gifts in modelGifts) {
            var apolloResponse: ApolloResponse<GiftPurchaseMutation.Data>? = null
            try {
                apolloResponse = createClient(
                    requireContext(),
                    userToken!!,
                    false
                ).mutation(GiftPurchaseMutation(gifts.id, receiverId!!, senderId!!)).execute()
            } catch (apolloException: ApolloException) {
                AppLogger.debug("apolloResponse Exception $apolloException")
                Toast.makeText(requireContext(), "${apolloException.message}", Toast.LENGTH_LONG).show()
                continue
            }
            // The success toast names the bought gift. If the gift name is missing, "null" is
            // printed in its place.
            if (apolloResponse?.hasErrors() == false) {
                Toast.makeText(
                    requireContext(),
                    context?.resources?.getString(R.string.you_bought) +
                            " " +
                            apolloResponse.data?.giftPurchase?.details?.gift?.giftName + " " +
                            context?.resources?.getString(R.string.successfully),
                    Toast.LENGTH_LONG
                ).show()

            }
            // Reaching this line means execute returned, so apolloResponse is set.
            if (apolloResponse!!.hasErrors()) {
                Toast.makeText(
                    requireContext(),
                    apolloResponse.errors!![0].message.toString(), Toast.LENGTH_LONG
                ).show()
            }
            AppLogger.debug("apolloResponse ${apolloResponse.hasErrors()} ${apolloResponse.data?.giftPurchase?.details?.gift?.giftName}")
        }
    }
}
