package com.i69.ui.screens.main.messenger.chat;

import callbacks.ActionCallback;
import kotlin.Unit;

/**
 * Callback that does nothing and returns Unit.
 */
public final class NoOpAction implements ActionCallback {
    public NoOpAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
