/*
 * Orders story edges by createdDate, parsed with the given SimpleDateFormat. Values that fail to
 * parse are treated as null dates and sort first.
 */
package com.i69.ui.screens.main.moment

import app.graphql.GetAllUserMultiStoriesQuery
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date

class MomentDateComparator(private val format: SimpleDateFormat) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        var d1: Date? = null
        var d2: Date? = null
        // Casting a non-null value of another type throws ClassCastException, which is not caught.
        val first = a as GetAllUserMultiStoriesQuery.Edge?
        AppLogger.logTree.info("")
        AppLogger.logTree.debug("")
        try {
            // A null edge, node or date turns into the text "null", which fails to parse and
            // leaves d1 as null.
            d1 = format.parse("${first?.node?.createdDate}")
        } catch (e: Exception) {
            AppLogger.logTree.info("")
            AppLogger.logTree.debug("")
        }

        val second = b as GetAllUserMultiStoriesQuery.Edge?
        AppLogger.logTree.info("")
        AppLogger.logTree.debug("")
        try {
            d2 = format.parse("${second?.node?.createdDate}")
        } catch (e: Exception) {
            AppLogger.logTree.info("")
            AppLogger.logTree.debug("")
        }
        // Nulls come before any date and two nulls compare equal; for example, an unparseable
        // entry sorts ahead of a valid one.
        return compareValues(d1, d2)
    }
}
