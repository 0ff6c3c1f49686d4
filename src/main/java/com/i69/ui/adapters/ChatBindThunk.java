/*
 * Zero-argument callback that defers a chat holder's bind step, capturing the holder, message id
 * and direction when it is created.
 */
package com.i69.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs the incoming (kind 0) or outgoing holder's bind callback for the given id.
 */
public final class ChatBindThunk implements lj.a_2 {
    public final RecyclerView.ViewHolder holder;
    /**
     * Passed unchanged to the bind step on every invoke.
     */
    public final long messageId;
    public final int kind;

    public ChatBindThunk(RecyclerView.ViewHolder receiver, long messageId, int kind) {
        this.holder = receiver;
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 takes the incoming path; any other value casts to OutgoingHolder, which throws
        // ClassCastException if the holder is not one.
        switch (kind) {
            case 0: return NewChatMessagesAdapter$IncomingHolder$bind$4.f((NewChatMessagesAdapter.IncomingHolder) holder, messageId);
            default: return NewChatMessagesAdapter$OutgoingHolder$bind$2.f((NewChatMessagesAdapter.OutgoingHolder) holder, messageId);
        }
    }
}
