/*
 * Runs FeedsFragment$getMomentLikes$1.h whenever it is posted or executed as a task.
 */
package com.i69.ui.screens.main.profile.subitems;

public final class MomentLikesRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        FeedsFragment$getMomentLikes$1.h();
    }
}
