/*
 * Captures the PayPal order whose id is held in the fragment's paypalOrderId by sending a capture
 * mutation for the signed-in user. The capture id returned is passed to completePurchase.
 * Exceptions are only logged and end the call with no user feedback. GraphQL errors show the first
 * message, or a default text, in a snackbar.
 */
package app.graphql

import app.callbacks.AppStrings
import app.graphql.PaypalCapturePaymentMutation
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.screens.main.coins.PurchaseFragment
import com.google.gson.Gson
import com.i69.utils.apolloClient
import com.i69.utils.showSnackbar
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

suspend fun PurchaseFragment.paypalCapturePayment() {
    val userEmail = readUserEmail()

    val apolloResponse = try {
        // The email's !! sits inside the try, so a null email lands in the generic Exception
        // branch and is only logged.
        val client = requireContext().apolloClient(userEmail!!, false)
        val call = client.mutation(
            PaypalCapturePaymentMutation(
                paypalOrderId
            )
        )
        call.execute()
    }
    catch (e: ApolloException) {
        AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
        return
    }
    catch (e: Exception) {
        AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
        return
    }

    if (apolloResponse.hasErrors()) {
        try {
            val errorMessage = apolloResponse.errors?.get(0)?.message
                ?: AppStrings.defaultErrorMessage

            AppLogger.d("MyPaymentIdWrong", Gson().toJson(apolloResponse.errors))

            binding?.root?.showSnackbar(
                errorMessage, Snackbar.LENGTH_LONG, null
            )
        }
        catch (e: ApolloException) {
            AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
        }
        catch (e: Exception) {
            AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
        }
    }
    else { //Paypal checkout
        try {
            AppLogger.d(
                "CapturePaypalOrderId",
                Gson().toJson(apolloResponse.data?.paypalCapturePayment)
            )
            // A null data or id throws on !!, which the catch below only logs, so completePurchase
            // is then skipped.
            completePurchase("in-app-purchase",  apolloResponse.data?.paypalCapturePayment?.id!!)
        }
        catch (e: ApolloException) {
            AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
        }
        catch (e: Exception) {
            AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
        }
    }
}
