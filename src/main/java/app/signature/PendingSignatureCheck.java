/*
 * Holds the shared state for one asynchronous step: a weak reference to the Context so it can
 * still be collected, an atomic slot for a CustomTabsClient, and a one-count latch that a single
 * countDown releases for every waiter.
 */
package app.signature;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingSignatureCheck {
    public final AtomicReference<CustomTabsClient> valueRef;
    public final WeakReference<Context> contextRef;
    public final CountDownLatch readyLatch;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public CustomTabsServiceConnection result;

    public PendingSignatureCheck(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.valueRef = new AtomicReference<>();
        this.readyLatch = new CountDownLatch(1);
    }
}
