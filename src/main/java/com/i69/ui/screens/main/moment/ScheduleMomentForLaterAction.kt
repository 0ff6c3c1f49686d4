/*
 * Uploads a file as a moment to be published at a given time, then reports the outcome with
 * snackbars and hides the fragment's schedule layout. The file is wrapped as an Apollo upload, the
 * fragment's current user id is sent with it, and the mutation runs through a client built from
 * the fragment's stored email. A companion helper opens the plan screen through a global
 * navigation action without needing an instance. Errors that mention purchasing a package get an
 * indefinite top snackbar with a callback instead of the plain one.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.content
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import com.i69.utils.showTopSnackbar
import logging.AppLogger
import app.graphql.ScheduleMomentMutation
import java.io.File

class ScheduleMomentForLaterAction(
    private val file: File?,
    private val fragment: UserMomentsFragment,
    private val description: String?,
    private val commentAllowed: Boolean,
    private val publishAt: String
) {

    companion object {
        /**
         * Uses the given fragment's nav controller to reach the global plan destination.
         */
        fun navigateToPlan(fragment: UserMomentsFragment) {
            fragment.findNavController().navigate(
                R.id.action_global_plan
            )
        }
    }

    suspend fun run() {
        // The file must be non-null. The !! on its name throws before any request is made, and the
        // content type string is passed through unchanged.
        val f = DefaultUpload.Builder()
            .contentType("Content-Disposition: form-data;")
            .fileName(file!!.name)
            .content(file)
            .build()
        AppLogger.debug("filee " + file.exists())
        // The client below is built from the fragment's stored email, and a null value throws
        // here.
        val token = fragment.readUserEmail()!!
        AppLogger.debug("useriddd " + fragment.currentUser?.id)
        // With no current user id, the schedule layout is hidden and nothing is sent.
        if (fragment.currentUser?.id == null) {
            fragment.binding?.scheduleLayout?.visibility = View.GONE
            return
        }

        // A null description or user id inside this block throws NullPointerException, which the
        // general catch below handles in the same way as an ApolloException: dismiss the dialog,
        // show the message, return.
        val apolloResponse = try {
            val client = fragment.requireContext().createClient(
                token,
                false
            )
            client.mutation(
                ScheduleMomentMutation(
                    f,
                    description!!,
                    fragment.currentUser?.id!!,
                    commentAllowed,
                    publishAt
                )
            ).execute()
        } catch (e: ApolloException) {
            fragment.dismissDialog()
            AppLogger.debug("filee Apollo Exception ApolloException ${e.message}")
            fragment.binding?.root?.let {
                it.showSnackbar(
                    " ${e.message}",
                    Snackbar.LENGTH_LONG,
                    null
                )
            }
            return
        } catch (e: Exception) {
            fragment.dismissDialog()
            AppLogger.debug("filee General Exception ${e.message}")
            fragment.binding?.root?.showSnackbar(
                " ${e.message}",
                Snackbar.LENGTH_LONG,
                null
            )
            return
        }
        AppLogger.debug("--->" + Gson().toJson(apolloResponse))
        // The dialog closes as soon as any response arrives, before its errors are checked.
        fragment.dismissDialog()
        if (apolloResponse.hasErrors()) {
            // Only the first error is examined, and its message is asserted non-null.
            val errorMessage = apolloResponse.errors?.get(0)?.message!!
            // The match ignores case, so "Please Purchase A Package" also takes this branch, which
            // returns after hiding the layout.
            if (errorMessage.contains("purchase a package", ignoreCase = true)) {
                fragment.binding?.root?.showTopSnackbar(
                    apolloResponse.errors?.get(0)?.message.toString(),
                    Snackbar.LENGTH_INDEFINITE,
                    MomentActionCallback(fragment, 1)
                )
                fragment.binding?.scheduleLayout?.visibility = View.GONE
                return
            }
            // Any other error gets a plain long snackbar with the first error's message.
            fragment.binding?.root?.showSnackbar(
                apolloResponse.errors?.get(0)?.message.toString(),
                Snackbar.LENGTH_LONG,
                null
            )
            fragment.binding?.scheduleLayout?.visibility = View.GONE
        } else {
            // On success a fixed confirmation is shown and the schedule layout is hidden.
            fragment.binding?.root?.showSnackbar(
                "New Moment scheduled for later",
                Snackbar.LENGTH_LONG,
                null
            )
            fragment.binding?.scheduleLayout?.visibility = View.GONE
            fragment.binding?.scheduleLayout?.visibility = View.GONE
        }
    }
}
