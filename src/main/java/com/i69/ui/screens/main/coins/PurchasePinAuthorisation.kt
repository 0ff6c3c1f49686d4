/*
 * Sends a PIN authorisation mutation for the number and operator. On success it saves the returned
 * operation reference and calls onPinVerified without closing the sheet. Server errors, an
 * unsuccessful result and thrown exceptions all end by dismissing the bottom sheet and showing a
 * snackbar, but the snackbar appears only if the view binding still exists.
 */
package com.i69.ui.screens.main.coins

import app.callbacks.AppStrings
import app.graphql.PinAuthorisationMutation
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import com.google.android.material.snackbar.Snackbar

internal suspend fun PurchaseFragment.runPinAuthorisation(mobileNumber: String, operatorCode: String, bottomsheetDialog: BottomSheetDialog) {
    val serverUrl = loadServerUrl()
    val recurringPayment = loadRecurringPayment()

    // Dismisses first so the sheet closes even when there is no view left to show the snackbar on.
    fun showMessage(message: String?) {
        bottomsheetDialog.dismiss()
        val root = binding?.root
        if (root != null) {
            UiUtils.showSnackbar(root, message.toString(), Snackbar.LENGTH_LONG, null)
        }
    }

    try {
        // A null server URL or user id makes !! throw, and the generic catch below turns that into
        // a snackbar message.
        val apolloClient = createClient(requireContext(), serverUrl!!, false)
        val response = apolloClient
            .mutation(PinAuthorisationMutation(mobileNumber = mobileNumber, operatorCode = operatorCode, userId = readUserId()!!))
            .execute()

        if (response.hasErrors()) {
            bottomsheetDialog.dismiss()
            val root = binding?.root
            if (root != null) {
                UiUtils.showSnackbar(root, response.errors?.get(0)?.message.toString(), Snackbar.LENGTH_LONG, null)
            }
            return
        }

        // A missing payload counts as failure, not success.
        val success = response.data?.pinAuthorisation?.success == true
        if (success) {
            val operationReference = response.data?.pinAuthorisation?.operationReference
            sharedPref.save(operationReference)
            onPinVerified()
        } else {
            bottomsheetDialog.dismiss()
            val root = binding?.root
            if (root != null) {
                UiUtils.showSnackbar(root, AppStrings.ERROR_MESSAGE, Snackbar.LENGTH_LONG, null)
            }
        }
    } catch (e: ApolloException) {
        showMessage(e.message)
    } catch (e: Exception) {
        showMessage(e.message)
    }
}
