/*
 * Buys every selected gift for the chat's receiver with one GraphQL mutation per item, in list
 * order. run takes the token, receiverId and sender id from MessengerNewChatFragment. It closes
 * the gift keyboard first, and after the loop it clears the selection, reloads messages and hides
 * the gift bottom sheet. An ApolloException on one item only shows a toast, and the loop goes on
 * to the next item.
 */
package com.i69.ui.screens.main.messenger.chat

import android.widget.Toast
import app.callbacks.AppStrings
import app.graphql.GiftPurchaseMutation
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.i69.data.models.ModelGifts
import com.i69.utils.createClient
import logging.AppLogger

class GiftPurchaseTask(
    private val items: MutableList<ModelGifts.Data.AllRealGift>,
    private val fragment: MessengerNewChatFragment
) {
    suspend fun run() {
        // With an empty list this returns before the keyboard, selection or sheet are touched.
        if (items.size <= 0) return

        if (fragment.isGiftSheetShown) {
            fragment.dismissGiftKeyboard()
        }

        items.forEach { item ->
            val apolloResponse = try {
                val client = createClient(fragment.requireContext(), fragment.token!!, false)
                client.mutation(
                    GiftPurchaseMutation(
                        gid = item.id,
                        uId = fragment.receiverId!!,
                        senderId = fragment.getSenderId()!!
                    )
                ).execute()
            } catch (e: ApolloException) {
                Toast.makeText(fragment.requireContext(), "Exception ${e.message}", Toast.LENGTH_LONG).show()
                null
            }

            AppLogger.instance.log("res --> ${Gson().toJson(apolloResponse)}")

            // On success the receiver is notified about this gift id and the gift name is toasted;
            // a missing name shows as null in the text.
            if (apolloResponse != null && !apolloResponse.hasErrors()) {
                fragment.fireGiftBuyNotificationforreceiver(fragment.receiverId!!, item.id)
                Toast.makeText(fragment.requireContext(), "${AppStrings.giftPurchasedPrefix} ${apolloResponse.data?.giftPurchase?.details?.gift?.giftName} successfully!", Toast.LENGTH_LONG).show()
            }
            // Only the first server error is shown, even when several come back.
            if (apolloResponse != null && apolloResponse.hasErrors()) {
                Toast.makeText(fragment.requireContext(), "${apolloResponse.errors!![0].message}", Toast.LENGTH_LONG).show()
            }

            AppLogger.instance.log("apolloResponse ${apolloResponse?.hasErrors()} ${apolloResponse?.data?.giftPurchase?.details?.gift?.giftName}")
        }

        // This runs whatever the outcome of each purchase, including when all of them failed.
        fragment.resetGiftSelection()
        fragment.refreshMessages()
        fragment.giftbottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
