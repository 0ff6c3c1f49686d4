/*
 * Loads the available payment methods through a GraphQL query sent with the current user's token,
 * and appends any returned items to the fragment's paymentMethods list. If the response has
 * GraphQL errors, only the first error message is shown, in a snackbar. An ApolloException shows a
 * localized message followed by the exception text, and then dismisses the dialog. On the other
 * two paths this function leaves the dialog open.
 */
package com.i69.ui.screens.main.coins

import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import app.graphql.GetPaymentMethodsQuery
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

/* load payment methods from api */
suspend fun PurchaseFragment.getPaymentMethods() {

    // A missing token throws NullPointerException here, before the try, so the ApolloException
    // handler below never sees it.
    val userToken = getCurrentUserToken()!!
    try {
        val apolloClient = createClient(requireContext(), userToken, false)

        val getPaymentMethodsQuery = GetPaymentMethodsQuery()
        val apolloResponse = apolloClient.query(getPaymentMethodsQuery).execute()

        if (apolloResponse.hasErrors()) {
            val error = apolloResponse.errors?.get(0)?.message
            AppLogger.d("errorgetPaymentMethods : $error")
            // When the first error has no message, nothing is shown to the user and only the log
            // line records it.
            if (error != null) {
                binding?.root?.let { UiUtils.showSnackbar(it, error, Snackbar.LENGTH_LONG, null) }
            }
        } else {
            val response = apolloResponse.data!!.items
            // addAll appends, so each repeated call adds the same methods again; null items leave
            // the list unchanged.
            response?.let { paymentMethods.addAll(it) }
            val json1 = Gson().toJson(apolloResponse)
            AppLogger.d("getPaymentMethodsRespns $json1")
        }
    } catch (e: ApolloException) {
        // handle protocol errors
        AppLogger.e("apolloResponse ${e.message}")
        binding?.root?.let {
            UiUtils.showSnackbar(
                it,
                getString(R.string.exception_get_payment_methods) + e.message,
                Snackbar.LENGTH_LONG,
                null
            )
        }
        dismissDialog()
    }

}
