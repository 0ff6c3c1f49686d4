/*
 * Links a surface future's outcome to completer b. On success, a and b go to
 * FutureBridge.propagate on the default executor. A cancellation fails b with a
 * RequestCancelledException whose message starts with c, and any other failure completes b with
 * null.
 */
package androidx.camera.core

import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import executors.ExecutorProvider
import futures.FutureBridge
import futures.ResultCallback
import java.util.concurrent.CancellationException

class w0_2(
    @JvmField val a: com.google.common.util.concurrent.o_2<Void>,
    @JvmField val b: CallbackToFutureAdapter.Completer<Void>,
    @JvmField val c: String
) : ResultCallback<Surface> {
    /**
     * The surface value itself is never read.
     */
    override fun onSuccess(surface: Surface?) {
        val executor: androidx.camera.core.impl.utils.executor.a_2 = ExecutorProvider.defaultExecutor()
        FutureBridge.propagate(
            true,
            a,
            b,
            executor
        )
    }

    override fun onFailure(t: Throwable) {
        if (t is CancellationException) {
            kotlin.jvm.internal.n_2.o(b.setException(SurfaceRequest.RequestCancelledException("$c cancelled.", t)), null)
        } else {
            b.set(null)
        }
    }
}
