/*
 * Watches a chat adapter and scrolls the message list back to position 0 whenever items are
 * inserted at its start.
 */
package com.i69.ui.screens.main.messenger.chat;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatFragmentBinding;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    public final MessengerNewChatFragment fragment;

    public ScrollToTopObserver(MessengerNewChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int start, int itemCount) {
        // Only insertions at the start matter: inserting 3 items at 0 scrolls to position 0, while
        // inserting at 5 changes nothing.
        if (start != 0) return;
        ChatFragmentBinding binding = (ChatFragmentBinding) fragment.getBinding();
        // A null binding or list here means there is no view to scroll, so the insert is ignored.
        if (binding == null) return;
        RecyclerView rv = binding.messageRecyclerView;
        if (rv == null) return;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        // A RecyclerView can lack a layout manager, and then no scroll is attempted.
        if (lm != null) {
            lm.scrollToPosition(0);
        }
    }
}
