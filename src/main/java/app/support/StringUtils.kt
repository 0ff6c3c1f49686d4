/*
 * The two are used in turn: taggedBuilder tags the logger and starts the line, then
 * appendException adds e.message (the text "null" when it has none) and returns the whole line.
 */
package app.support

import logging.AppLogger

/**
 * Builders for tagged log lines.
 */
object StringUtils {

    /** Sets [tag] on [logger] for its next line and starts the line with [prefix]. */
    fun taggedBuilder(logger: AppLogger, tag: String, prefix: String): StringBuilder {
        logger.tag(tag)
        return StringBuilder(prefix)
    }

    /** Ends [builder]'s line with [e]'s message. */
    fun appendException(e: Exception, builder: StringBuilder): String =
        builder.append(e.message).toString()
}
