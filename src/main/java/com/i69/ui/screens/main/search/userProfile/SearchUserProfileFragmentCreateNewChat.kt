/*
 * Creates a chat room with username and opens it, inside a coroutine tied to the fragment's
 * lifecycle. A progress dialog shows while the mutation runs. On success the room id and the chat
 * type "normal" go into chatArgs, which is passed to the new-chat navigation action. On GraphQL
 * errors the first message is shown in a snackbar and logged. An ApolloException is only logged.
 */
package com.i69.ui.screens.main.search.userProfile

import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import app.graphql.CreateChatMutation
import kotlinx.coroutines.launch
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

fun SearchUserProfileFragment.createNewChat() {
    lifecycleScope.launch {
        showDialog()
        AppLogger.debug("apolloResponse $username")
        // The response stays null when the call throws, so neither of the checks below runs and
        // only the dialog is dismissed.
        var apolloResponse: ApolloResponse<CreateChatMutation.Data>? = null
        try {
            apolloResponse =
                createClient(
                    requireContext(),
                    readUserEmail()!!,false
                ).mutation(CreateChatMutation(username!!))
                    .execute()
        } catch (e: ApolloException) {
            AppLogger.debug("apolloResponse ${e.message}")
        }

        // This check and the one below are mutually exclusive: one needs a response without
        // errors, the other a response with errors.
        if (apolloResponse != null && !apolloResponse.hasErrors()) {
            val room = apolloResponse.data?.createChat?.room
            AppLogger.debug("apolloResponse success ${room?.id}")
            chatArgs.putInt("chatId", room?.id?.toInt()!!)
            chatArgs.putString("ChatType", "normal")
            androidx.navigation.fragment.NavHostFragment.findNavController(this@createNewChat).navigate(
                R.id.globalUserToNewChatAction,
                chatArgs, null
            )
        }

        if (apolloResponse != null && apolloResponse.hasErrors()) {
            val errors = apolloResponse.errors
            if (errors?.size!! > 0) {
                binding?.root?.let {
                    UiUtils.showSnackbar(it, errors?.get(0)?.message.toString(), Snackbar.LENGTH_LONG, null)
                }
                AppLogger.debug(
                    "apolloResponse end ${apolloResponse.hasErrors()} ${errors?.get(0)?.message}"
                )
            }
        }

        // Reached after both checks, also after a caught ApolloException, so the dialog closes
        // whether or not navigation happened.
        dismissDialog()
    }
}
