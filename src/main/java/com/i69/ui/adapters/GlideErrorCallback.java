/*
 * Single-argument Kotlin callback that routes an image-load outcome to a moment or chat holder;
 * the holder type is chosen by kind.
 */
package com.i69.ui.adapters;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

// Dispatches a Glide load result to the holder callback selected by kind.
public final class GlideErrorCallback implements Function1 {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public GlideErrorCallback(RecyclerView.ViewHolder receiver, int kind) {
        this.holder = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            // Kind 0 treats the holder as a moment view holder and the result as an Exception.
            case 0:
                return AdapterMoments$MomentViewHolder$loadGlideImage$1.f((AdapterMoments.MomentViewHolder) holder, (Exception) result);
            // Kind 1 sends an Exception to the incoming chat holder; a mismatched holder or result
            // type throws ClassCastException.
            case 1:
                return NewChatMessagesAdapter$IncomingHolder$loadGlideImage$1.f((NewChatMessagesAdapter.IncomingHolder) holder, (Exception) result);
            default:
                return NewChatMessagesAdapter$OutgoingHolder$loadGlideImage$1.h((NewChatMessagesAdapter.OutgoingHolder) holder, (Bitmap) result);
        }
    }
}
