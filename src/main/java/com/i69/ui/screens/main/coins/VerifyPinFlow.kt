/*
 * Looks up a payment by its operation reference and writes the user email and charging token into
 * the caller's Ref.ObjectRef holders, which act as out-parameters the caller reads after this
 * suspend call returns. Any GraphQL error or thrown exception reopens the bottom sheet and shows a
 * prefixed snackbar, and chargingToken keeps its previous value.
 */
package com.i69.ui.screens.main.coins

import app.callbacks.AppStrings
import app.graphql.PaymentByOperationReferenceQuery
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import kotlin.jvm.internal.Ref
import com.google.android.material.snackbar.Snackbar

internal suspend fun PurchaseFragment.verifyPin(
    userToken: Ref.ObjectRef<String>,
    operationReference: String,
    bottomsheetDialog: BottomSheetDialog,
    chargingToken: Ref.ObjectRef<String>
) {
    try {
        // userToken is written before the query, so the caller sees the email even when the lookup
        // fails; a null email fails at the forced non-null below and lands in the catch.
        userToken.element = this.readUserEmail()
        val dataPayByOperationReferenceQuery = createClient(
            this.requireContext(),
            userToken.element!!,
            false
        ).query(PaymentByOperationReferenceQuery(operationReference)).execute()
        when {
            // Only the first error's message follows the prefix, and the bottom sheet is shown
            // again so the user can retry.
            dataPayByOperationReferenceQuery.hasErrors() -> {
                // show error
                bottomsheetDialog.show()
                binding?.root?.let {
                    UiUtils.showSnackbar(
                        it,
                        AppStrings.errorMessagePrefix + " " + dataPayByOperationReferenceQuery.errors?.get(0)?.message,
                        Snackbar.LENGTH_LONG,
                        null
                    )
                }
            }
            else -> {
                chargingToken.element = dataPayByOperationReferenceQuery.data?.paymentByOperationReference?.chargingToken.toString()
            }
        }
    } catch (e: Exception) {
        // Network failures, Apollo exceptions and the null email all arrive here and get the same
        // reopen-and-snackbar handling as GraphQL errors.
        bottomsheetDialog.show()
        binding?.root?.let {
            UiUtils.showSnackbar(
                it,
                AppStrings.errorMessagePrefix + " " + e.message,
                Snackbar.LENGTH_LONG,
                null
            )
        }
    }
}
