package com.i69.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BitmapCoroutineTarget extends x8.c_2<Bitmap> {
    public final CancellableContinuation<Bitmap> continuation;

    public BitmapCoroutineTarget(CancellableContinuationImpl<Bitmap> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void c(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        Object coroutinesResume = Result.constructor_impl(bitmap);
        continuation.resumeWith(coroutinesResume);
    }

    @Override
    public final void j(Drawable placeholder) {
        // Nothing to do here.
    }

    @Override
    public final void f(Drawable errorDrawable) {
        final Throwable throwable = new Exception("Failed to load image");
        final Object result = Result.constructor_impl(ResultKt.createFailure(throwable));
        continuation.resumeWith(result);
    }
}
