/*
 * Runs one of many unrelated actions chosen by the mode integer, casting the stored target to the
 * type that mode expects, so a mismatched target throws ClassCastException only when run()
 * executes. Most modes forward to a single call on the target, while modes 0, 6, 13, 15 and 19
 * hold their own logic. Any mode without its own branch, such as 23 or 24, reaches the final else
 * and is cast to PayPalAlertToastView.
 */
package app.dispatch

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.activity.o_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.e1_2
import androidx.appcompat.widget.u_2
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.camera2.internal.compat.d0_2
import androidx.camera.core.i0_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.v_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2
import androidx.work.CoroutineWorker
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.x_2
import androidx.work.k_2
import androidx.work.l_2

import recreate.ActivityRecreateHelper

import com.airbnb.lottie.LottieDrawable
import com.airbnb.mvrx.lifecycleAwareLazy
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.i69.billing.BillingDataSource
import com.i69.firebasenotification.NotificationFragmentUpdater
import com.i69.ui.screens.main.messenger.chat.MessengerNewChatFragment
import com.i69.ui.screens.main.messenger.list.MessengerListFragment
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.alertview.PayPalAlertToastView

import java.io.Closeable
import java.util.logging.Level

class RunnableTask(@JvmField val target: Any, @JvmField val mode: Int) : Runnable {

    /**
     * Creates the mode 6 task for the given surface.
     */
    constructor(description: String, surface: DeferrableSurface) : this(surface, 6)

    override fun run() {
        when (this.mode) {
        // Mode 0 resolves a delegate worker class named in the input data and runs it only when
        // its constraints hold. Each failure to resolve completes worker.h with k_2.a_2.a_3(): an
        // empty or missing class name, a null delegate, or no work spec for the worker's id. The
        // whole block is skipped when worker.h.a is already an AbstractFuture.b_2.
        0 -> {
            val worker = target as ConstraintTrackingWorker
            if (worker.h.a !is AbstractFuture.b_2) {
                val inputMerger = worker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                l_2.a()
                if (inputMerger.isNullOrEmpty()) {
                    worker.h.i(k_2.a_2.a_3())
                } else {
                    worker.i = worker.b.e.a(worker.a, inputMerger, worker.e)
                    if (worker.i == null) {
                        worker.h.i(k_2.a_2.a_3())
                    } else {
                        val workManager = x_2.c(worker.a)
                        val workSpec = workManager.c.u().t(worker.b.a.toString())
                        if (workSpec == null) {
                            worker.h.i(k_2.a_2.a_3())
                        } else {
                            val trackers = WorkConstraintsTracker(workManager.j)
                            val future = androidx.work.impl.constraints.e_2.a(trackers, workSpec, workManager.d.a(), worker)
                            // The constraint future from e_2.a is linked to worker.h by a
                            // TaskRunnable added as a listener, so it runs once h completes.
                            worker.h.addListener(TaskRunnable(future, 0), executor.InlineExecutor())
                            // When trackers.a(workSpec) is false, the delegate is never started
                            // and h gets b_2(). Otherwise, the delegate's c() future reports back
                            // through DispatchRunnable on worker.b.c.
                            if (trackers.a(workSpec)) {
                                try {
                                    val innerFuture = worker.i!!.c()
                                    innerFuture.addListener(DispatchRunnable(0, worker, innerFuture), worker.b.c)
                                } catch (e: Throwable) {
                                    // A throw while starting the delegate is resolved under the
                                    // worker.f lock, so reading worker.g and completing h happen
                                    // together: b_2() when g is set, a_3() otherwise.
                                    synchronized(worker.f) {
                                        if (worker.g) worker.h.i(k_2.a_2.b_2()) else worker.h.i(k_2.a_2.a_3())
                                    }
                                }
                            } else {
                                worker.h.i(k_2.a_2.b_2())
                            }
                        }
                    }
                }
            }
            Unit
        }
        1 -> o_2.a(target as o_2)
        2 -> (target as Toolbar).let { it.M?.b?.collapseActionView(); Unit }
        3 -> (target as e1_2).a()
        4 -> androidx.camera.camera2.internal.compat.h_2.a((target as d0_2.a_2).b)
        5 -> ((target as v_2.b_2) as Camera2CameraImpl.d_2).a()
        // Blocks on surface.e until it finishes, then passes the decremented counter n and the
        // current value of m to e with the termination message. Any exception, including one from
        // the wait, is rethrown as IllegalArgumentException naming the surface and its c and b
        // fields, formatted while holding surface.a.
        6 -> (target as DeferrableSurface).let { surface ->
            try {
                surface.e.get()
                surface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated")
            } catch (e: Exception) {
                i0_2.b("DeferrableSurface")
                synchronized(surface.a) { throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.c, surface.b), e) }
            }
        }
        7 -> (target as com.google.common.util.concurrent.o_2).cancel(true)
        // Clears B3 and then requires the stored v3 event to be non-null. The event must have
        // action 10, which is MotionEvent.ACTION_HOVER_EXIT, to be dispatched through J; any other
        // action throws IllegalStateException.
        8 -> (target as AndroidComposeView).let { view ->
            view.B3 = false
            val event = view.v3!!
            if (event.actionMasked == 10) view.J(event) else throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
        }
        9 -> f0_2.c(4, target as ArrayList<*>)
        10 -> Fragment.X(target as Fragment)
        11 -> (target as FragmentManager).n.forEach { }
        // Calls e.d(null) only when f.a is already an AbstractFuture.b_2, and does nothing
        // otherwise.
        12 -> (target as CoroutineWorker).let { if (it.f.a is AbstractFuture.b_2) it.e.d(null) }
        // Only an activity that is not finishing is recreated, and API 28 and up always use plain
        // recreate. Below that, the reflective path needs a stop method and, on API 26 or 27, a
        // relaunch method too. It also needs non-null token and main thread values read from the
        // activity. Any missing piece or any Throwable falls through to plain recreate.
        13 -> (target as Activity).let { act ->
            if (!act.isFinishing) {
                val api = Build.VERSION.SDK_INT
                if (api >= 28) {
                    act.recreate()
                } else {
                    val isOreo = api == 26 || api == 27
                    val relaunch = ActivityRecreateHelper.relaunchMethod
                    if ((!isOreo || relaunch != null) && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)) {
                        try {
                            val token = ActivityRecreateHelper.tokenField.get(act)
                            if (token != null) {
                                val mainThread = ActivityRecreateHelper.mainThreadField.get(act)
                                if (mainThread != null) {
                                    val appContext = act.application
                                    val lifeCallbacks = ActivityRecreateHelper.LifecycleCheckCallbacks(act)
                                    // The callbacks are registered and the TokenAssigner posted
                                    // before the relaunch or recreate. Removal is posted in
                                    // finally, so it happens even if that call throws, and the
                                    // return then skips the fallback recreate.
                                    appContext.registerActivityLifecycleCallbacks(lifeCallbacks)
                                    ActivityRecreateHelper.mainHandler.post(recreate.TokenAssigner(lifeCallbacks, token))
                                    try {
                                        if (isOreo) {
                                            // On API 26 and 27 the relaunch method is invoked on
                                            // the main thread object with the token, while other
                                            // APIs below 28 call recreate with the callbacks
                                            // registered.
                                            relaunch.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                                        } else act.recreate()
                                    } finally {
                                        ActivityRecreateHelper.mainHandler.post(recreate.CallbacksRemover(appContext, lifeCallbacks))
                                    }
                                    return
                                }
                            }
                        } catch (_: Throwable) {}
                    }
                    // Fall back to the plain recreate when the reflective relaunch is unavailable or failed.
                    act.recreate()
                }
            }
        }
        14 -> (target as java.io.InputStream).let { stream.StreamHandler.handle(it) }
        15 -> (target as LottieDrawable).let { dr ->
            val lott = dr.p
            // Nothing runs while p is null. The L permit is held across the call to s with b.d()
            // and any post, and is released in finally even when those throw; an
            // InterruptedException is swallowed.
            if (lott != null) {
                try {
                    dr.L.acquire()
                    lott.s(dr.b.d())
                    if (LottieDrawable.Q && dr.J) {
                        // The main-looper handler and its TaskRunnable are created on the first
                        // run with both Q and J set, and are reused for later posts.
                        if (dr.M == null) {
                            dr.M = Handler(Looper.getMainLooper())
                            dr.N = TaskRunnable(dr, 15)
                        }
                        dr.M.post(dr.N)
                    }
                } catch (e: InterruptedException) {
                } finally { dr.L.release() }
            }
        }
        16 -> lifecycleAwareLazy.a(target as lifecycleAwareLazy)
        17 -> (target as com.google.android.material.textfield.d_2).t(true)
        18 -> (target as com.google.android.material.timepicker.a_2).b()
        19 -> (target as Closeable).let { c ->
            try {
                c.close()
            } catch (e: Exception) {
                // Exceptions from close are logged at WARNING rather than propagated. An
                // InterruptedException first restores the thread's interrupt flag so that code
                // further up can still see it.
                if (e is InterruptedException) Thread.currentThread().interrupt()
                ClosingFuture.a.a().log(Level.WARNING, "thrown by close()", e)
            }
        }
        20 -> DefaultTokenRefresher.b(target as DefaultTokenRefresher)
        21 -> (target as BillingDataSource).let { src -> src.billingClient.h2(src) }
        // Only MessengerListFragment and MessengerNewChatFragment targets get refresh and then
        // update, in that order; any other fragment, or null, is ignored.
        22 -> (target as NotificationFragmentUpdater).let { task ->
            when (val fragment = task.fragment) {
                is MessengerListFragment -> {
                    NotificationFragmentUpdater.refresh(fragment)
                    NotificationFragmentUpdater.update(fragment)
                }
                is MessengerNewChatFragment -> {
                    NotificationFragmentUpdater.refresh(fragment)
                    NotificationFragmentUpdater.update(fragment)
                }
            }
        }
        25 -> PaymentButton.e(target as PaymentButton)
        26 -> (target as Exception).let { CryptoCurrencyQuoteCallback.c(it) }
        27 -> (target as PayPalAddressBookInfoView).let { PayPalAddressBookInfoView.a(it) }
        28 -> PayPalSnappingRecyclerView.h(target as PayPalSnappingRecyclerView)
        else -> PayPalAlertToastView.a(target as PayPalAlertToastView)
        }
    }
}
