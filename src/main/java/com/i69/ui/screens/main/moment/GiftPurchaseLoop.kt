/*
 * Buys each gift in the list, one after another, through an Apollo GraphQL mutation from the
 * fragment's sender to its receiver, with the loading state shown around the whole loop. Each
 * purchase gets its own client and its own toast: the gift name on success, the first GraphQL
 * error, or the exception message. A failed purchase does not stop the remaining ones. An empty
 * list returns without showing loading.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import app.graphql.GiftPurchaseMutation
import logging.AppLogger

class GiftPurchaseLoop(
    private val items: List<ModelGifts.Data.AllRealGift>,
    private val fragment: PlayUserStoryDialogFragment
){

    suspend operator fun invoke() {
        if (items.count() > 0) {
            fragment.showLoading()
            var apolloClient: ApolloClient?
            for (i in items) {
                var response: ApolloResponse<GiftPurchaseMutation.Data>? = null

                try {
                    // A new client is built for every item from the fragment's token. authToken,
                    // receiverUserId and senderUserId must be non-null here, and the catch below
                    // handles only ApolloException.
                    apolloClient = fragment.requireContext().createClient(fragment.authToken!!, false)
                    response = apolloClient.mutation(GiftPurchaseMutation(i.id, fragment.receiverUserId!!, fragment.senderUserId!!)).execute()
                } catch (e: ApolloException) {
                    AppLogger.debug("apolloResponseException ${e.message}")
                    Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_LONG).show()
                }

                // After an ApolloException the response stays null, so neither result toast runs
                // for that item.
                if (response!=null && !response.hasErrors()) {
                    Toast.makeText(fragment.requireContext(), "${fragment.context?.resources?.getString(R.string.you_bought)} ${response.data?.giftPurchase?.details?.gift?.giftName} ${fragment.context?.resources?.getString(R.string.successfully)}", Toast.LENGTH_LONG).show()
                }
                if (response != null && response.hasErrors()) {
                    Toast.makeText(fragment.requireContext(), response.errors!![0].message.toString(), Toast.LENGTH_LONG).show()
                }
                AppLogger.debug("apolloResponse ${response?.hasErrors()} ${response?.data?.giftPurchase?.details?.gift?.giftName}")
            }
            fragment.hideLoading()
        } else {
            return
        }
    }
}
