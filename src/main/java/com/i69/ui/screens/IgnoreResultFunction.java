package com.i69.ui.screens;

import io.ak1.pix.helpers.PixEventCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Accepts a result and does nothing with it.
public final class IgnoreResultFunction implements Function1 {
    /**
     * The cast rejects anything that is not a picker result. The result is always Unit.
     */
    @Override
    public final Object invoke(Object p) {
        PixEventCallback.Results result = (PixEventCallback.Results) p;
        return Unit.INSTANCE;
    }
}
