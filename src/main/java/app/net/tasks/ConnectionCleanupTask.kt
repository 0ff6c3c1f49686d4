/*
 * A queue task that does one of two jobs, chosen by constructor. Kind 0 invokes a callback and
 * returns -1. Kind 1 makes one pass over the connections in the pool given as h_2: it evicts at
 * most one idle connection and returns a delay in nanoseconds.
 */
package app.net.tasks

import bk.SocketUtils
import lj.ActionCallback
import okhttp3.internal.connection.f_2
import okhttp3.internal.connection.h_2

class ConnectionCleanupTask : QueueTask {
    @JvmField val kind: Int
    @JvmField val payload: Any

    constructor(pool: h_2, name: String) : super(name, true) {
        kind = 1
        payload = pool
    }

    constructor(
            name: String,
            callback: ActionCallback
    ) : super(name, true) {
        kind = 0
        payload = callback
    }

    override fun runOnce(): Long = when (kind) {
        0 -> {
            (payload as ActionCallback).invoke()
            -1L
        }
        else -> {
            val connPool = payload as h_2
            val nanos = System.nanoTime()
            var longestIdleDurationNs = Long.MIN_VALUE
            var longestIdleConnection: f_2? = null
            var inUseConnectionCount = 0
            var idleConnectionCount = 0
            for (connection in connPool.e) {
                synchronized(connection) {
                    // A positive result from connPool.b marks the connection in use. Otherwise it
                    // is idle, with an idle time of now minus its q timestamp, and the longest of
                    // these is tracked.
                    if (connPool.b(connection, nanos) > 0) {
                        inUseConnectionCount++
                    } else {
                        idleConnectionCount++
                        val idleDurationNs = nanos - connection.q
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleDurationNs = idleDurationNs
                            longestIdleConnection = connection
                        }
                    }
                }
            }
            when {
                // Evicts when the longest idle time reaches connPool.b or when idle connections
                // outnumber connPool.a. For example, with a limit of 5 and 6 idle connections, the
                // longest-idle one goes even if its idle time is short.
                longestIdleDurationNs >= connPool.b || idleConnectionCount > connPool.a -> {
                    val connection = longestIdleConnection!!
                    var removed = false
                    synchronized(connection) {
                        // Rechecks under the lock that p is still empty and q is unchanged since
                        // the scan (q plus the idle time still equals nanos), so a connection
                        // taken into use meanwhile is kept.
                        if (connection.p.isEmpty() && connection.q + longestIdleDurationNs == nanos) {
                            connection.j = true
                            connPool.e.remove(connection)
                            removed = true
                        }
                    }
                    // Only an evicted connection gets its socket closed.
                    if (removed) {
                        SocketUtils.closeQuietly(connection.d!!)
                        // Once the pool holds no connections, connPool.c's tasks are cancelled.
                        if (connPool.e.isEmpty()) {
                            connPool.c.cancelAll()
                        }
                    }
                    // Returns 0 whether or not a connection was removed.
                    0L
                }
                // Returns the time until the longest-idle connection reaches the limit; for
                // example, a 5-minute limit with 2 minutes idle gives 3 minutes.
                idleConnectionCount > 0 -> connPool.b - longestIdleDurationNs
                // With only in-use connections, a full limit passes before the next pass; an empty
                // pool yields -1.
                inUseConnectionCount > 0 -> connPool.b
                else -> -1L
            }
        }
    }

}
