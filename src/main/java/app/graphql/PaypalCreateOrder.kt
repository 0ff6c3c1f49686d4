/*
 * Creates a PayPal order for the given amount and currency and keeps its id in paypalOrderId for
 * the later capture step. It then opens WebPaymentActivity on the PayPal checkout URL for that
 * token and dismisses the payment dialog. Exceptions from the call are logged and end it silently.
 * GraphQL errors log the first message and show a generic toast.
 */
package app.graphql

import android.content.Intent
import android.widget.Toast
import app.graphql.PaypalCreateOrderMutation
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.screens.main.coins.PurchaseFragment
import com.i69.ui.screens.main.coins.WebPaymentActivity
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.apolloClient
import logging.AppLogger

suspend fun PurchaseFragment.paypalcreateOrder(amount : Double,currency : String) {
    val userEmail = readUserEmail()

    val apolloResponse = try {
        val client = requireContext().apolloClient(userEmail!!, false)

        val call = client.mutation(
            PaypalCreateOrderMutation(
                currency = currency,
                amount = amount
            )
        )
        // The response is logged before being returned as the value of the try expression.
        val call1 = call.execute()


        AppLogger.d("ddsfsd: $call1")
        call1
    } catch (e: ApolloException) {
        AppLogger.e("PurchaseFragment : Operators Exception ${e.message}")
        return
    } catch (e: Exception) {
        AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
        return
    }
    // This outer try also catches failures from starting the activity or dismissing the dialog,
    // and only logs them.
    try {
        if (!apolloResponse.hasErrors()) {
            // toString() on the nullable id turns a missing id into the text "null" rather than
            // throwing.
            paypalOrderId = apolloResponse.data?.paypalCreateOrder?.id.toString()
            val i = Intent(context, WebPaymentActivity::class.java)
            // The token in the URL and the "id" extra carry the same value, which the capture step
            // later reads back from paypalOrderId.
            i.putExtra("url", "https://www.paypal.com/checkoutnow?token=$paypalOrderId")
            i.putExtra("id", paypalOrderId)
            startActivity(i)
            // The dialog is dismissed only after the checkout activity has been started.
            paymentDialog().dismiss()

            AppLogger.d("CreatePaypalOrderId: ${Gson().toJson(apolloResponse.data?.paypalCreateOrder)}")
        } else {
            try {
                val errorMessage = apolloResponse.errors?.get(0)?.message
                AppLogger.e("ascdsvsd", errorMessage.toString())

                val message = apolloResponse.errors?.get(0)?.message
                    ?: getString(R.string.something_went_wrong_please_try_again_later)

                // The toast always shows the generic string; the server message is only logged
                // above.
                Toast.makeText(
                    activity,
                    getString(R.string.something_went_wrong_please_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()


            } catch (e: ApolloException) {
                AppLogger.e("PurchaseFragment : Operators Exception ${e.message}")
            }
        }
    } catch (e: ApolloException) {
        AppLogger.e("PurchaseFragment : Operators Exception ${e.message}")
    } catch (e: Exception) {
        AppLogger.e("PurchaseFragment", "Operators Exception ${e.message}")
    }
}
