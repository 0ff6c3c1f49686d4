/*
 * Serves as a zero-argument Kotlin callback that does nothing and returns Unit, for APIs that need
 * a function value.
 */
package com.i69.ui.screens.main.messenger.chat;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction implements Function0<Object> {
    public NoOpAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
