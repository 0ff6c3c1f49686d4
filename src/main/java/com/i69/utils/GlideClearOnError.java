/*
 * Kotlin one-argument function that ignores its argument and clears the Glide request bound to the
 * stored BitmapCoroutineTarget, which stops that load and frees its resources. It returns Unit, as
 * a Function1 used for a side effect must.
 */
package com.i69.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Clears the pending Glide request for the target when invoked with a Throwable
public final class GlideClearOnError implements Function1 {
    public final Context context;
    public final BitmapCoroutineTarget target;

    public GlideClearOnError(Context context, BitmapCoroutineTarget target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        // Glide.with on the stored context looks up the request manager that clears the target.
        RequestManager bitmapRequest = Glide.with(context);
        bitmapRequest.clear(target);
        return Unit.INSTANCE;
    }
}
