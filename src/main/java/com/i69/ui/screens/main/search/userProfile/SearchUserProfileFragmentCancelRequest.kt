/*
 * Sends a mutation that cancels a private photo request for userId, using a client built from the
 * fragment's token. If the response carries GraphQL errors, the first one is shown in a long
 * toast; otherwise a snackbar confirms the cancellation.
 */
package com.i69.ui.screens.main.search.userProfile

import android.widget.Toast
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import app.graphql.CancelPrivatePhotoRequestMutation
import app.callbacks.AppStrings
import com.google.android.material.snackbar.Snackbar

suspend fun SearchUserProfileFragment.cancelRequest() {
    try {
        val client = createClient(requireContext(), token!!,false)
        val response = client.mutation(
            CancelPrivatePhotoRequestMutation(userId = userId!!)
        ).execute()
        if (response.hasErrors()) {
            Toast.makeText(
                requireContext(),
                "${AppStrings.cancelRequestFailedPrefix} ${response.errors?.get(0)?.message}",
                Toast.LENGTH_LONG
            ).show()
        } else {
            binding?.root?.let {
                UiUtils.showSnackbar(it, AppStrings.requestCancelledMessage, Snackbar.LENGTH_LONG, null)
            }
        }
    } catch (e: Exception) {
    }
}
