/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind given at construction,
 * against a target object and an optional argument. This lets a single Runnable type be posted to
 * executors and handlers. Each branch casts target and argument to the types it expects, so a kind
 * paired with the wrong objects fails with ClassCastException only when run() executes, not when
 * the task is built. Branches cover camera preview and capture callbacks, playback-info updates,
 * image processing handoff, analytics preference bookkeeping and fragment UI setup. Some branches
 * chain work: kind 15 posts kind 16 to the callback executor, and kind 16 posts ResultTask kind 17
 * to the request's own executor.
 */
package app.adapters

import android.content.Context
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.camera2.internal.t1_2
import androidx.camera.camera2.internal.u1_2
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.f0_2
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.l1_2
import androidx.camera.core.p0_2
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.d0_2
import androidx.media3.exoplayer.t0
import androidx.media3.exoplayer.v0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.c0_2
import androidx.work.impl.utils.futures.AbstractFuture

import appevents.EventLogger
import appevents.UserDataCache
import app.binding.EditProfileBinding
import app.binding.MainDrawerBinding
import app.binding.FragmentSearchResultBinding
import capture.CaptureCallback
import capture.CaptureQueue
import capture.CaptureTask
import capture.ImageProcessor
import capture.PictureRequest
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.i69.isyxtinine.R
import com.i69.ui.adapters.SearchResultPagerAdapter
import com.i69.ui.adapters.StreamResolver
import com.i69.ui.base.profile.BaseEditProfileFragment
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.main.moment.PlayUserStoryDialogFragment
import com.i69.ui.screens.main.search.result.SearchPageChangeCallback
import com.i69.ui.screens.main.search.result.SearchResultFragment
import com.i69.ui.screens.main.search.result.SearchTabConfigurator
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.ImageUploader
import com.i69.utils.ViewUtils
import com.paypal.pyplcheckout.data.api.callbacks.ApprovePaymentCallback
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.paypal.pyplcheckout.data.model.pojo.ApprovePaymentResponse
import constants.SearchTabs
import executors.CameraExecutors
import futures.ChainedFuture
import futures.FutureUtils
import lambdas.AsyncStep
import logging.AppLogger
import safety.CrashShield
import tasks.ResultTask
import util.Checks

import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.Future

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * kind, target and argument are fixed at construction and read only in run(). Any kind without its
 * own branch, such as 24, 27, 29 or a negative value, falls into the final else branch. That
 * branch requires a CryptoCurrencyQuoteCallback target and an Exception argument.
 */
class FailureTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Each call performs only the branch for kind. The task keeps no state of its own between
     * runs; any effects land on the target and argument objects.
     */
    override fun run() {


        when (kind) {

            0 -> {
                // target must be a DefaultCallback at runtime, because the value cast to Callback
                // is cast again to DefaultCallback before dispatch().
                val callback = target as Callbacks.Callback
                (callback as Callbacks.DefaultCallback).dispatch()
            }

            1 -> {
                (target as androidx.camera.core.impl.k_2).b(argument as androidx.camera.core.impl.m_2)
            }

            // The Surface is released before the SurfaceTexture it was built on. Both casts must
            // succeed, otherwise nothing is released.
            2 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }
            // camera.h is read before the try, so cameraControl.i() runs from finally even when
            // camera.G throws; the exception then still propagates.
            3 -> {
                // The list is cast to List<*> here and to java.util.ArrayList at the call. The
                // argument must therefore be an ArrayList at runtime, not just any List.
                val list = argument as List<*>
                val camera = target as Camera2CameraImpl
                val cameraControl = camera.h
                try {
                    @Suppress("UNCHECKED_CAST")
                    camera.G(list as java.util.ArrayList<UseCaseConfig<*>>)
                } finally {
                    cameraControl.i()
                }
            }

            // The id is logged as "Use case <id> INACTIVE", and then flag d of its entry in
            // camera.a.a is cleared. The entry is removed only when its c flag is also false. For
            // example, id "x" with d=true and c=false loses its entry, while with c=true it stays
            // with d=false. An unknown id leaves the map untouched, and camera.J() is called in
            // every case.
            4 -> {
                val camera = target as Camera2CameraImpl
                val useCaseId = argument as String
                camera.r(
                    java.lang.StringBuilder()
                        .append("Use case ")
                        .append(useCaseId)
                        .append(" INACTIVE")
                        .toString()
                )
                val attachInfo = camera.a.a
                if (attachInfo.containsKey(useCaseId)) {
                    val info = attachInfo.get(useCaseId) as l1_2.a_2
                    info.d = false
                    if (!info.c) {
                        attachInfo.remove(useCaseId)
                    }
                }
                camera.J()
            }

            // requireNonNull throws NullPointerException before r is reached if session.f is null.
            5 -> {
                val session = target as u1_2
                Objects.requireNonNull(session.f)
                session.f.r(argument as t1_2)
            }
            6 -> {
                (target as androidx.camera.camera2.internal.compat.w_2.b_2).a.onOpened(argument as CameraDevice)
            }
            // The target p0_2 is required, while the argument p0_2 may be null and is then
            // skipped.
            7 -> {
                (target as p0_2).b()
                val other = argument as p0_2?
                if (other != null) {
                    other.b()
                }
            }
            8 -> {
                (target as SurfaceRequest.d_2).h(argument as SurfaceRequest.c_2)
            }
            // A capture object is built from the constant 3 and the argument Surface and handed to
            // the Consumer in target.
            9 -> {
                val capture = androidx.camera.core.i(
                    3,
                    argument as Surface
                )
                @Suppress("UNCHECKED_CAST")
                (target as Consumer<Any>).accept(capture)
            }
            10 -> {
                (target as androidx.camera.core.impl.p0_2).a.removeObserver(argument as androidx.camera.core.impl.p0_2.a_2)
            }
            // The whole update is ignored unless observer.a.get() returns true at the moment this
            // runs.
            11 -> {
                val observer = target as androidx.camera.core.impl.p0_2.a_2
                if (observer.a.get()) {
                    val result = argument as androidx.camera.core.impl.p0_2.b_2
                    val throwable = result.b
                    // A result with no throwable in b is treated as holding a value; otherwise the
                    // else branch cancels the pending chain.
                    val hasValue = throwable == null
                    val stateObserver = observer.b
                    if (hasValue) {
                        if (throwable != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        val streamObserver = stateObserver as androidx.camera.view.a_2
                        val state = result.a as CameraInternal.State
                        // CLOSING, CLOSED, RELEASING and RELEASED go to the else branch. OPENING,
                        // OPEN and PENDING_OPEN may start streaming, and any other state does
                        // nothing.
                        if (state != CameraInternal.State.CLOSING && state != CameraInternal.State.CLOSED
                            && state != CameraInternal.State.RELEASING && state != CameraInternal.State.RELEASED
                        ) {
                            // streamObserver.f is set true once the chain is built. Further
                            // open-type states therefore do not start a second chain until a
                            // closing state resets f to false.
                            if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN
                                        || state == CameraInternal.State.PENDING_OPEN) && !streamObserver.f
                            ) {
                                streamObserver.a(PreviewView.StreamState.IDLE)
                                val callbacks = ArrayList<Any?>()
                                val cameraInfo = streamObserver.a
                                // The chain runs in this order: the StreamResolver kind 7 future,
                                // then AsyncStep kind 11, then the step wrapped in StepFunction
                                // kind 9, each on a chain executor. The callbacks list is shared
                                // by the resolver and the cleanup listener.
                                val chain = ChainedFuture.from(
                                    CallbackToFutureAdapter.getFuture(
                                        StreamResolver(
                                            streamObserver,
                                            7,
                                            cameraInfo,
                                            callbacks
                                        )
                                    )
                                )
                                val waitStep = AsyncStep(streamObserver, 11)
                                val waitExecutor = CameraExecutors.chainExecutor()
                                val waited = FutureUtils.transformAsync(chain, waitStep, waitExecutor)
                                val streamingStep = com.stripe.android.payments.b_2(streamObserver, 16)
                                val streamingExecutor = CameraExecutors.chainExecutor()
                                val flow = FutureUtils.transformAsync(waited, StepFunction(streamingStep, 9), streamingExecutor)
                                // The last future in the chain is kept in e, so the closing and
                                // error branches can cancel it later.
                                streamObserver.e = flow
                                val cleanup = androidx.compose.foundation.gestures.snapping.c_2(streamObserver, callbacks, cameraInfo)
                                val listenerExecutor = CameraExecutors.chainExecutor()
                                // The cleanup listener runs when flow completes, whether it
                                // succeeds, fails or is cancelled. It receives the same callbacks
                                // list and cameraInfo that the chain used.
                                flow.addListener(FutureUtils.CallbackListener(flow, cleanup), listenerExecutor)
                                streamObserver.f = true
                            }
                        } else {
                            // The stream is reported IDLE first. A running chain is cancelled with
                            // cancel(false), so work already executing is not interrupted. Then e
                            // is cleared, and f is reset so a later open state can start a new
                            // chain.
                            streamObserver.a(PreviewView.StreamState.IDLE)
                            if (streamObserver.f) {
                                streamObserver.f = false
                                val future: Future<*>? = streamObserver.e
                                if (future != null) {
                                    future.cancel(false)
                                    streamObserver.e = null
                                }
                            }
                        }
                    } else {
                        // An error result cancels any pending chain and reports IDLE. Unlike the
                        // closing branch, it leaves f unchanged.
                        val streamObserver = stateObserver as androidx.camera.view.a_2
                        val future: Future<*>? = streamObserver.e
                        if (future != null) {
                            future.cancel(false)
                            streamObserver.e = null
                        }
                        streamObserver.a(PreviewView.StreamState.IDLE)
                    }
                }
            }
            // player.H counts outstanding operations, and each update subtracts its c. The
            // accumulated state is applied only when H reaches zero. For example, H=2 with c=1
            // leaves H=1 and stops here, and the next update with c=1 brings H to 0 and applies
            // it.
            12 -> {
                val player = target as androidx.media3.exoplayer.y_2
                val update = argument as d0_2.d_2
                player.H -= update.c
                val pendingOperations = player.H
                if (update.d) {
                    player.I = update.e
                    player.J = true
                }
                if (pendingOperations == 0) {
                    val timeline = update.b.a
                    if (!player.i0.a.q() && timeline.q()) {
                        player.j0 = -1
                        player.k0 = 0L
                    }
                    if (!timeline.q()) {
                        // The new timeline must be a v0_2. checkState requires its j array to
                        // match player.o in length, and then each entry of o receives the element
                        // at the same index.
                        val timelines = Arrays.asList(*(timeline as v0_2).j)
                        Checks.checkState(timelines.size == player.o.size)
                        for (i in 0 until timelines.size) {
                            (player.o.get(i) as androidx.media3.exoplayer.y_2.d_2).b =
                                timelines.get(i) as androidx.media3.common.y_2
                        }
                    }
                    // A discontinuity is reported only when J was set and the period id or
                    // position differs from the player's current i0. If J was not set, the flag is
                    // false and the position stays at its initial constant.
                    var positionDiscontinuity = true
                    var discontinuityPosition = -9223372036854775807L
                    if (player.J) {
                        if (update.b.b.equals(player.i0.b) && update.b.d == player.i0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.q() && !update.b.b.b()) {
                                val playbackInfo = update.b
                                val periodId = playbackInfo.b
                                val requestedPosition = playbackInfo.d
                                val periodUid = periodId.a
                                val period = player.n
                                timeline.h(periodUid, period)
                                // The period's e offset is added to the requested position. For
                                // example, a requested position of 1000 with period.e = 500 gives
                                // 1500.
                                discontinuityPosition = requestedPosition + period.e
                            } else {
                                discontinuityPosition = update.b.d
                            }
                        }
                    } else {
                        discontinuityPosition = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    player.J = false
                    player.C0(update.b, 1, positionDiscontinuity, player.I, discontinuityPosition, -1, false)
                }
            }
            13 -> {
                val message = argument as t0
                try {
                    // acquires and releases the message's monitor before delivery
                    synchronized(message) {}
                    // message.b(true) runs in finally, so it is called whether or not delivery
                    // through q throws.
                    try {
                        message.a.q(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // An ExoPlaybackException from delivery is logged and then rethrown wrapped in
                    // RuntimeException.
                    Checks.logError("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            // future is cancelled with interruption only when worker.p.a is an AbstractFuture.b_2
            // instance; otherwise it is left running.
            14 -> {
                val worker = target as c0_2
                val future: Future<*> = argument as com.google.common.util.concurrent.o_2<*>
                if (worker.p.a is AbstractFuture.b_2) {
                    future.cancel(true)
                }
            }
            15 -> {
                // A request without fileOptions produces an in-memory image and posts ResultTask
                // kind 14. A request with fileOptions writes to a file and posts FailureTask kind
                // 16. Every outcome is delivered on the callback executor.
                val processor = target as ImageProcessor
                val job = argument as ImageProcessor.Job

                // task is read once and reused by every posted result, including the error cases.
                val task = job.request()

                try {
                    if (job.request().fileOptions == null) {
                        val image = processor.processToImage(job)
                        CameraExecutors.callbackExecutor().execute(ResultTask(14, task, image))
                    } else {
                        val results = processor.processToFile(job)
                        CameraExecutors.callbackExecutor().execute(FailureTask(16, task, results))
                    }
                } catch (e: ImageCaptureException) {
                    CameraExecutors.callbackExecutor().execute(ResultTask(15, task, e))
                } catch (e: OutOfMemoryError) {
                    val error = ImageCaptureException(0, "Processing failed due to low memory.", e)
                    CameraExecutors.callbackExecutor().execute(ResultTask(15, task, error))
                } catch (e: RuntimeException) {
                    val error = ImageCaptureException(0, "Processing failed.", e)
                    CameraExecutors.callbackExecutor().execute(ResultTask(15, task, error))
                }
            }
            // l_2.a() is called before anything else. A callback marked aborted drops the result
            // without further calls.
            16 -> {
                val callback = (target as CaptureTask).callback as CaptureCallback
                androidx.camera.core.impl.utils.l_2.a()

                if (!callback.aborted) {
                    // The capture completer's future must already be done, checked through n_2.o
                    // with the message shown. Only then is the callback marked complete and the
                    // results sent to the request's app executor as ResultTask kind 17.
                    kotlin.jvm.internal.n_2.o(
                        callback.captureCompleter.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    callback.markComplete()
                    val request = callback.request
                    val executor: Executor = request.appExecutor()
                    val results = argument as androidx.camera.core.d0_2.h_2
                    executor.execute(ResultTask(17, request, results))
                }
            }
            // The capture callback in argument is removed from the queue's pending set.
            17 -> {
                (target as CaptureQueue).pendingCallbacks.remove(argument as CaptureCallback)
            }

            // notifyStarted() runs before the null and type checks, so it happens even when those
            // checks throw.
            18 -> {
                (target as PictureRequest).notifyStarted()
                // throws a NullPointerException when argument is null
                Objects.requireNonNull(argument)
                // The cast throws ClassCastException when a non-null argument is not an f0_2.
                Objects.requireNonNull(argument as f0_2)
            }

            // Each of the 11 class names is probed, and bit i is set when classNames[i] loads. For
            // example, finding only entries 0 and 9 gives bitmask 1 + 512 = 513. The event is
            // logged, and the bitmask stored, only when it differs from the stored value, which
            // defaults to 0. So when no class loads and nothing is stored, nothing is logged.
            19 -> {
                val context = target as Context
                val logger = argument as EventLogger

                val bundle = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                // paramNames must stay index-aligned with classNames. Adding an entry to both also
                // requires changing the bound of 10 checked below.
                val paramNames = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                var index = 0
                var bitmask = 0
                while (true) {
                    val next = index + 1
                    val className = classNames[index]
                    val paramName = paramNames[index]
                    try {
                        // Class.forName also initializes the class when it loads; only
                        // ClassNotFoundException is caught.
                        Class.forName(className)
                        bundle.putInt(paramName, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // kit not bundled with the app
                    }
                    // The loop exits after index 10, when next becomes 11, so exactly 11 entries
                    // are probed.
                    if (next > 10) {
                        val sharedPreferences = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences", 0
                        )
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            // apply() writes asynchronously, so the new bitmask may not be on disk
                            // yet when the event is logged.
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                            logger.logEvent(bundle, "fb_sdk_initialize")
                        }
                        return
                    }
                    index = next
                }
            }

            // Nothing happens while CrashShield reports UserDataCache disabled. The store is
            // initialized lazily on first use. Any Throwable goes to handleThrowable instead of
            // propagating.
            20 -> {
                val key = target as String
                val value = argument as String
                if (!CrashShield.isDisabled(UserDataCache::class.java)) {
                    try {
                        if (!UserDataCache.initialized.get()) {
                            UserDataCache.initStore()
                        }
                        UserDataCache.sharedPreferences.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(UserDataCache::class.java, e)
                    }
                }
            }
            21 -> {
                val loginLogger = target as com.facebook.login.o_2
                val bundle = argument as Bundle

                val cls = com.facebook.login.o_2::class.java

                // As in kind 20, a disabled class skips the call, and any Throwable is routed to
                // CrashShield instead of the caller.
                if (!CrashShield.isDisabled(cls)) {
                    try {
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(cls, th)
                    }
                }
            }
            // The work is delegated entirely to the static DefaultFirebaseAppCheck.g, with the
            // completion source as the argument.
            22 -> {
                val task = argument as TaskCompletionSource<*>

                DefaultFirebaseAppCheck.g(target as DefaultFirebaseAppCheck, task)
            }

            // The scroll view scrolls smoothly to the y given by the layout's bottom. Nothing
            // happens when the binding or its scrollView is null.
            23 -> {
                val layout = argument as ExpandableLayout?

                val fragment = target as BaseEditProfileFragment

                val binding = fragment.binding as EditProfileBinding?
                if (binding != null) {
                    val scrollView: ScrollView? = binding.scrollView
                    if (scrollView != null) {
                        var bottom: Int? = null
                        val view: View? = layout
                        if (view != null) {
                            bottom = view.bottom
                        }
                        scrollView.smoothScrollTo(0, bottom!!)
                    }
                }
            }

            // The keyboard is requested for commentInput, and then "@" plus the username and a
            // space is appended. For example, username "sam" appends "@sam ".
            25 -> {
                val dialog = target as PlayUserStoryDialogFragment
                val comment = argument as CommentsModel

                val inputMethodManager = dialog.requireActivity().getSystemService("input_method") as InputMethodManager

                inputMethodManager.showSoftInput(dialog.commentInput, 1)
                val input: TextView? = dialog.commentInput
                if (input != null) {
                    input.append("@" + comment.username + " ")
                }
            }

            // The transition is begun before the shimmer is hidden, so that change is animated.
            // The adapter must be set on the pager before the mediator steps below, which throw
            // when the pager has no adapter.
            26 -> {
                val fragment = target as SearchResultFragment
                val rootBinding = fragment.binding as FragmentSearchResultBinding?
                TransitionManager.beginDelayedTransition(rootBinding?.container, AutoTransition())
                val shimmerBinding = fragment.binding as FragmentSearchResultBinding?
                if (shimmerBinding != null) {
                    val shimmer: ShimmerFrameLayout? = shimmerBinding.shimmer
                    if (shimmer != null) {
                        shimmer.b()
                        ViewUtils.hide(shimmer)
                    }
                }
                val tabTitles = arrayOf(SearchTabs.FIRST_TAB, SearchTabs.SECOND_TAB, SearchTabs.THIRD_TAB)

                val pagerAdapter = SearchResultPagerAdapter(fragment, tabTitles)
                val adapterBinding = fragment.binding as FragmentSearchResultBinding?
                if (adapterBinding != null) {
                    val pager: ViewPager2? = adapterBinding.viewPager
                    if (pager != null) {
                        pager.adapter = pagerAdapter
                        // A limit of 3 keeps all three tab pages alive once created.
                        pager.offscreenPageLimit = 3
                    }
                }
                val callbackBinding = fragment.binding as FragmentSearchResultBinding?
                if (callbackBinding != null) {
                    val pager: ViewPager2? = callbackBinding.viewPager
                    if (pager != null) {
                        val pageChangeCallback = SearchPageChangeCallback()
                        pager.c.a.add(pageChangeCallback)
                    }
                }
                val tabConfigurator = SearchTabConfigurator(tabTitles)
                // From here on the binding must be non-null, because !! throws
                // NullPointerException otherwise.
                val tabBinding = fragment.binding!! as FragmentSearchResultBinding
                val pagerBinding = fragment.binding!! as FragmentSearchResultBinding

                val tabLayout: TabLayout = tabBinding.tabLayout

                val viewPager: ViewPager2 = pagerBinding.viewPager

                // These steps attach the mediator inline: they check and set its attached flag e,
                // store the adapter, link page-change and tab-selection listeners in both
                // directions, register an adapter observer and build the tabs through a().
                val mediator = TabLayoutMediator(tabLayout, viewPager, tabConfigurator)
                if (mediator.e) {
                    throw IllegalStateException("TabLayoutMediator is already attached")
                }
                mediator.d = viewPager.adapter
                if (mediator.d == null) {
                    throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
                }
                mediator.e = true
                val c_ = TabLayoutMediator.c_2(tabLayout)
                viewPager.c.a.add(c_)
                tabLayout.a(TabLayoutMediator.d_3(viewPager))
                val observer = mediator.a_2()
                mediator.d.registerAdapterDataObserver(observer)
                mediator.a()
                tabLayout.n(viewPager.currentItem, 0.0f, true, true, true)
                // A null argument resets the search query to "" and logs the view model's
                // lastQuery.
                if (argument as String? == null) {
                    val logger = AppLogger.Companion
                    logger.debug("calllUpdateQuery")
                    fragment.searchViewModel().query.setValue("")
                    logger.debug("" + fragment.searchViewModel().lastQuery)
                }
            }


            // The work is delegated to the static ApprovePaymentCallback.a, with the response as
            // the argument.
            28 -> {
                val response = argument as ApprovePaymentResponse

                ApprovePaymentCallback.a(
                    target as ApprovePaymentCallback,
                    response
                )
            }

            else -> {
                // This branch is reached by every kind not matched above, not only one specific
                // value.
                val exceptionObj = argument as Exception

                CryptoCurrencyQuoteCallback.a(
                    target as CryptoCurrencyQuoteCallback,
                    exceptionObj
                )
            }
        }
    }

    /**
     * The secondary constructor builds a kind 20 task that stores value under this fixed
     * preference key.
     */
    constructor(value: String) : this(20, "com.facebook.appevents.UserDataStore.internalUserData", value)
}
