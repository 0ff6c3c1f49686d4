/*
 * Sends a delete mutation for one moment through a new Apollo client built from the owning
 * fragment's context and token. On an ApolloException it logs the message, shows it in a snackbar
 * over the fragment's root view and dismisses the fragment's dialog.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.snackbar.Snackbar
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import timber.log.Timber
import app.graphql.DeleteStoryMutation

class DeleteMomentTask(
    private val fragment: UserMomentsFragment,
    private val objectId: Int
) {
    /**
     * Deletes the moment with [objectId] on the server.
     * On an Apollo failure it shows the error and dismisses the dialog.
     */
    suspend fun run() {
        try {
            val apolloClient2 = createClient(
                fragment.requireContext(),
                fragment.token!!, false
            )
            apolloClient2.mutation(
                DeleteStoryMutation(
                    id = objectId.toString()
                )
            ).execute()
        } catch (e: ApolloException) {
            Timber.d("apolloResponse Exception ${e.message}")
            fragment.binding?.root?.let {
                UiUtils.showSnackbar(
                    it,
                    " ${e.message}",
                    Snackbar.LENGTH_LONG,
                    null
                )
            }
            fragment.dismissDialog()
        }
    }
}
