/*
 * Sends a picked file, its description and the comment flag to the server as a multipart moment
 * mutation, with the token and user id read from the fragment. Failures take one of three paths: a
 * thrown ApolloException, any other thrown exception, or a response carrying GraphQL errors. Each
 * path dismisses the dialog and shows the message in a snackbar. A "purchase a package" error
 * instead gets an indefinite snackbar whose action opens the plan screen.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import androidx.navigation.fragment.findNavController
import com.apollographql.apollo3.api.content
import timber.log.Timber
import app.graphql.MomentMutation
import java.io.File

/**
 * Uploads [filePath] as a new moment and reports the result in a snackbar.
 */
class MomentSharingTask(
    private val filePath: File?,
    private val fragment: UserMomentsFragment,
    private val description: String?,
    private val commentAllowed: Boolean
) {
    suspend fun run() {
        // The file is required: a null throws here, outside the try below, before anything is
        // sent.
        val file = filePath!!
        val uploadBuilder = DefaultUpload.Builder()
            .contentType("Content-Disposition: form-data;")
            .fileName(file.name)
        // sets the file as the upload's content
        uploadBuilder.content(file)
        val fileubmit = uploadBuilder.build()
        Timber.d("filee ${file.exists()}")
        val token = fragment.readUserEmail()!!
        val userid = fragment.user?.id
        Timber.d("useriddd $userid")
        // Without a user id nothing is sent, and only the progress view is hidden at the end.
        if (userid != null) {
            // Both catch blocks return early, so the code after this try runs only when execute
            // returned a response.
            val response = try {
                val apolloClient2 =
                    createClient(fragment.requireContext(), token, false)

                apolloClient2.mutation(
                    MomentMutation(
                        fileubmit,
                        description!!,
                        userid,
                        commentAllowed
                    )
                ).execute()
            } catch (e: ApolloException) {
                fragment.dismissDialog()
                Timber.d("filee Apollo Exception ApolloException ${e.message}")
                fragment.binding?.root?.let {
                    UiUtils.showSnackbar(
                        it,
                        " ${e.message}",
                        Snackbar.LENGTH_LONG,
                        null
                    )
                }
                return
            } catch (e: Exception) {
                fragment.dismissDialog()
                Timber.d("filee General Exception ${e.message}")
                fragment.binding?.root?.let {
                    UiUtils.showSnackbar(
                        it,
                        " ${e.message}",
                        Snackbar.LENGTH_LONG,
                        null
                    )
                }
                return
            }
            Timber.i("--->${Gson().toJson(response)}")
            // The dialog is dismissed as soon as a response arrives, before its errors are
            // examined.
            fragment.dismissDialog()
            if (response.hasErrors()) {
                val errors = response.errors
                // Only the first GraphQL error's message is shown.
                val errorMsg = errors?.get(0)?.message
                // The match ignores case, so a first error containing "purchase a package" in any
                // letter case gets the action snackbar, passed LENGTH_INDEFINITE.
                if (errorMsg!!.contains("purchase a package", ignoreCase = true)) {
                    fragment.binding?.root?.let {
                        UiUtils.showActionSnackbar(
                            it,
                            errorMsg.toString(),
                            Snackbar.LENGTH_INDEFINITE
                        ) { onPlanPurchaseClick(fragment) }
                    }
                } else {
                    fragment.binding?.root?.let {
                        UiUtils.showSnackbar(
                            it,
                            errorMsg.toString(),
                            Snackbar.LENGTH_LONG,
                            null
                        )
                    }
                }
            } else {
                fragment.binding?.root?.let {
                    UiUtils.showSnackbar(
                        it,
                        "New Moment Shared",
                        Snackbar.LENGTH_LONG,
                        null
                    )
                }
                fragment.binding?.progressView?.visibility = View.GONE
            }
        }
        // This runs on every path that reaches the end, including a null user id. The early
        // returns from the catch blocks skip it.
        fragment.binding?.progressView?.visibility = View.GONE
    }

    /**
     * Sends the user to the plan-purchase screen from the "purchase a package" snackbar action.
     */
    companion object {
        fun onPlanPurchaseClick(fragment: UserMomentsFragment) {
            fragment.findNavController().navigate(R.id.action_global_plan, null, null)
        }
    }
}
