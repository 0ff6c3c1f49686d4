/*
 * Requests a Stripe payment intent from the backend through an Apollo GraphQL mutation for the
 * given price and currency, sending the user's email to build the client. If the request throws or
 * returns GraphQL errors, the dialog is dismissed and a snackbar shows the message. On success the
 * dialog is dismissed, the progress view is shown, and confirmation with the card params and
 * client secret is launched in a new coroutine.
 */
package com.i69.ui.screens.main.coins

import androidx.lifecycle.lifecycleScope
import app.graphql.StripeCreateIntentMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import com.stripe.android.model.PaymentMethodCreateParams
import logging.AppLogger
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

internal suspend fun PurchaseFragment.startStripePaymentFlow(
    buyingPrice: Double,
    coinCurrency: String,
    params: PaymentMethodCreateParams
) {
    // The email is forced non-null, so a missing email throws NullPointerException before any
    // request is made.
    val userEmail = this.readUserEmail()!!
    val dataStripeCreateIntentMutation: ApolloResponse<StripeCreateIntentMutation.Data>
    try {
        AppLogger.logTree.debug("StripeData ")
        // The val is assigned only inside the try, and the catch always returns, so the code after
        // the try can rely on it being assigned.
        dataStripeCreateIntentMutation = createClient(
            this.requireContext(),
            userEmail,
            false
        ).mutation(StripeCreateIntentMutation(buyingPrice, coinCurrency)).execute()
    } catch (apolloException: ApolloException) {
        AppLogger.logTree.info("apolloException ${apolloException.message}")
        AppLogger.logTree.debug("StripeData 1")
        this.binding?.root?.let {
            UiUtils.showSnackbar(
                it,
                apolloException.message.toString(),
                Snackbar.LENGTH_LONG,
                null
            )
        }
        dismissDialog()
        AppLogger.logTree.debug("StripeData 3")
        return
    }




    when {
        // Only the first GraphQL error is shown; if its message is null, the dialog still closes
        // but no snackbar appears.
        dataStripeCreateIntentMutation.hasErrors() -> {
            dismissDialog()
            AppLogger.logTree.debug("StripeData 2")
            val errorCreateIntent = dataStripeCreateIntentMutation.errors?.get(0)?.message
            AppLogger.logTree.info("errorCreateIntent: $errorCreateIntent")
            errorCreateIntent?.let {
                this.binding?.root?.let { root ->
                    UiUtils.showSnackbar(
                        root,
                        it,
                        Snackbar.LENGTH_LONG,
                        null
                    )
                }
            }
        }
        else -> {
            dismissDialog()
            AppLogger.logTree.debug("StripeData 4")
            // The progress view comes up before confirmation is launched, because this function
            // returns without waiting for it.
            MainActivity.activityInstance!!.showProgressView()
            // Each link here is forced non-null, so a response with no errors but no client secret
            // throws NullPointerException.
            val clientSecret = dataStripeCreateIntentMutation.data!!.stripeCreateIntent!!.clientSecret!!

            AppLogger.logTree.info("StripeCreateIntent: " + Gson().toJson(dataStripeCreateIntentMutation))
            // Running in the fragment's lifecycleScope ties confirmation to the fragment, so it is
            // cancelled if the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                confirmStripePaymentIntent(
                    params,
                    clientSecret,
                    this@startStripePaymentFlow
                )
            }
        }
    }
}
