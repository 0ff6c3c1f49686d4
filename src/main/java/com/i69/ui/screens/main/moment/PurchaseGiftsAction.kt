/*
 * Buys the gifts one at a time under a single loading dialog, awaiting each purchase mutation
 * before the next one starts. A purchase that succeeds sends a notification through
 * GiftBuyNotificationSender and shows a toast. A purchase that throws or returns GraphQL errors is
 * only reported with a toast, and the loop moves on to the next gift.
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

/**
 * Buys every gift in the list for the story's owner (fragment.mediaUrl holds the owner's id),
 * sending one purchase request per gift in list order; the owner is told of each one bought.
 */
internal class PurchaseGiftsAction(
    private val items: List<ModelGifts.Data.AllRealGift>,
    private val fragment: UserStoryDetailFragment,
) {
    suspend fun execute() {
        // An empty list returns before the loading dialog is shown, so there is nothing to
        // dismiss.
        if (items.size <= 0) return
        fragment.showLoadingDialog()
        items.forEachIndexed { index, datum ->
            var apolloResponse: ApolloResponse<GiftPurchaseMutation.Data>? = null
            // The response stays null when the request throws, and the checks below use that null
            // to tell a transport failure apart from a GraphQL error.
            try {
                apolloResponse = fragment.requireContext()
                    .createClient(fragment.token!!, false)
                    .mutation(
                        GiftPurchaseMutation(
                            gid = datum.id,
                            uId = fragment.mediaUrl,
                            senderId = fragment.currentUserId!!,
                        ),
                    )
                    .execute()
            } catch (e: ApolloException) {
                AppLogger.e("apolloResponse " + e.message)
                Toast.makeText(
                    fragment.requireContext(),
                    "UserStory1: " + e.message,
                    Toast.LENGTH_LONG,
                ).show()
            }
            // The success toast reads the gift name through safe calls, so a response without
            // those fields still shows a toast, with the text null in place of the name.
            if (apolloResponse != null && !apolloResponse.hasErrors()) {
                GiftBuyNotificationSender(fragment.mediaUrl, datum.id, fragment)()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.context?.resources?.getString(R.string.you_bought) + " " + apolloResponse.data?.giftPurchase?.details?.gift?.giftName + " " + fragment.context?.resources?.getString(R.string.successfully),
                    Toast.LENGTH_LONG,
                ).show()
            }

            // A failed request was already reported; go on with the next gift
            if (apolloResponse == null) return@forEachIndexed

            // hasErrors is true only for a non-empty errors list, so reading the first entry stays
            // in range.
            if (apolloResponse.hasErrors()) {
                Toast.makeText(
                    fragment.requireContext(),
                    "UserStory2: " + apolloResponse.errors!![0].message,
                    Toast.LENGTH_LONG,
                ).show()
            }

            AppLogger.e("apolloResponse " + apolloResponse.hasErrors() + " " + apolloResponse.data?.giftPurchase?.details?.gift?.giftName)
        }
        // Dismissed once, after every gift has been tried, whether or not any purchase succeeded.
        fragment.dismissLoadingDialog()
    }
}
