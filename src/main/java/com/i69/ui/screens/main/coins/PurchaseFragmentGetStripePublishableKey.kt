/*
 * Fetches the Stripe publishable key through a GraphQL query, registers it with
 * PaymentConfiguration and then runs initStripe on the main dispatcher. The dialog is closed in
 * the finally block, so it closes on success, on GraphQL errors and on a thrown ApolloException.
 * The order matters because initStripe reads the key back from PaymentConfiguration.
 */
package com.i69.ui.screens.main.coins

import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.stripe.android.PaymentConfiguration
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import app.graphql.StripePublishableKeyQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

/* get stripe publishable key from api */
suspend fun PurchaseFragment.getStripePublishableKey() {
    val userToken = getCurrentUserToken()!!
    // The try is used as an expression, and the catch returns early, so apolloResponse below
    // always holds a completed response.
    val apolloResponse = try {
        val apolloClient = createClient(requireContext(), userToken, false)

        val getStripePublishableKey = StripePublishableKeyQuery()
        apolloClient.query(getStripePublishableKey).execute()
    } catch (e: ApolloException) {
        // handle protocol errors
        AppLogger.e("apolloResponse ${e.message}")
        return
    } finally {
        dismissDialog()
    }

    if (apolloResponse.hasErrors()) {
        val error = apolloResponse.errors?.get(0)?.message
        AppLogger.d("errorInstripePublishkey : $error")
        if (error != null) {
            binding?.root?.let { UiUtils.showSnackbar(it, error, Snackbar.LENGTH_LONG, null) }
        }
    } else {
        // A null at any step of this chain throws NullPointerException, which nothing here
        // catches.
        val response = apolloResponse.data!!.stripePublishableKey!!.publishableKey!!
        PaymentConfiguration.init(requireContext(), response)
        val json1 = Gson().toJson(apolloResponse)
        AppLogger.i("getStripePublishKey : $json1")
        // The launch runs in the fragment's lifecycleScope, so it is cancelled if that lifecycle
        // has already ended.
        lifecycleScope.launch(Dispatchers.Main) {
            initStripe()
        }
    }
}
