/*
 * Completes a with null on success and on most failures. A
 * SurfaceRequest.RequestCancelledException instead cancels future b without interrupting it, and a
 * is then left uncompleted by this callback.
 */
package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import futures.ResultCallback

class u0_2(
    @JvmField val a: CallbackToFutureAdapter.Completer<Void>,
    b: CallbackToFutureAdapter.c_2<Void>
) : ResultCallback<Void> {
    @JvmField
    val b: com.google.common.util.concurrent.o_2<Void> = b

    override fun onSuccess(result: Void?) {
        kotlin.jvm.internal.n_2.o(a.set(null), null)
    }

    override fun onFailure(t: Throwable) {
        if (t is SurfaceRequest.RequestCancelledException) {
            kotlin.jvm.internal.n_2.o(b.cancel(false), null)
        } else {
            kotlin.jvm.internal.n_2.o(a.set(null), null)
        }
    }
}
