/*
 * Sends the lat and lon cells' current values to the chat room through the repository and hands
 * the result to the fragment.
 */
package com.i69.ui.screens.main.messenger.chat

import kotlin.jvm.internal.Ref

suspend fun shareCurrentLocationNested(
    fragment: MessengerNewChatFragment,
    lat: Ref.ObjectRef<Double?>,
    lon: Ref.ObjectRef<Double?>
) {
    // A value that was never set appears as "null" in the text that is sent.
    fragment.handleShareLocationResult(fragment.viewModel.repository.shareLocation(
        "${lat.element},${lon.element}",
        fragment.chatRoomId,
        "bb2bb0d9-9c84-44ce-889c-7707c1cd7387",
        fragment.userToken!!
    ))
}
