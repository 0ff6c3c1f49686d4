/*
 * Sends a report on one moment, with the user's message, and shows the result as a snackbar on the
 * fragment's root view. Both the exception path and the response path close the fragment's
 * progress dialog and the AlertDialog passed in before returning.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.snackbar.Snackbar
import com.i69.utils.createClient
import com.i69.utils.showActionSnackbar
import com.i69.utils.showSnackbar
import logging.AppLogger
import app.graphql.GetAllUserMomentsQuery
import app.graphql.ReportonmomentMutation

class ReportMomentAction(
    private val fragment: UserMomentsFragment,
    private val item: GetAllUserMomentsQuery.Edge?,
    private val message: String,
    private val dialog: AlertDialog
) {

    suspend fun run() {

        // The moment's pk is sent as a string. A null item, node or pk throws
        // NullPointerException, which is not an ApolloException and so passes through this catch.
        val apolloResponse = try {
            val client = fragment.requireContext().createClient(
                fragment.token!!,
                false
            )
            client.mutation(
                ReportonmomentMutation(
                    item?.node!!.pk!!.toString(),
                    message
                )
            ).execute()
        } catch (e: ApolloException) {
            AppLogger.debug("apolloResponse Exception ${e.message}")
            fragment.binding?.root?.let {
                it.showSnackbar(
                    " ${e.message}",
                    Snackbar.LENGTH_LONG,
                    null
                )
            }
            fragment.dismissDialog()
            dialog.dismiss()
            // There is no response to inspect, so the method ends here once both dialogs are
            // closed.
            return
        }
        // Only the first error's message is shown, and a response with any error never gets the
        // success snackbar.
        if (apolloResponse.hasErrors()) {
            fragment.binding?.root?.showSnackbar(
                " ${apolloResponse.errors?.firstOrNull()?.message}",
                Snackbar.LENGTH_LONG,
                null
            )
        } else {
            fragment.binding?.root?.showActionSnackbar(
                "Moment reported",
                Snackbar.LENGTH_LONG,
                null
            )
        }

        fragment.dismissDialog()
        dialog.dismiss()

    }
}
