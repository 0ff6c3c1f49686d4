/*
 * Runs the gift purchase loop for both gift screens on any BaseBindingFragment. It shows a dialog,
 * builds an Apollo client with the user's token, and sends one GiftPurchaseMutation per gift in
 * list order, reporting each result with a toast. Both the coin-shortage return and the normal end
 * call dismissDialog, which closes the dialog opened by showDialog.
 */
package com.i69.gifts

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.graphql.GiftPurchaseMutation
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import com.i69.utils.showApolloError
import logging.AppLogger

/**
 * Buys each gift for [receiverId], one mutation a gift, as the signed-in user; the server takes
 * the coins. Too few coins stop the sending and open the coin purchase.
 */
internal suspend fun BaseBindingFragment<*>.purchaseGifts(gifts: List<ModelGifts.Data.AllRealGift>, receiverId: String) {
    // Returns before showDialog, so an empty selection leaves no dialog to close.
    if (gifts.isEmpty()) return
    showDialog()
    val client = createClient(requireContext(), getCurrentUserToken()!!, false)
    val senderId = getCurrentUserId()!!
    for (gift in gifts) {
        val response = try {
            client.mutation(GiftPurchaseMutation(gift.id, receiverId, senderId)).execute()
        } catch (e: ApolloException) {
            AppLogger.e("apolloResponse ${e.message}")
            binding?.root?.showApolloError(e, " ")
            // A network or parse failure skips only this gift, and the loop goes on to the next
            // one.
            continue
        }
        val error = response.errors?.get(0)?.message
        // A shortage stops the whole loop. Gifts after this one are not tried, and those before it
        // stay bought.
        if (error != null && error.contains("Insufficient coins")) {
            dismissDialog()
            UiUtils.navigateToPurchase(findNavController())
            return
        }
        // Any other GraphQL error becomes the toast text in place of the success message, and the
        // loop continues.
        Toast.makeText(
            requireContext(),
            error ?: "${getString(R.string.you_bought)} ${gift.giftName} ${getString(R.string.successfully)}",
            Toast.LENGTH_LONG
        ).show()
    }
    dismissDialog()
}
