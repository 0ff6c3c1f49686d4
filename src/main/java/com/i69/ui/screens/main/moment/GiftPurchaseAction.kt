/*
 * Buys every gift selected in the fragment's virtual and real gift lists by sending one purchase
 * mutation per gift to the receiver id the fragment reads, with a progress dialog shown around the
 * whole batch. Selections from both adapters are merged into one list, virtual gifts first. An
 * empty list is logged and returns before the dialog appears. Each gift's outcome gets its own
 * toast, so an ApolloException on one gift does not stop the later ones.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import logging.AppLogger
import app.graphql.GiftPurchaseMutation

class GiftPurchaseAction(
    private val fragment: UserMomentsFragment
) {

    suspend fun run() {
        val totalSelectedGifts = arrayListOf<ModelGifts.Data.AllRealGift>()

        (fragment.virtualGiftsFragment?.adapter)?.getSelectedGifts()?.let {
            totalSelectedGifts.addAll(it)
        }
        fragment.realGiftsFragment?.adapter?.getSelectedGifts()?.let {
            totalSelectedGifts.addAll(it)
        }
        // With nothing selected no dialog has been shown yet, so this return needs no dismiss.
        if (totalSelectedGifts.size > 0) {
        } else {
            AppLogger.error("giftsSizearenotmoreThan")
            return
        }
        fragment.showDialog()



        for (gift in totalSelectedGifts) {
            // An ApolloException is toasted and turned into null, which the check below skips.
            val apolloResponse = try {
                // A new client is built for every gift. The token, gift id and receiver id are
                // asserted non-null, and the NullPointerException a null would raise is not caught
                // here.
                val client = fragment.requireContext().createClient(
                    fragment.token!!,
                    false
                )
                client.mutation(
                    GiftPurchaseMutation(
                        gift.id!!,
                        boughtFor = null,
                        receiver = fragment.readUserId()!!
                    )
                ).execute()

            } catch (e: ApolloException) {
                AppLogger.debug(
                    "apolloResponseException ${e.message}"
                )
                Toast.makeText(
                    fragment.requireContext(),
                    e.message,
                    Toast.LENGTH_LONG
                ).show()
                null
            }
            if (apolloResponse != null && !apolloResponse.hasErrors()) {
                // The text is built as "<you_bought> <giftName> <successfully>", giving for
                // example "You bought Rose successfully". A missing name or resource appears as
                // the text null, because String?.plus is used.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.context?.resources?.getString(R.string.you_bought)
                        .plus(" ")
                        .plus(apolloResponse.data?.giftPurchase?.details?.gift?.giftName)
                        .plus(" ")
                        .plus(
                            fragment.context?.resources?.getString(R.string.successfully)
                        ),
                    Toast.LENGTH_LONG
                ).show()
            }
            // A failed request has no response to report on
            if (apolloResponse == null) continue
            // Only the first GraphQL error's message is shown, even when several come back.
            if (apolloResponse.hasErrors()) {
                Toast.makeText(
                    fragment.requireContext(),
                    apolloResponse.errors?.get(0)?.message.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }
            AppLogger.debug("-->" + Gson().toJson(apolloResponse))
            val giftName =
                apolloResponse.data?.giftPurchase?.details?.gift?.giftName

            AppLogger.debug(
                "apolloResponse ${apolloResponse.hasErrors()} $giftName"
            )
        }


        // Reached only after every selected gift has been tried.
        fragment.dismissDialog()
    }
}
