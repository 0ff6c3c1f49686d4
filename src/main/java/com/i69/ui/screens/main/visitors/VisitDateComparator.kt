/*
 * Comparator over visit entries that sorts them newest first by parsing their timestamps with the
 * owning fragment's date format. Mode 0 expects UserVisiting items and a VisitingFragment, and any
 * other mode expects UserVisitor items and a VisitorsFragment.
 */
package com.i69.ui.screens.main.visitors

import binding.BaseBindingFragment
import app.graphql.GetUserQuery

class VisitDateComparator(private val fragment: BaseBindingFragment<*>, private val mode: Int) :
    (Any?, Any?) -> Int {
    override operator fun invoke(o1: Any?, o2: Any?): Int {
        when (mode) {
            0 -> {
                o1 as GetUserQuery.UserVisiting
                o2 as GetUserQuery.UserVisiting

                // Parsing o2 first and comparing it with o1 reverses the order, so a visit at
                // 10:00 sorts before one at 09:00.
                val t1 = (fragment as VisitingFragment).utcDateFormat.parse(o2.datetimeVisiting)
                val t2 = fragment.utcDateFormat.parse(o1.datetimeVisiting)
                return t1!!.compareTo(t2)
            }

            else -> {
                o1 as GetUserQuery.UserVisitor
                o2 as GetUserQuery.UserVisitor
                val t1 = (fragment as VisitorsFragment).serverDateFormat.parse(o2.datetime)
                val t2 = (fragment.serverDateFormat).parse(o1.datetime)
                return t1!!.compareTo(t2)
            }
        }
    }
}
