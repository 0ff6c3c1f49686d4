/*
 * Reports not-responding errors of the running app. Given an ActivityManager, it finds the
 * error-state entries for this process, takes a snapshot of the main thread's stack as a JSON
 * array of frame strings, and passes a stack not seen before to InstrumentData. lastReportedStack
 * persists across calls.
 */
package diagnostics

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.camera.camera2.internal.m_2
import com.facebook.internal.instrument.InstrumentData
import crash.CrashReporter
import org.json.JSONArray
import util.ImageLoadedCallback
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrMonitor {
    @JvmField
    val throttle = m_2(12)
    @JvmField
    val uid = Process.myUid()
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastReportedStack = ""

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        // When CrashReporter reports this class as disabled, the error states are not queried at
        // all.
        if (CrashReporter.isDisabled(AnrMonitor::class.java))
            return

        try {
            // Each not-responding entry of this process is reported once per distinct main-thread stack
            activityManager.processesInErrorState
                ?.filter { it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && it.uid == uid }
                ?.forEach {
                    val mainThread = Looper.getMainLooper().thread
                    // The stack is read at the time of this call, not when the error arose, so
                    // several entries in one call usually see the same stack and only the first is
                    // sent.
                    val stackTrace = mainThread.stackTrace
                        .fold(JSONArray()) { array, trace -> array.put(trace.toString()) }
                        .toString()

                    if (stackTrace != lastReportedStack && ImageLoadedCallback.isReportableThread(mainThread)) {
                        lastReportedStack = stackTrace
                        InstrumentData.Builder.build(it.shortMsg, stackTrace)
                            .b()
                    }
                }
        } catch (e: Throwable) {
            // Any failure, whether from the system service, the stack capture or the report
            // builder, is logged here rather than passed to the caller.
            CrashReporter.logException(AnrMonitor::class.java, e)
        }
    }
}
