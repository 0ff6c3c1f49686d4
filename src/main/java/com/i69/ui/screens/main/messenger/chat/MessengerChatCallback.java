/*
 * Adapts a one-argument Kotlin function to two chat-fragment handlers. The action code picks which
 * handler gets the argument, and the handler's result is returned.
 */
package com.i69.ui.screens.main.messenger.chat;

import com.i69.data.models.User;

import kotlin.jvm.functions.Function1;

public final class MessengerChatCallback implements Function1 {
    public final int action;
    public final MessengerChatFragment fragment;

    public MessengerChatCallback(MessengerChatFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                // With action 0 the argument must be a String, or the cast throws
                // ClassCastException.
                return MessengerChatFragment$reportAccount$1.f(fragment, (String) o);
            default:
                // Every action other than 0 lands here, and the argument must be a User.
                return MessengerChatFragment$setupTheme$1.f(fragment, (User) o);
        }
    }
}
