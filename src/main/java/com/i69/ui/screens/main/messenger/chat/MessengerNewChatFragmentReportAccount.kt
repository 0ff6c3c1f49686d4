/*
 * Reports another user's account with a reason and shows the outcome as a snackbar after hiding
 * the progress view.
 */
package com.i69.ui.screens.main.messenger.chat

import app.binding.ChatFragmentBinding
import com.i69.utils.UiUtils
import com.i69.utils.reportUserAccount
import com.google.android.material.snackbar.Snackbar

/**
 * Uses the fragment's userToken, userId and viewModel. Each message that comes back is passed to a
 * ChatActionHandler2 built with the fragment and 1.
 */
suspend fun reportAccount(
    fragment: MessengerNewChatFragment,
    otherUserId: String,
    reasonMsg: String
) = fragment.userToken.reportUserAccount(
    fragment.userId,
    otherUserId,
    reasonMsg,
    fragment.viewModel,
    { message -> ChatActionHandler2(fragment, 1)(message) }
)

internal fun MessengerNewChatFragment.showReportResult(msg: String) {
    hideProgressView()
    (binding as ChatFragmentBinding?)?.root?.let { UiUtils.showSnackbar(it, msg, Snackbar.LENGTH_LONG, null) }
}
