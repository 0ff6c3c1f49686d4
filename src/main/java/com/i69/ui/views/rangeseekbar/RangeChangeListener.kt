/*
 * Receives no values; the listener reads leftValue and rightValue from the bar.
 */
package com.i69.ui.views.rangeseekbar

/** Told each time a [RangeSeekBar]'s selected values change. */
fun interface RangeChangeListener {
    fun onRangeChanged()
}
