/*
 * Asks, through an Apollo mutation, for access to the viewed user's private photos and tells the
 * user whether the request was sent. invoke builds a client from the fragment's context and token
 * and runs RequestUserPrivatePhotosMutation for fragment.userId. It then shows a toast when there
 * are GraphQL errors or a snackbar on success.
 */
package com.i69.ui.screens.main.search.userProfile

import android.widget.Toast

import com.i69.utils.UiUtils
import com.i69.utils.createClient

import app.callbacks.AppStrings
import app.graphql.RequestUserPrivatePhotosMutation
import com.google.android.material.snackbar.Snackbar

internal class SentRequest(
    val fragment:SearchUserProfileFragment
) {

    suspend operator fun invoke() {
        try {
            val apolloClient = createClient(
                fragment.requireContext(),
                fragment.userToken!!,
                false
            )
            // Both userToken and userId must be non-null; otherwise the !! throws and the catch
            // below ends the call without any message.
            apolloClient.mutation(RequestUserPrivatePhotosMutation(fragment.userId!!)).execute()
                .apply {
                    if (this.hasErrors()) {
                        // Shows AppStrings.sentRequestFailed followed by the first GraphQL error
                        // message.
                        Toast.makeText(
                            fragment.requireContext(),
                            StringBuilder().append(AppStrings.sentRequestFailed).append(' ').append(this.errors?.get(0)?.message).toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The success snackbar is skipped whenever the fragment's binding is null.
                        fragment.binding?.root?.let {
                            UiUtils.showSnackbar(
                                it,
                                AppStrings.sentRequestPrefix,
                                Snackbar.LENGTH_LONG,
                                null
                            )
                        }

                    }
                }

        } catch (e: Exception) {
            // Failures are ignored
        }
    }

}
