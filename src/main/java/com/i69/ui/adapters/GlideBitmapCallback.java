/*
 * Single-argument Kotlin callback that routes an image-load outcome to a moment or chat holder,
 * with one instance per holder and kind.
 */
package com.i69.ui.adapters;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

// Dispatches a Glide load result to the holder callback selected by kind.
public final class GlideBitmapCallback implements Function1 {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public GlideBitmapCallback(RecyclerView.ViewHolder receiver, int kind) {
        this.holder = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            // Kind 0 treats the holder as a moment view holder and the result as a Bitmap.
            case 0:
                return AdapterMoments$MomentViewHolder$loadGlideImage$1.h((AdapterMoments.MomentViewHolder) holder, (Bitmap) result);
            // Kind 1 targets the incoming chat holder, also with a Bitmap; a holder or result of
            // another type throws ClassCastException.
            case 1:
                return NewChatMessagesAdapter$IncomingHolder$loadGlideImage$1.h((NewChatMessagesAdapter.IncomingHolder) holder, (Bitmap) result);
            default:
                return NewChatMessagesAdapter$OutgoingHolder$loadGlideImage$1.f((NewChatMessagesAdapter.OutgoingHolder) holder, (Exception) result);
        }
    }
}
