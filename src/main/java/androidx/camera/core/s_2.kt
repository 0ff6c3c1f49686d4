/*
 * Bundles many unrelated callbacks into one class. Each interface method casts the captured b and
 * c to the types its caller supplied and forwards them. The selector a picks a branch only in
 * attachCompleter, execute and onComplete. A mismatch between a and the values in b and c shows up
 * as a ClassCastException when the callback runs. The SQLite apply removes stored events after too
 * many attempts, and onReady guards auto logging with CrashReporter checks at several levels.
 */
package androidx.camera.core

import accessibility.ViewAction
import analytics.PlaybackListener
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import appevents.AutoLogLauncher
import appevents.AutoLogTask
import appevents.SettingsFetcher
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.view.PaymentMethodsAdapter
import crash.CrashReporter
import imaging.ImageSource
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.g1_2
import listeners.ListenerRegistry
import locking.LockGuard
import mediasource.MediaLoadInfo
import nav.NavGraphHolder
import org.json.JSONObject
import persistence.EventStore
import sdk.SdkCore
import sdk.UserSettings
import settings.AppSettings
import unnamed.StringUtils
import upload.Uploader

/**
 * Shared callback implementation; [a] selects which behaviour a callback performs,
 * [b] and [c] hold the captured values.
 */
class s_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, androidx.camera.core.impl.m0_2.a_2, NavGraphHolder.Listener,
    DialogMaker.NegativeClickListener, SelectedListener, OnCompleteListener<Any?>,
    ViewAction, SettingsFetcher.Callback, LockGuard.GuardedWork<Any?>, EventStore.StoreFunction<Any?, Any?>,
    ListenerRegistry.Event<Any?> {


    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (a) {
            0 -> {
                val cameraX = b as CameraX
                val backgroundHandler = cameraX.d

                // The start time is taken before the task is queued on CameraX's executor d and is
                // passed to t_2 together with the context and the completer.
                val startTime = SystemClock.elapsedRealtime()

                backgroundHandler.execute(
                    t_2(cameraX, c as Context, backgroundHandler, completer, startTime)
                )

                // The returned string serves as the future's debug tag.
                return "CameraX initInternal"
            }

            else -> {
                val future = b as AtomicReference<Any?>
                // Storing the completer lets whoever holds the AtomicReference complete the future
                // later; the tag is built from c and "-status".
                future.set(completer)
                return StringUtils.concat(StringBuilder(), c as String, "-status")
            }
        }
    }

    override fun perform(view: View, arguments: ViewAction.Arguments?): Boolean {
        // The Boolean result comes straight from PaymentMethodsAdapter.l.
        return PaymentMethodsAdapter.l(
            b as PaymentMethodsAdapter,
            c as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder,
            view,
            arguments
        )
    }

    override fun apply(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val eventStore = b as EventStore
        // Statement c runs first. The count must come before the DELETE below, or every dropped
        // total would be zero. For example, 3 rows for one transport produce a single
        // recordDropped(3, ...) call.
        database.compileStatement(c as String).execute()
        val cursor: Cursor = database.rawQuery(
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
            null
        )
        try {
            while (cursor.moveToNext()) {
                val count = cursor.getInt(0)
                val transportName = cursor.getString(1)
                eventStore.recordDropped(count.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName)
            }
        } finally {
            // Closing in finally releases the cursor even if recordDropped throws.
            cursor.close()
        }
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    // Starts automatic event logging once, if both the fetched settings and the user setting allow it.
    override fun onReady() {
        if (CrashReporter.isDisabled(AutoLogLauncher::class.java)) {
            return
        }
        try {
            val appId = c as String
            // A null settings object counts as launch disabled.
            val settings = b as AppSettings?
            val launchEnabled = settings != null && settings.launchEnabled
            val autoLogEnabled = if (!CrashReporter.isDisabled(UserSettings::class.java)) {
                try {
                    UserSettings.instance.ensureInitialized()
                    UserSettings.autoLogSetting.isEnabled()
                } catch (e: Throwable) {
                    CrashReporter.handle(UserSettings::class.java, e)
                    false
                }
            } else {
                false
            }
            if (launchEnabled && autoLogEnabled) {
                val launcher = AutoLogLauncher.instance
                if (CrashReporter.isDisabled(launcher)) {
                    return
                }
                try {
                    if (AutoLogLauncher.started) {
                        return
                    }
                    // The started flag is set before the task is submitted, so later calls return
                    // early instead of queueing a second AutoLogTask.
                    AutoLogLauncher.started = true
                    SdkCore.getExecutor().execute(AutoLogTask(appId, 0))
                } catch (e: Throwable) {
                    CrashReporter.handle(launcher, e)
                }
            }
        } catch (e: Throwable) {
            // Any other failure is reported against AutoLogLauncher instead of reaching the
            // caller.
            CrashReporter.handle(AutoLogLauncher::class.java, e)
        }
    }

    override fun f(imageReader: androidx.camera.core.impl.m0_2) {
        // The imageReader argument is ignored; b is handed to c's f.
        val source = b as ImageSource
        (c as androidx.camera.core.impl.m0_2.a_2).f(source)
    }

    override fun execute(): Any? {
        when (a) {
            // Case 10 records success for the items in c. Other values read c as a map from key
            // string to Int count and record each entry as dropped, so {"a"=2} gives
            // recordDropped(2, ..., "a").
            10 -> {
                val uploader = b as Uploader

                uploader.eventStore.recordSuccess(c as Iterable<*>)
            }

            else -> {
                val uploader = b as Uploader

                val entries = (c as Map<*, *>).entries
                entries.forEach {
                    val value = (it.value as Int).toLong()
                    uploader.metricsStore.recordDropped(value, LogEventDropped.Reason.INVALID_PAYLOD, (it.key as String))
                }
            }
        }
        // Returns null in both branches.
        return null
    }

    override fun onTaskCompleted(model: CardUiModel) {
        // Forwards the recycler view, the context and the model to PayPalSnappingRecyclerView.i.
        PayPalSnappingRecyclerView.i(
            b as PayPalSnappingRecyclerView,
            c as Context,
            model
        )
    }

    override fun onNegativeClick(maker: DialogMaker) {
        // Forwards the transition name, the string and the dialog maker to PayPalContinueButton.h.
        PayPalContinueButton.h(
            b as PEnums.TransitionName,
            c as String,
            maker
        )
    }

    override fun onComplete(task: Task<Any?>) {
        when (a) {
            6 -> {
                val repository = b as DefaultGooglePayRepository
                val retval = c as g1_2<*>

                // c is cast to StateFlowImpl here, so a g1_2 of any other type throws
                // ClassCastException.
                DefaultGooglePayRepository.a(repository, retval as StateFlowImpl<*>, task)
            }

            else -> {
                val activity = b as StripeGooglePayActivity
                val request = c as JSONObject
                StripeGooglePayActivity.o(activity, request, task)
            }
        }
    }

    /**
     * The listener arrives as o, and the event info and load info come from b and c.
     */
    override fun invoke(o: Any?) {
        (o as PlaybackListener).onMediaLoad(b as PlaybackListener.EventInfo, c as MediaLoadInfo)
    }
}
