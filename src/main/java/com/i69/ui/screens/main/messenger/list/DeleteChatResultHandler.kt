/*
 * Handles the result of a chat-deletion request for the messenger list. The fragment is always
 * told that the request finished, and only a Success result tells it that the chat was deleted.
 */
package com.i69.ui.screens.main.messenger.list

import com.i69.data.models.DeleteChatRoom
import com.i69.data.remote.responses.ResponseBody
import com.i69.utils.ApiResult

class DeleteChatResultHandler(val fragment: MessengerListFragment) :
    (ApiResult<ResponseBody<DeleteChatRoom>>) ->Unit {

    override fun invoke(responseBody: ApiResult<ResponseBody<DeleteChatRoom>>) {

        // This runs before the result is checked, so the fragment is also told on Error and
        // Success2 results.
        fragment.onDeleteRequestFinished()
        when (responseBody) {
            is ApiResult.Success -> {
                val message = responseBody.data?.data?.message
                fragment.onChatDeleted()
            }
            is ApiResult.Error -> {
            }
            is ApiResult.Success2 -> {
            }
        }
    }

}
