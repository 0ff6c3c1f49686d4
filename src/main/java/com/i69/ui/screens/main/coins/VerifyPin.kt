/*
 * Runs a mobile PIN payment in four steps: it sends the PIN with the charging token, checks that
 * the operation is verified, reads the operation's charging token back, then charges the
 * fragment's selected price with it. Each step has its own try block and returns early on a
 * GraphQL error or an exception, so a step runs only if every earlier step passed. Results and
 * failures go through showMessage, and the title text changes between steps.
 */
package com.i69.ui.screens.main.coins

import com.apollographql.apollo3.ApolloClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.i69.utils.UiUtils
import com.i69.utils.createClientWithDefaults
import app.graphql.ChargePaymentMutation
import app.graphql.MobilePinInputMutation
import app.graphql.PaymentByOperationReferenceQuery
import kotlin.jvm.internal.Ref
import app.callbacks.AppStrings

suspend fun verifyPin(
    fragment: PurchaseFragment,
    userToken: Ref.ObjectRef<String?>,
    chargingToken: Ref.ObjectRef<String?>,
    pin: String,
    bottomsheetDialog: BottomSheetDialog,
    title: MaterialTextView,
    operationReference: String
) {
    // Reopens the bottom sheet before showing the snackbar, so the dialog still appears when the
    // fragment's binding is null and no snackbar can be shown.
    fun showMessage(message: String) {
        bottomsheetDialog.show()
        val view = fragment.binding?.root ?: return
        UiUtils.showCenteredSnackbar(view, message)
    }
    // Builds a new client for each request from the current userToken element. A null token throws
    // inside the caller's try block and is reported as that step's error.
    fun client(): ApolloClient =
        createClientWithDefaults(fragment.requireContext(), userToken.element!!)

    // Paso 1: Input MobilePin
    try {
        // pin.toInt() throws NumberFormatException for input such as "12a4", which is caught below
        // as a generic error. A null chargingToken element is caught the same way.
        client().mutation(MobilePinInputMutation(chargingToken.element!!, pin.toInt())).execute().let { res ->
            if (res.hasErrors()) {
                val err = res.errors
                // Only the first GraphQL error message is shown.
                showMessage("${AppStrings.pinError} ${err?.get(0)?.message}")
                return
            } else {
                title.setText(AppStrings.pinError)
            }
        }
    } catch (inputMobilePinException: Exception) {
        showMessage("${AppStrings.genericError} ${inputMobilePinException.message}")
        return
    }
    // Paso 2: verificar estado
    try {
        val statusResult = client().query(PaymentByOperationReferenceQuery(operationReference)).execute()
        if (statusResult.hasErrors()) {
            showMessage("${AppStrings.paymentStatusError} ${statusResult.errors?.get(0)?.message}")
            return
        }
        // Any state other than exactly "verified", including null data or a null field, stops the
        // flow and shows the state that was received.
        if (statusResult.data?.paymentByOperationReference?.authorisationState != "verified") {
            showMessage("${AppStrings.notVerifiedError} ${statusResult.data?.paymentByOperationReference?.authorisationState}")
            return
        }
        title.setText(AppStrings.verifyingTitle)
    } catch (paymentByOperationReferenceException: Exception) {
        showMessage("${AppStrings.paymentStatusError} ${paymentByOperationReferenceException.message}")
        return
    }

    // Paso 3: consulta PaymentByOperationReference para obtener chargingToken final
    val chargingTokenFinal = try {
        // Queries the same operation reference again, this time to read its chargingToken.
        val paymentByOperationReference =
            client().query(PaymentByOperationReferenceQuery(operationReference)).execute()
        if (paymentByOperationReference.hasErrors()) {
            showMessage("${AppStrings.paymentQueryError} ${paymentByOperationReference.errors?.get(0)?.message}")
            return
        }
        val token = paymentByOperationReference.data?.paymentByOperationReference?.chargingToken
        title.setText(AppStrings.processingTitle)
        token.toString()
    } catch (paymentQueryException: Exception) {
        showMessage("${AppStrings.paymentQueryError} ${paymentQueryException.message}")
        return
    }

    // Paso 4: ChargePayment
    try {
        val chargeResult =
            client().mutation(ChargePaymentMutation(fragment.selectedPrice, chargingTokenFinal, fragment.purchaseDescription())).execute()
        if (chargeResult.hasErrors()) {
            showMessage("${AppStrings.chargeError} ${chargeResult.errors?.get(0)?.message}")
            return
        }
        val result = chargeResult.data?.chargePayment
        // success must be exactly true. A false or null value falls to the else branch.
        if (result?.success == true) {
            // The purchase is tracked only after a successful charge, with the charge id passed as
            // text.
            fragment.trackPurchase("in-app-purchase", result.id.toString())
            showMessage(AppStrings.purchaseSuccess)
        } else {
            showMessage("${AppStrings.chargeError} ${chargeResult.errors?.get(0)?.message}")
        }
    } catch (chargePaymentException: Exception) {
        showMessage("${AppStrings.chargeError} ${chargePaymentException.message}")
    }
}
