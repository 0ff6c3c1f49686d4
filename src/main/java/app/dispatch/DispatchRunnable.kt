/*
 * Runs one deferred action picked by the integer kind given at construction, with target and
 * argument stored untyped and cast to whatever that branch expects. An instance is a Runnable, so
 * the action happens on whatever thread or executor later calls run(), and any kind outside 0–28
 * falls into the last branch. Branches that touch the event logger or text-field helper first ask
 * the crash reporter whether that class is crashing, and route any throwable to it rather than
 * letting it escape. Capture results chain: kind 15 posts a new instance of kind 16 to the task's
 * executor, while kind 14 hands its output to a FailureTask of kind 18. A target or argument of
 * the wrong type for its kind fails with a ClassCastException only when run() executes.
 */
package app.dispatch

import app.adapters.FailureTask
import adapters.GraphCall
import adapters.PurchaseBindingBase
import adapters.SdkCore
import app.binding.PostDetailBinding
import capture.CaptureCallbacks
import capture.PendingCapture
import capture.TakePictureTask
import crash.CrashReporter
import events.EventLogger
import events.EventLoggerCore
import events.EventStore
import events.SessionEvents
import identity.AnonymousIdProvider
import support.DeviceIdentifiers
import support.LogHelper
import support.SdkUtils
import textinput.TextFieldHelper

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.d0_2
import androidx.camera.core.f0_2
import androidx.camera.core.i
import androidx.camera.core.impl.m0_2
import androidx.camera.core.k0_2
import androidx.core.util.Consumer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.exoplayer.r0_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.k_2

import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.o_2
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.messaging.ImageDownload
import com.i69.ui.screens.main.moment.UserMultiStoryDetailFragment
import com.i69.ui.screens.main.moment.UserStoryDetailFragment
import com.i69.ui.screens.main.moment.momentcomment.MomentAddCommentFragment
import com.i69.ui.viewModels.CommentsModel
import com.paypal.pyplcheckout.common.exception.PYPLException
import com.paypal.pyplcheckout.data.api.callbacks.AddShippingAddressCallback
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback
import com.paypal.pyplcheckout.data.api.callbacks.UserAndCheckoutCallback
import com.paypal.pyplcheckout.data.model.pojo.AddShippingAddressResponse
import com.paypal.pyplcheckout.data.model.pojo.CryptoQuoteResponse
import com.paypal.pyplcheckout.data.model.pojo.UserCheckoutResponse

import java.util.ArrayList
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * The kind fixes both the branch taken in run() and the pair of types that target and argument
 * must have; nothing checks this pairing at construction.
 */
class DispatchRunnable
    (@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    // Adds one app event under its access-token/app-id pair, then either schedules a delayed flush
    // or flushes at once; while the crash reporter marks EventLogger as crashing, nothing is
    // recorded.
    private fun logEvent() {
        val accessTokenAppId = target as AccessTokenAppIdPair?
        val appEvent = argument as AppEvent?
        if (!CrashReporter.isCrashing(
                EventLogger::class.java)
        ) {
            try {
                // Locking the shared collection keeps this lookup-and-add from interleaving with
                // other code that locks the same collection.
                synchronized(EventLogger.collection) {
                    val appEvents = EventLogger.collection.I(accessTokenAppId!!)
                    // When the lookup returns null for this pair, the event is not added, but the
                    // flush decision below still runs.
                    if (appEvents != null) {
                        appEvents.addEvent(appEvent!!)
                    }
                }
                // Reading the executor makes sure the logger core is initialized before its settings are used.
                EventLoggerCore.backgroundExecutor
                // Flushing is deferred when it is explicit-only or the total count is at or below
                // the threshold; if the threshold were 100, the 100th event would only schedule a
                // flush and the 101st would flush immediately.
                if (EventLoggerCore.Settings.flushBehavior() == FlushBehavior.EXPLICIT_ONLY
                    || EventLogger.collection.eventCount() <= EventLogger.flushThreshold
                ) {
                    // While a scheduled flush is recorded, later events add to the same pending
                    // flush instead of scheduling another one.
                    if (EventLogger.scheduledFlush == null) {
                        EventLogger.scheduledFlush = EventLogger.executor.schedule(EventLogger.flushTask, 15, TimeUnit.SECONDS)
                    }
                } else {
                    // Past the threshold the flush happens now, tagged with the event-threshold
                    // reason, instead of waiting for the timer.
                    EventLogger.flushAndWait(FlushReason.EVENT_THRESHOLD)
                }
            } catch (th: Throwable) {
                // Any Throwable, errors included, is handed to the crash reporter so it never
                // leaves run().
                CrashReporter.handle(
                    EventLogger::class.java, th)
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val worker = target as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val innerFuture = argument as o_2<k_2.a_2>

                synchronized(worker.f) {
                    if (worker.g) {
                        // Reading the holder runs its initializer, which registers the worker's log tag.
                        WorkerTags.initMarker
                        worker.h.i(k_2.a_2.b_2())
                    } else {
                        worker.h.k(innerFuture)
                    }
                }
            }

            // Publishes the install event for the given app id at most once per stored ping; for
            // app id "123" the preference key is "ping123" and the graph path "123/activities".
            1 -> {
                val context = target as Context
                val appId = argument as String
                val sdk = SdkCore.instance

                if (!CrashReporter.isCrashing(
                        sdk)
                ) {
                    try {
                        try {
                            val identifiers = DeviceIdentifiers.Lookup.forContext(context)
                            // Mode 0 is the private mode, so only this app reads the attribution
                            // preferences.
                            val preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            val pingKey = "ping" + appId
                            // A stored value of 0 means no successful install ping has been
                            // recorded yet.
                            val lastPing = preferences.getLong(pingKey, 0)
                            val publishParams: JSONObject
                            publishParams = try {
                                AppEventsLoggerUtility.a(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    AnonymousIdProvider.getAnonymousId(context), SdkCore.limitEventUsage(
                                        context
                                    ), context
                                )
                            } catch (e: JSONException) {
                                // The wrapped exception is caught by the inner catch below, which
                                // only reads SdkUtils.instance, so a JSON failure stops the
                                // publish without reaching the crash reporter.
                                throw FacebookException(
                                    "An error occurred while publishing install.", e)
                            }
                            val graphPath = java.lang.String.format("%s/activities", appId)
                            // Reading the tag makes sure the request class is initialized.
                            GraphCall.TAG
                            val req: GraphCall = GraphCall.Factory.newPostRequest(
                                null,
                                graphPath,
                                publishParams,
                                null)
                            // Because of the short-circuit, the request is only sent when no ping
                            // was stored, and the time is saved only when the response's c is
                            // null.
                            if (lastPing == 0L && req.executeAndWait().c == null) {
                                val ed = preferences.edit()
                                ed.putLong(pingKey, System.currentTimeMillis())
                                // apply() writes the preference without waiting for the disk write
                                // to finish.
                                ed.apply()
                                LogHelper.companion
                                LogHelper.Companion.log(
                                    LoggingBehavior.APP_EVENTS, SdkCore.TAG, "MOBILE_APP_INSTALL has been logged")
                            }
                        } catch (e: Exception) {
                            SdkUtils.instance
                        }
                    } catch (th: Throwable) {
                        // Only throwables that are not Exceptions reach here, since the inner
                        // catch takes all Exceptions.
                        CrashReporter.handle(sdk, th)
                    }
                }
            }

            // Each stored callback is called with its paired response before any of the binding's
            // listeners is told, and the listeners receive the binding itself.
            2 -> {
                val callbacks = target as ArrayList<*>
                val binding = argument as PurchaseBindingBase

                for (callback in callbacks) {
                    // Every element must be a Pair of a GraphCall.Callback and a GraphResponse, or
                    // the loop stops with a ClassCastException.
                    callback as Pair<*, *>
                    (callback.first as GraphCall.Callback).onCompleted(callback.second as GraphResponse)
                }

                for (listener in binding.callbacks) {
                    listener.onCompleted(binding)
                }
            }

            // The !! makes a null target fail with a NullPointerException before the callback sees
            // it.
            3 -> {
                val capture = target as androidx.camera.core.c_2?
                capture!!.javaClass
                val callback = argument as m0_2.a_2
                callback.f(capture)
            }

            // Same as kind 3 but for a k0_2 target: a null capture fails before the callback's f
            // is called.
            4 -> {
                val capture = target as k0_2?
                capture!!.javaClass
                val callback = argument as m0_2.a_2
                callback.f(capture)
            }

            // A null provider throws a NullPointerException here; the surface request is passed on
            // unchanged.
            5 -> {
                val provider = target as androidx.camera.core.m0_2.c_2?
                val r = argument as SurfaceRequest
                provider!!.a(r)
            }

            // A null listener throws a NullPointerException before its h receives the argument.
            6 -> {
                val listener = target as SurfaceRequest.d_2?
                val h = argument as SurfaceRequest.c_2
                listener!!.h(h)
            }

            // The target must be a Consumer, and it receives the value built by i(4, p) from the
            // surface argument on this same thread.
            7 -> {
                val p = argument as Surface?
                val image = i(4, p)
                @Suppress("UNCHECKED_CAST")
                (target as Consumer<Any?>).accept(image)
            }

            // The verbose-logging check only gates building the operation's string; the effect is
            // handed to the operation either way.
            8 -> {
                val operation = target as SpecialEffectsController.Operation
                val transitionEffect = argument as DefaultSpecialEffectsController.TransitionEffect
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    operation.toString()
                }
                operation.c(transitionEffect)
            }

            // The listener is removed from both the controller's b and c collections, so it stays
            // in neither.
            9 -> {
                val controller = target as SpecialEffectsController
                val listener = argument as SpecialEffectsController.b_2
                controller.b.remove(listener)
                controller.c.remove(listener)
            }

            10 -> {
                val queue = target as androidx.lifecycle.i
                val runnable = argument as Runnable
                // A failed offer throws instead of dropping the runnable, and a() is called only
                // after the runnable was enqueued.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                } else {
                    queue.a()
                }
            }

            11 -> {
                val dispatcher = (target as r0_2.a_2).`this$0`.h
                val pair = argument as Pair<*, *>
                // The pair's first element is unboxed to an Int, so a null or non-Int first
                // element fails here.
                dispatcher.T((pair.first as Int), (pair.second as androidx.media3.exoplayer.source.i.b_2))
            }

            12 -> {
                val initializer = target as ProfileInstallerInitializer?
                initializer!!.javaClass
                // From SDK 28 the handler comes from b_2.a on the main looper; older versions use
                // a plain main-looper Handler.
                val handlerCompat: Handler =
                    if (Build.VERSION.SDK_INT >= 28) {
                        ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }

                // nextInt(1000) yields 0 to 999, so the delay is 5000 to 5999 ms; a draw of 250
                // posts the task after 5250 ms.
                val delay = Random().nextInt(
                    1000.coerceAtLeast(1))
                handlerCompat.postDelayed(
                    TaskRunnable(
                        argument as Context,
                        12
                    ), (delay + 5000).toLong())
            }

            13 -> {
                val runnable = target as Runnable
                val callback = argument as androidx.room.q_2

                // The finally makes callback.a() run even when the runnable throws; the exception
                // still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    callback.a()
                }
            }

            14 -> {
                // Works only when the callbacks' request is a PendingCapture; any other request
                // type fails the cast.
                val capture = (target as CaptureCallbacks).request as PendingCapture
                androidx.camera.core.impl.utils.l_2.a()

                // An aborted capture gets nothing; otherwise it is marked completed before its
                // output is sent on the task's own executor through a FailureTask of kind 18.
                if (!capture.isAborted) {
                    kotlin.jvm.internal.n_2.o(capture.captureState.future.isDone(),
                        "onImageCaptured() must be called before onFinalResult()")
                    capture.markCompleted()
                    val task = capture.task
                    val output = argument as f0_2?
                    task.executor().execute(FailureTask(18, task, output))
                }
            }

            15 -> {
                val capture = (target as CaptureCallbacks).request as PendingCapture
                androidx.camera.core.impl.utils.l_2.a()

                // Error path of kind 14: once the capture is marked completed, the exception
                // reaches the task's callback through a kind 16 instance run on the task's
                // executor.
                if (!capture.isAborted) {
                    kotlin.jvm.internal.n_2.o(capture.captureState.future.isDone(),
                        "onImageCaptured() must be called before onFinalResult()")
                    capture.markCompleted()
                    androidx.camera.core.impl.utils.l_2.a()
                    val task = capture.task
                    val e = argument as ImageCaptureException?
                    task.executor().execute(DispatchRunnable(16, task, e))
                }
            }

            16 -> {
                val task = target as TakePictureTask

                // ensureActive() runs before the callback check, so the task is checked first.
                task.ensureActive()
                // A missing callback fails with an IllegalStateException carrying this message.
                check(!(task.callback() == null)) { "One and only one callback is allowed." }

                val callback = task.callback()
                Objects.requireNonNull(callback)
                val e = argument as ImageCaptureException?
                callback!!.h(e)
            }

            // Both the callback and the response must be non-null, or requireNonNull throws before
            // g is called.
            17 -> {
                val callback = (target as TakePictureTask).callback()
                Objects.requireNonNull(callback)
                val response = argument as d0_2.h_2?
                Objects.requireNonNull(response)
                callback!!.g(response!!)
            }

            18 -> {
                logEvent()
            }

            19 -> {
                // Persists the given session events for the pair unless EventLogger is marked as
                // crashing; failures go to the crash reporter.
                val accessTokenAppId = target as AccessTokenAppIdPair?
                val appEvents = argument as SessionEvents?
                if (CrashReporter.isCrashing(EventLogger::class.java)) {
                    return
                }
                try {
                    EventStore.persistEvents(accessTokenAppId!!, appEvents!!)
                } catch (th: Throwable) {
                    CrashReporter.handle(EventLogger::class.java, th)
                }
            }

            20 -> {
                val activityRootView = target as View?
                val editText = argument as TextFieldHelper?
                if (CrashReporter.isCrashing(
                        TextFieldHelper::class.java)) {
                    return
                }

                // A null view or helper throws inside the try and so ends up with the crash
                // reporter; a view that is not an EditText is ignored.
                try {
                    activityRootView!!
                    editText!!
                    if (activityRootView is EditText) {
                        editText.handleEditText(activityRootView)
                    }
                } catch (th: Throwable) {
                    CrashReporter.handle(
                        TextFieldHelper::class.java, th)
                }
            }

            // Forwards the target and token to a static helper on DefaultFirebaseAppCheck without
            // checking either for null.
            21 -> {
                val appCheck = target as DefaultFirebaseAppCheck?

                DefaultFirebaseAppCheck.a(appCheck, argument as AppCheckToken?)
            }

            22 -> {
                ImageDownload.a(target as ImageDownload?, argument as TaskCompletionSource<*>?)
            }

            23 -> {
                val fragment = target as UserMultiStoryDetailFragment
                val model = argument as CommentsModel
                // Opens the soft keyboard on the message input and appends a mention; for a
                // username "sam" the text "@sam " is added, and nothing is appended when the input
                // is null.
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(fragment.messageInput, InputMethodManager.SHOW_IMPLICIT)
                fragment.messageInput?.append("@" + model.getUsername() + " ")
            }
            24 -> {
                val fragment = target as UserStoryDetailFragment
                val model = argument as CommentsModel
                // Same as kind 23 for the single-story fragment: keyboard shown, then "@" plus the
                // username and a space appended.
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(fragment.messageInput, InputMethodManager.SHOW_IMPLICIT)
                fragment.messageInput?.append("@" + model.getUsername() + " ")
            }
            25 -> {
                val fragment = target as MomentAddCommentFragment
                val model = argument as CommentsModel
                // The comment input comes from the fragment's binding cast to PostDetailBinding; a
                // null binding or input skips the append.
                val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput((fragment.binding as PostDetailBinding?)?.commentInput, InputMethodManager.SHOW_IMPLICIT)
                (fragment.binding as PostDetailBinding?)?.commentInput?.append("@" + model.getUsername() + " ")
            }
            26 -> {
                // Forwards the target and response to AddShippingAddressCallback's static helper.
                AddShippingAddressCallback.a(target as AddShippingAddressCallback?, argument as AddShippingAddressResponse?)
            }
            27 -> {
                // Forwards the target and quote response to CryptoCurrencyQuoteCallback's static
                // helper.
                CryptoCurrencyQuoteCallback.b(target as CryptoCurrencyQuoteCallback?, argument as CryptoQuoteResponse?)
            }
            28 -> {
                // Forwards the target and exception to UpdateOrderCallback's static helper.
                UpdateOrderCallback.b(target as UpdateOrderCallback?, argument as PYPLException?)
            }
            else -> {
                // Reached for every kind not matched above, including negative ones, so a wrong
                // kind ends in a cast to UserAndCheckoutCallback.
                UserAndCheckoutCallback.a(target as UserAndCheckoutCallback?, argument as UserCheckoutResponse?)
            }
        }
    }
}
