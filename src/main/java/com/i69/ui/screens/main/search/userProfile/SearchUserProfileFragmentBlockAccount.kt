/*
 * Blocks the target user through the chat view model's repository and reacts to the result on the
 * profile screen. On an error result it closes the dialog, logs the message and shows it in a
 * snackbar. On success it refreshes the blocked user, confirms with a snackbar, flags the chat
 * list for a reload and leaves the screen. Any other result is ignored.
 */
package com.i69.ui.screens.main.search.userProfile

import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.UiUtils
import logging.AppLogger
import app.callbacks.AppStrings
import com.google.android.material.snackbar.Snackbar

suspend fun SearchUserProfileFragment.blockAccount() {
    when (val result = chatViewModel.value.repository.blockUser(token, targetUserId, userId)) {
        is ApiResult.Error -> {
            dismissDialog()
            AppLogger.error("${getString(R.string.something_went_wrong)} ${result.message}")
            binding?.root?.let {
                UiUtils.showSnackbar(
                    it,
                    "${AppStrings.errorPrefix} ${result.message}",
                    Snackbar.LENGTH_LONG,
                    null
                )
            }
        }
        is ApiResult.Success -> {
            // The refresh runs before leaving the screen so the view model holds the new block
            // state; the non-null assertions throw if the target user id or token is null.
            chatViewModel.value.refreshUser(targetUserId!!, token!!, true)
            dismissDialog()
            binding?.root?.let {
                UiUtils.showSnackbar(it, "$name blocked!", Snackbar.LENGTH_LONG, null)
            }

            // Both flags are stored as the strings "true" and "false" rather than booleans, and
            // apply() writes them in the background.
            MainActivity.instance?.preferences()?.edit()?.putString("chatListRefresh", "true")
                ?.putString("readCount", "false")?.apply()
            // resolves the fragment's navigation controller and leaves this screen
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
        }
        else -> {}
    }

}
