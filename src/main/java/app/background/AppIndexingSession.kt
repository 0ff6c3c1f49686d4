/*
 * Process-wide app indexing state: a lazily created random session id, atomic flags, and handles
 * to a sensor manager and indexing handler. DispatchRunnable's task 0 fills and clears these from
 * the server reply.
 */
package app.background

import android.hardware.SensorManager
import crash.CrashReporter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object AppIndexingSession {
    @JvmField
    val indexingTrigger: IndexingTrigger = IndexingTrigger()

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var indexingManager: IndexingHandler? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    val shouldCheck: AtomicBoolean = AtomicBoolean(true)

    @JvmField
    val indexingEnabled: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    @Volatile
    var initialized: Boolean = false

    /**
     * Yields null while CrashReporter has this class disabled or if creation throws; otherwise
     * creates one UUID and reuses it until sessionId is cleared.
     */
    @JvmStatic
    fun getSessionId(): String? {
        if (CrashReporter.isDisabled(AppIndexingSession::class.java)) {
            return null;
        }
        try {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            return sessionId;
        } catch (throwable: Throwable) {
            CrashReporter.handleThrowable(AppIndexingSession::class.java, throwable);
            return null;
        }
    }
}
