/*
 * Sends an accept or decline decision for one private-photo request as a GraphQL mutation, then
 * updates the chat screen. If the response has errors, only the first error's message is toasted
 * and nothing is refreshed. On success a snackbar reflects the decision, then the decision hook,
 * message reload and chat refresh run in that order.
 */
package com.i69.ui.screens.main.messenger.chat

import android.widget.Toast
import app.binding.ChatFragmentBinding
import app.callbacks.AppStrings
import app.graphql.PrivatePhotosDecisionMutation
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.showApolloError
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

suspend fun onPrivatePhotoAccessResult(
    fragment: MessengerNewChatFragment,
    decision: String,
    requestId: Int
) {
    try {
        // userToken must already be set; if it is null, the resulting exception lands in the
        // generic catch and is shown as a toast.
        val response = createClient(fragment.requireContext(), fragment.userToken!!, false)
            .mutation(PrivatePhotosDecisionMutation(decision, requestId))
            .execute()
        if (response.hasErrors())
            Toast.makeText(fragment.requireContext(), "${response.errors?.get(0)?.message}", Toast.LENGTH_LONG).show()
        else {
            // Only "A" counts as accepted; every other decision string shows the declined message.
            if (decision == "A")
                (fragment.binding as ChatFragmentBinding?)?.root?.let { UiUtils.showSnackbar(it, AppStrings.privatePhotoAccepted, Snackbar.LENGTH_LONG, null) }
            else
                (fragment.binding as ChatFragmentBinding?)?.root?.let { UiUtils.showSnackbar(it, AppStrings.privatePhotoDeclined, Snackbar.LENGTH_LONG, null) }
            fragment.afterPrivatePhotoDecision()
            AppLogger.debug("GetChatMessages calling")
            // The message reload is skipped once the fragment has lost its activity, but
            // refreshChat still runs.
            if (fragment.activity != null) fragment.getChatMessages()
            fragment.refreshChat()
        }
    } catch (exception: ApolloException) {
        // If the view is already gone, the Apollo failure is silently dropped.
        fragment.binding?.root?.showApolloError(exception)
    } catch (e: Exception) {
        Toast.makeText(fragment.requireContext(), e.message.toString(), Toast.LENGTH_LONG).show()
    }
}
