/*
 * Reports another user's account from the profile screen and shows the outcome as a snackbar.
 * invoke passes the fragment's chatUserId, the target id, the reason and the chat view model to
 * reportUserAccount. The result message from that call goes to ResultHandlerFunction.
 */
package com.i69.ui.screens.main.search.userProfile

import com.i69.utils.UiUtils
import com.i69.utils.reportUserAccount
import com.google.android.material.snackbar.Snackbar

internal class ReportAccount(
    val fragment: SearchUserProfileFragment,
    val otherUserId: String,
    val reasonMsg: String
) {

    suspend operator fun invoke() {
        var viewModel = fragment.chatViewModel.value
        fragment.userToken.reportUserAccount(
            fragment.chatUserId,
            otherUserId,
            reasonMsg,
            viewModel,
            resultFun = { message -> ResultHandlerFunction(fragment, 0).invoke(message) }
        )

    }

    companion object {
        /*Show result message*/
        fun showResultMessage(fragment: SearchUserProfileFragment, message: String) {
            // The progress indicator is hidden first, and the snackbar appears only while the
            // fragment's binding exists.
            fragment.hideProgress()

            fragment.binding?.root?.let {view ->
                UiUtils.showSnackbar(view, message, Snackbar.LENGTH_LONG, null)
            }

        }
    }

}
