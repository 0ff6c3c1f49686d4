/*
 * Connects a Glide bitmap load to a suspended coroutine. When the bitmap loads, the continuation
 * resumes with it as a success value. When the load fails, the continuation resumes with a failure
 * result that wraps an exception, so the waiting caller either gets the bitmap or sees the
 * exception thrown.
 */
package com.i69.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class BitmapCoroutineTarget extends CustomTarget<Bitmap> {
    public final CancellableContinuation<Bitmap> continuation;

    public BitmapCoroutineTarget(CancellableContinuation<Bitmap> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        // Kotlin treats a plain object passed to resumeWith as a successful Result, so the bitmap
        // itself is handed over.
        Object coroutinesResume = bitmap;
        continuation.resumeWith(coroutinesResume);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Nothing to do here.
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        final Throwable throwable = new Exception("Failed to load image");
        // createFailure wraps the exception so that resumeWith throws it at the suspension point.
        final Object result = ResultKt.createFailure(throwable);
        continuation.resumeWith(result);
    }
}
