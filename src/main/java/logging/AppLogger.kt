/*
 * A single logger object whose many method names all end in one private write, which picks the tag
 * and passes priority and text to Log.println. A one-shot tag can be set with tag() and is cleared
 * by the next write of any level. The alias properties all return the same object, so chained
 * calls such as logTree.d(...) share the one pending tag.
 */
package logging

import android.util.Log

/**
 * The app's log facade over android.util.Log. tag() names the tag of the next call only, as
 * Timber's tag() does; other calls log under "AppLogger" or the tag they are given.
 */
object AppLogger {
    private const val DEFAULT_TAG = "AppLogger"

    /** The logger itself, as callers that name the log tree reach it. */
    val logTree: AppLogger
        get() = this

    /**
     * Further aliases for the same object, each returning this.
     */
    val logger: AppLogger
        get() = this
    val instance: AppLogger
        get() = this
    val tree: AppLogger
        get() = this
    /**
     * The one-shot tag set by tag(). Every write clears it, even a write that passes its own tag.
     */
    private var nextTag: String? = null

    /**
     * Returns the logger so calls can chain: tag("Net").d("x") logs x under Net, and a following
     * d("y") logs under AppLogger.
     */
    fun tag(tag: String): AppLogger {
        nextTag = tag
        return this
    }

    fun v(message: Any?) = write(Log.VERBOSE, null, message)
    fun verbose(message: Any?) = write(Log.VERBOSE, null, message)

    fun d(message: Any?) = write(Log.DEBUG, null, message)
    fun d(tag: String, message: Any?) = write(Log.DEBUG, tag, message)
    fun debug(message: Any?) = write(Log.DEBUG, null, message)
    fun debug(tag: String, message: Any?) = write(Log.DEBUG, tag, message)
    fun debugWithTag(tag: String, message: Any?) = write(Log.DEBUG, tag, message)
    fun logDebug(message: Any?) = write(Log.DEBUG, null, message)
    fun logTagged(tag: String, message: Any?) = write(Log.DEBUG, tag, message)
    fun log(message: Any?) = write(Log.DEBUG, null, message)
    fun print(message: Any?) = write(Log.DEBUG, null, message)

    fun i(message: Any?) = write(Log.INFO, null, message)
    fun i(tag: String, message: Any?) = write(Log.INFO, tag, message)
    fun info(message: Any?) = write(Log.INFO, null, message)
    fun logInfo(message: Any?) = write(Log.INFO, null, message)

    fun w(message: Any?) = write(Log.WARN, null, message)
    fun w(tag: String, message: Any?) = write(Log.WARN, tag, message)
    fun warn(message: Any?) = write(Log.WARN, null, message)
    fun warn(tag: String, message: Any?) = write(Log.WARN, tag, message)

    fun e(message: Any?) = write(Log.ERROR, null, message)
    fun e(tag: String, message: Any?) = write(Log.ERROR, tag, message)
    /**
     * The throwable's stack trace is appended after a newline, so message and trace go out as one
     * log entry.
     */
    fun e(message: String, t: Throwable) = write(Log.ERROR, null, message + "\n" + Log.getStackTraceString(t))
    fun error(message: Any?) = write(Log.ERROR, null, message)
    fun error(tag: String, message: Any?) = write(Log.ERROR, tag, message)
    fun logE(message: Any?) = write(Log.ERROR, null, message)
    fun logError(message: Any?) = write(Log.ERROR, null, message)

    /**
     * Tag precedence is: an explicit tag, then the pending one-shot tag, then the default. For
     * example, after tag("A"), d("B", m) logs under B and still clears A.
     */
    private fun write(priority: Int, tag: String?, message: Any?) {
        val name = tag ?: nextTag ?: DEFAULT_TAG
        nextTag = null
        // A null message becomes the text null rather than throwing.
        Log.println(priority, name, message.toString())
    }
}
