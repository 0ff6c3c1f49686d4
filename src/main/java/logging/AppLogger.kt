package logging

import android.util.Log

/**
 * The app's log. A tag set with [tag] applies to the next message on the same thread, as in
 * Timber; untagged messages go out under "I69Logs".
 */
object AppLogger {
    private val nextTag = ThreadLocal<String?>()

    fun tag(tag: String) = nextTag.set(tag)

    private fun print(priority: Int, message: String) {
        Log.println(priority, nextTag.get() ?: "I69Logs", message)
        nextTag.remove()
    }

    fun log(message: String) = print(Log.DEBUG, message)

    fun debug(message: String) = print(Log.DEBUG, message)

    fun verbose(message: String) = print(Log.VERBOSE, message)

    fun info(message: String) = print(Log.INFO, message)

    fun warn(message: String) = print(Log.WARN, message)

    fun error(message: String) = print(Log.ERROR, message)
}
