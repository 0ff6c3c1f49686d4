/*
 * Serves as a zero-argument action that returns whatever the send-first-chat fragment's
 * update-likes step produces.
 */
package com.i69.ui.screens.main.messenger.chat;

import callbacks.ActionCallback;

public final class UpdateLikesAction implements ActionCallback {
    public UpdateLikesAction() { }

    @Override
    public final Object invoke() {
        return SendFirstMessengerChatFragment$updateLikes$3$1$1.f();
    }
}
