/*
 * Blocks the current chat partner on the server. On success it marks them blocked in the view
 * model, tells the user, flags the chat list for refresh and leaves the chat; on failure it logs
 * and shows the error.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.navigation.fragment.findNavController
import app.callbacks.AppStrings
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.UiUtils
import logging.AppLogger

internal suspend fun MessengerNewChatFragment.blockAccount() {
    when (val result = chatViewModel().repository.blockUser(token, userId, receiverId)) {
        is ApiResult.Success -> {
            // Throws if receiverId or token is null at this point.
            chatViewModel().setBlocked(receiverId!!, token!!, true)
            hideLoader()
            binding?.root?.let {
                UiUtils.showSnackbar(it, "$userName ${AppStrings.userBlockedSuffix}")
            }
            (activity as MainActivity).apply {
                // The flags are stored as the strings "true" and "false", and the cast fails
                // unless the host activity is MainActivity.
                sharedPrefs.edit()?.putString("chatListRefresh", "true")?.putString("readCount", "false")?.apply()
            }
            findNavController().navigateUp()
        }

        else -> {
            hideLoader()
            AppLogger.tree.error("${getString(R.string.something_went_wrong)} ${result.message}")
            binding?.root?.let {
                UiUtils.showSnackbar(it, "${AppStrings.errorPrefix} ${result.message}")
            }
        }
    }
}
