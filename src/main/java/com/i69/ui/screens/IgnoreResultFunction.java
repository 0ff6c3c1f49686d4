package com.i69.ui.screens;

import callbacks.CallbackResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Accepts a result and does nothing with it.
public final class IgnoreResultFunction implements Function1 {
    /**
     * The cast rejects anything that is not a CallbackResult. The result is always Unit.
     */
    @Override
    public final Object invoke(Object p) {
        CallbackResult result = (CallbackResult) p;
        return Unit.INSTANCE;
    }
}
