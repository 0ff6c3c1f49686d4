/*
 * Reacts to each global layout pass of a chat view by posting a ChatRunnable with action 1 to the
 * main thread.
 */
package com.i69.ui.screens.main.messenger.chat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MessengerNewChatFragment fragment;

    public ScrollToBottomListener(View view, MessengerNewChatFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Posting with zero delay makes the runnable run after the current layout pass returns,
        // not inside it; every pass posts a new runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new ChatRunnable(1, view, fragment), 0L);
    }
}
