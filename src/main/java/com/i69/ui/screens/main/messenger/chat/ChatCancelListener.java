/*
 * Receives the cancellation callback of a Play services Task and does nothing with it.
 */
package com.i69.ui.screens.main.messenger.chat;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ChatCancelListener implements OnCanceledListener {
    @Override
    public final void onCanceled() { }
}
