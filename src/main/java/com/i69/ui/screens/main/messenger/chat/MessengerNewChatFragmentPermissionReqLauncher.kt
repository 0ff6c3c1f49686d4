/*
 * Sends a latitude and longitude pair to the current chat room through the repository and passes
 * the result to the fragment's handler.
 */
package com.i69.ui.screens.main.messenger.chat

suspend fun shareCoordinates(
    fragment: MessengerNewChatFragment,
    lat: Double?,
    lon: Double?
) {
    // Null coordinates are formatted as the text "null".
    fragment.handleShareLocationResult(
        fragment.viewModel.repository.shareLocation(
            "$lat,$lon",
            fragment.chatRoomId,
            "bb2bb0d9-9c84-44ce-889c-7707c1cd7387",
            fragment.userToken!!
        )
    )
}
