/*
 * Runs one action chosen by taskType on target, with a second object, argument, supplying the data
 * the action needs. Codes 0 to 14 have branches, and any other code completes a WorkTask with
 * argument. Both objects must have the runtime types their branch casts to; a mismatch surfaces as
 * ClassCastException only when run. Task 11 does not act directly but posts a new task 9 onto a
 * handler, and tasks 0, 1 and 5 skip their work while CrashReporter has the related class
 * disabled.
 */
package app.background

import app.adapters.AppContextProvider
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.s0_2
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.c_2
import androidx.media3.exoplayer.audio.g_2
import androidx.media3.ui.PlayerView
import androidx.work.impl.utils.futures.AbstractFuture
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import events.EventLogger
import crash.CrashReporter
import remote.RemoteEventSender
import helper.ActivityHelper
import helper.Closeable
import views.ViewDataHandler
import camera.CameraSessionHolder
import camera.SurfaceCallback
import camera.SurfaceRenderer
import media.MediaUtil
import constraints.ConstraintController
import work.WorkerFuture
import futures.WorkTask
import java.util.Timer
import java.util.TimerTask

class TaskRunnable(@JvmField val taskType: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskType) {
            0 -> {
                // Logs eventName with its parameters through a fresh EventLogger on the
                // application context; failures go to CrashReporter under EventTracker.
                val eventName = target as String
                val parameters = argument as Bundle
                if (!CrashReporter.isDisabled(EventTracker::class.java)) {
                    try {
                        val context = AppContextProvider.getApplicationContext()
                        EventLogger(context, null).logEvent(eventName, parameters)
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(EventTracker::class.java, e)
                    }
                }
            }
            1 -> {
                val indexer = target as IndexingHandler
                val indexingTask = argument as TimerTask
                if (!CrashReporter.isDisabled(IndexingHandler::class.java)) {
                    try {
                        // The task passed in must not have been scheduled or cancelled before,
                        // since a TimerTask may be scheduled only once; the resulting exception is
                        // swallowed here.
                        try {
                            // Replace any running timer with a new one that runs the task every second
                            val timer = indexer.timer
                            timer?.cancel()
                            // Cleared before the new timer starts, so the first run, which comes
                            // with no delay, sees null.
                            indexer.previousState = null
                            val newTimer = Timer()
                            newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            indexer.timer = newTimer
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(IndexingHandler::class.java, e)
                    }
                }
            }
            2 -> {
                val holder = target as CameraSessionHolder
                val executor = holder.executor
                val output = argument as s0_2
                val surface = output.T0(executor, SurfaceCallback(holder, output))
                val renderer = holder.renderer
                renderer.verifyState(true)
                renderer.prepare()
                val outputSurfaces = renderer.outputSurfaces
                // An existing entry is left as it is; only a new surface gets DEFAULT_OUTPUT, and
                // holder.surfaces then maps output to that surface either way.
                if (!outputSurfaces.containsKey(surface)) {
                    outputSurfaces.put(surface, SurfaceRenderer.DEFAULT_OUTPUT)
                }
                holder.surfaces.put(output, surface)
            }
            // Callbacks are appended in call order; nothing here runs them.
            3 -> (target as CameraSessionHolder).pendingCallbacks.add(argument as CameraSessionHolder.SessionCallback)
            // Finishes the job with wantsReschedule false, so JobScheduler does not reschedule it.
            4 -> {
                val id = JobInfoSchedulerService.a;
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            5 -> {
                val applicationId = target as String
                val event = argument as AppEvent
                if (!CrashReporter.isDisabled(RemoteEventSender::class.java)) {
                    try {
                        // The single event is wrapped in a one-item list and sent as
                        // CUSTOM_APP_EVENTS for applicationId; inner failures are reported under
                        // RemoteServiceWrapper, outer ones under RemoteEventSender, and either
                        // class being disabled skips the send.
                        val events = listOf(event)
                        if (!CrashReporter.isDisabled(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.a.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, applicationId, events)
                            } catch (e: Throwable) {
                                CrashReporter.handleThrowable(RemoteServiceWrapper::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(RemoteEventSender::class.java, e)
                    }
                }
            }
            6 -> {
                target as ActivityHelper.ActivityCallback
                (argument as Closeable).release()
            }
            7 -> {
                val queriedEvent = target as String
                val buttonText = argument as String
                ViewDataHandler.handleEvent(queriedEvent, buttonText, FloatArray(0))
            }
            8 -> (target as PreviewView.a).`this$0`.k.a(argument as SurfaceRequest)
            9 -> {
                val dispatcher = target as c_2.a_2
                val sdkLevel = MediaUtil.sdkLevel
                dispatcher.b.i(argument as AudioSink.a_2)
            }
            10 -> {
                val dispatcher = target as c_2.a_2
                val sdkLevel = MediaUtil.sdkLevel
                dispatcher.b.q(argument as Exception)
            }
            11 -> {
                // Forward to the event dispatcher's handler, if it has one
                val dispatcher = ((target as AudioSink.b_2) as g_2.b_2).`this$0`.Q3
                // Reposting as task 9 runs it on that handler's looper thread; with no handler the
                // argument is silently dropped.
                val handler = dispatcher.a
                if (handler != null) {
                    handler.post(TaskRunnable(9, dispatcher, argument as AudioSink.a_2))
                }
            }
            12 -> PlayerView.a(target as PlayerView, argument as Bitmap)
            13 -> {
                // State is read from controller.currentState once per listener, in list order; an
                // empty list does nothing.
                val listeners = target as List<androidx.work.impl.constraints.a_2<Any?>>
                val controller = argument as ConstraintController
                for (listener in listeners) {
                    listener.a(controller.currentState)
                }
            }
            14 -> {
                val workerFuture = target as WorkerFuture
                val future = argument as androidx.work.impl.utils.futures.a_2<Any?>
                // If settableFuture's a holds an AbstractFuture.b_2, future is cancelled with
                // interruption allowed; otherwise it is completed with the result of worker.a().
                if (workerFuture.settableFuture.a is AbstractFuture.b_2) {
                    future.cancel(true)
                } else {
                    future.k(workerFuture.worker.a())
                }
            }
            else -> (target as WorkTask).complete(argument as CallbackToFutureAdapter.a_2<Any?>)
        }
    }
}
