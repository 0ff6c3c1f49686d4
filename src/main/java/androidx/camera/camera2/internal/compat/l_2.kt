/*
 * Dispatches by integer code to one of nine unrelated actions, casting the four untyped slots to
 * whatever that action expects, so a code paired with the wrong arguments fails with
 * ClassCastException at its first cast. Codes 0 and 1 forward camera capture callbacks. Code 2
 * passes a value to each scheduler in a list. Code 3 refreshes a search result screen, 4 and 6
 * delegate to the private helpers below, 5 resolves a future from a synchronous call, and 7
 * releases a Surface and clears matching references. Any other code reports an error. No state is
 * kept beyond the four slots and the code.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.impl.WorkDatabase
import callbacks.ScheduleCallback
import com.facebook.appevents.ml.ModelManager
import com.i69.data.models.MyPermission
import com.i69.data.models.User
import com.i69.ui.adapters.ActionDispatcher
import com.i69.ui.screens.main.search.result.PageSearchResultFragment
import com.i69.utils.updateVisibility
import com.paypal.checkout.error.ErrorReason
import com.paypal.checkout.error.OnError
import com.paypal.pyplcheckout.data.model.DebugConfigManager
import crash.CrashReporter
import device.DeviceInfoProvider
import org.json.JSONObject
import scheduling.EventScheduler
import app.adapters.AppContextProvider
import session.CameraSessionHolder
import session.CameraSessionTask
import transport.DestinationRecord
import transport.EventDestination
import transport.PendingEvent
import transport.PendingEventRecord
import viewdata.PathIdLogger
import viewdata.UserContentAnalysisHandler
import viewdata.ViewDataFeatures

/**
 * Runs one of several deferred actions; [taskId] picks the action and p1..p4 carry its arguments.
 */
class l_2(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val taskId: Int,
): Runnable {
    override fun run() {
        // Any taskId outside 0..7, including negative values, falls to the else branch, so it must
        // carry the four error-reporting arguments.
        when(taskId){
            0 -> (p1 as i.b_2).a.onCaptureProgressed(p2 as CameraCaptureSession, p3 as CaptureRequest, p4 as CaptureResult)
            1 -> (p1 as i.b_2).a.onCaptureFailed(p2 as CameraCaptureSession, p3 as CaptureRequest, p4 as CaptureFailure)
            2 -> {
                // Unchecked cast: element types are not verified here, so a wrong element type
                // surfaces only when an element is used in the loop.
                val schedulers = p1 as List<androidx.work.impl.l_2>
                for(scheduler in schedulers){
                    scheduler.e((p2 as androidx.work.impl.model.k_2).a)
                }
                // Runs only after every scheduler in the list has been called, and receives the
                // same list object.
                androidx.work.impl.n_2.b(p3 as androidx.work.b_2, p4 as WorkDatabase, schedulers)
            }
            3 -> {
                (p1 as PageSearchResultFragment).usersLockAdapter.updateData(p2 as ArrayList<User>, p3 as MyPermission)
                // The list is cleared and refilled in place, so the object keeps its identity, and
                // notifyDataSetChanged then redraws the whole adapter rather than individual rows.
                p1.users.clear()
                p1.users.addAll(p4 as ArrayList<User>)
                p1.usersAdapter.notifyDataSetChanged()
                // Null-checked calls: if lockedUsersBinding is null, these three visibility
                // updates are skipped without error.
                p1.lockedUsersBinding?.recyclerSecond?.updateVisibility()
                p1.lockedUsersBinding?.recyclerFirst?.updateVisibility()
                p1.lockedUsersBinding?.layoutThird?.updateVisibility()
            }
            4 -> {
                // These bare casts act as smart casts so the typed helper call compiles; each one
                // throws if its slot holds a different type.
                p1 as EventScheduler
                p2 as EventDestination
                p3 as ScheduleCallback
                p4 as PendingEvent
                scheduleEvent(p1,p2,p3,p4)
            }
            5 -> {
                val holder = p1 as CameraSessionHolder
                val output = p2 as androidx.camera.core.x_2
                val task = p3 as CameraSessionTask
                val completer = p4 as CallbackToFutureAdapter.a_2<Void?>
                // On success the completer is resolved with null, and a RuntimeException fails it
                // instead; any other Throwable propagates out of run without completing it.
                try {
                    holder.delegate.execute(output, task)
                    completer.a(null)
                } catch (e: RuntimeException) {
                    completer.b(e)
                }
            }
            6 -> {
                predictEvent(
                    p1 as JSONObject,
                    p2 as String,
                    p3 as UserContentAnalysisHandler,
                    p4 as String,
                )
            }
            7 -> {
                p1 as androidx.camera.view.e_2
                androidx.camera.core.i0_2.a("TextureViewImpl")
                val listener = p1.l
                // The field is read once into a local and cleared after the invoke, so a given
                // listener fires at most once through this path.
                if (listener != null) {
                    listener.a()
                    p1.l = null
                }
                (p2 as Surface).release()
                // Identity comparison: each field is cleared only if it still holds exactly the
                // object passed in p3 or p4, so an object assigned after this task was built is
                // left in place.
                if (p1.g === p3) {
                    p1.g = null
                }
                if (p1.h === p4) {
                    p1.h = null
                }
            }
            else -> {
                DebugConfigManager.a(
                    p1 as OnError,
                    p2 as Exception,
                    p3 as ErrorReason,
                    p4 as DebugConfigManager,
                )
            }
        }
    }
    private fun scheduleEvent(
        self: EventScheduler,
        event: EventDestination,
        callback: ScheduleCallback,
        eventInternal: PendingEvent,
    ){
        // Failures from lookup, preparation or dispatch reach the callback as its argument instead
        // of escaping to the caller.
        try {
            // A missing backend name is reported to the callback as an IllegalArgumentException
            // rather than thrown.
            val transportBackend = self.backends.get(event.backendName())
            if (transportBackend == null) {
                val errorMsg = "Transport backend '" + event.backendName() + "' is not registered"
                EventScheduler.LOGGER.warning(errorMsg)
                callback.onScheduled(IllegalArgumentException(errorMsg))
            } else {
                // Preparation runs on the calling thread, and the prepared value goes to a
                // dispatcher with code 6. onScheduled(null) follows once runGuarded returns.
                val prepared = transportBackend.prepare(eventInternal as PendingEventRecord)
                self.guard.runGuarded(ActionDispatcher(self, 6, event as DestinationRecord, prepared))
                callback.onScheduled(null)
            }
        } catch (e: Exception) {
            EventScheduler.LOGGER.warning("Error scheduling event " + e.message)
            callback.onScheduled(e)
        }
    }
    private fun predictEvent(
        viewData: JSONObject,
        buttonText: String,
        handler: UserContentAnalysisHandler,
        pathId: String,
    ){
        // Returns without work once the crash reporter has flagged this handler class.
        if (CrashReporter.isCrashing(UserContentAnalysisHandler::class.java)) {
            return
        }
        try {
            // Two nested tries: the inner one swallows Exceptions from feature building and
            // prediction, and the outer one passes any remaining Throwable to CrashReporter.
            try {
                // The lowercased app name feeds both the dense and the text features.
                val appName = DeviceInfoProvider.appName(AppContextProvider.applicationContext()).toLowerCase()
                val dense = ViewDataFeatures.denseFeatures(appName, viewData)
                val text = ViewDataFeatures.textFeature(buttonText, handler.screenName, appName)
                // A null dense vector skips prediction entirely and records nothing for pathId.
                if (dense != null) {
                    val predictions = ModelManager.f(
                        ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                        arrayOf(dense),
                        arrayOf(text),
                    )
                    if (predictions != null) {
                        // One input pair is passed, and only element 0 of the result is read.
                        val predictedEvent = predictions[0]
                        PathIdLogger.record(pathId, predictedEvent)
                        // Every label, including "other", is recorded under pathId, but only
                        // labels other than "other" go on to processPrediction.
                        if (predictedEvent != "other") {
                            UserContentAnalysisHandler.processPrediction(predictedEvent, buttonText, dense)
                        }
                    }
                }
            } catch (e: Exception) {
                // prediction failures are ignored
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(UserContentAnalysisHandler::class.java, e)
        }
    }
}
