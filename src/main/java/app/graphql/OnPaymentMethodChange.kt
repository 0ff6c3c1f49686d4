/*
 * Awaits a single payment-method change pushed over the subscription client for the signed-in
 * user's email. It merges that method into the fragment's paymentMethods list: an entry with the
 * same name is replaced in place, and the method is appended when the list is empty. If the
 * payment dialog exists and is showing, the whole list is then applied to the Gpay, Paypal, Stripe
 * and Boku layouts. One radio is then checked by priority among the visible layouts. Exceptions
 * from the call dismiss the dialog, and GraphQL errors show the first message; both stop before
 * the list is touched.
 */
package app.graphql

import android.view.View
import app.graphql.GetPaymentMethodsQuery
import app.graphql.OnPaymentMethodChangeSubscription
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.screens.main.coins.PurchaseFragment
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.getSubscriptionClient
import com.i69.utils.showSnackbar
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

suspend fun PurchaseFragment.onPaymentMethodChange() {
    // A null email throws here, outside the try, so it never reaches the snackbar path below.
    val userEmail = readUserEmail()!!

    val apolloResponse = try {
        val subClient = requireContext().getSubscriptionClient(userEmail)
        val subscription = OnPaymentMethodChangeSubscription()
        val subscriptionCall = subClient.subscription(subscription)
        subscriptionCall.execute()
    } catch (e: ApolloException) {
        AppLogger.e("Exception paymentChange: ${e.localizedMessage}")
        AppLogger.i("apolloResponse ${e.message}")
        // getString needs an attached context, so the snackbar is shown only while the fragment is
        // added, but the dialog is dismissed either way.
        if(isAdded) {
            binding?.root?.showSnackbar(
                "${getString(R.string.exception_get_payment_methods)}${e.message}", Snackbar.LENGTH_LONG, null
            )
        }
        dismissDialog()
        return
    }

    if (apolloResponse.hasErrors()) {
        // handle application errors
        val errorMessage = apolloResponse.errors?.get(0)?.message

        AppLogger.e("errorgetPaymentMethods : $errorMessage")
        if (errorMessage != null) {
            binding?.root?.showSnackbar(errorMessage, Snackbar.LENGTH_LONG, null)
        }
        return
    }
    if (paymentMethods.isNotEmpty()) {
        // Linear search by name. For example, with the list [Gpay, Paypal] and an update for
        // Paypal, i stops at 1, so that slot is replaced and the list order is kept.
        var i = 0
        for (paymentMethodList in paymentMethods) {
            if (paymentMethodList!!.paymentMethod.contentEquals(apolloResponse.data!!.onPaymentMethodChange!!.paymentMethod)) {
                break
            }
            i++
        }
        paymentMethods.removeAt(i)
        paymentMethods.add(
            i,
            GetPaymentMethodsQuery.PaymentMethodItem(
                apolloResponse.data!!.onPaymentMethodChange!!.paymentMethod!!,
                apolloResponse.data!!.onPaymentMethodChange!!.isAllowed!!
            )
        )
    }
    else {
        // With an empty list the pushed method becomes the only entry.
        paymentMethods.add(
            GetPaymentMethodsQuery.PaymentMethodItem(
                apolloResponse.data!!.onPaymentMethodChange!!.paymentMethod!!,
                apolloResponse.data!!.onPaymentMethodChange!!.isAllowed!!
            )
        )

    }


    // This is the same list reference, so the loop below sees the update just made.
    val list = paymentMethods
    // The null check runs first and short-circuits, so paymentDialog() is only called when an
    // instance exists.
    if (paymentDialogInstance != null && paymentDialog().isShowing) {
        for (paymentMethod in list) {
            val payment = paymentMethod!!.paymentMethod
            val isAllowed = paymentMethod.isAllowed
            // Names are matched exactly and case-sensitively, and other names are ignored; if a
            // name appears twice, the later entry decides visibility.
            if (payment.contentEquals("Gpay")) {
                if (isAllowed) {
                    gpayLayout().visibility = View.VISIBLE
                } else {
                    gpayLayout().visibility = View.GONE
                }
            } else if (payment.contentEquals("Paypal")) {
                if (isAllowed) {
                    paypalLayout().visibility = View.VISIBLE
                } else {
                    paypalLayout().visibility = View.GONE
                }
            }  else if (payment.contentEquals("Stripe")) {
                if (isAllowed) {
                    stripeLayout().visibility = View.VISIBLE
                } else {
                    stripeLayout().visibility = View.GONE
                }
            } else if (payment.contentEquals("Boku")) {
                if (isAllowed) {
                    bokuLayout().visibility = View.VISIBLE
                } else {
                    bokuLayout().visibility = View.GONE
                }
            }

        }

        // The radio is chosen by priority Gpay, Boku, Stripe, Paypal. For example, Gpay gone and
        // Boku visible checks Boku whatever Stripe and Paypal show; all four gone leaves every
        // radio unchecked.
        if (gpayLayout().visibility == View.GONE) {

            if (bokuLayout().visibility == View.GONE) {
                if(stripeLayout().visibility == View.GONE){
                    if(paypalLayout().visibility == View.GONE){
                        gpayRadio().isChecked = false
                        otherMethodRadio().isChecked = false
                        otherMethodRadio().isChecked = false
                        bokuRadio().isChecked = false
                        stripeRadio().isChecked = false

                        paypalRadio().isChecked = false

                    }
                    else{
                        gpayRadio().isChecked = false
                        otherMethodRadio().isChecked = false
                        bokuRadio().isChecked = false
                        stripeRadio().isChecked = false

                        paypalRadio().isChecked = true
                    }
                }
                else{
                    gpayRadio().isChecked = false
                    otherMethodRadio().isChecked = false
                    bokuRadio().isChecked = false
                    stripeRadio().isChecked = true

                    paypalRadio().isChecked = false
                }
            } else {
                gpayRadio().isChecked = false
                otherMethodRadio().isChecked = false
                bokuRadio().isChecked = true
                stripeRadio().isChecked = false

                paypalRadio().isChecked = false

            }
        } else {
            gpayRadio().isChecked = true
            bokuRadio().isChecked = false
            stripeRadio().isChecked = false

            paypalRadio().isChecked = false

        }
    }

    // The full response is logged as JSON only after the list and UI have been updated.
    AppLogger.d("onPaymentUpdate : ${Gson().toJson(apolloResponse)}")
}
