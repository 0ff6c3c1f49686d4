/*
 * Both passes apply the same greedy rule: a child goes on the current row unless its width would
 * pass the inner width, and every child is followed by one spacing gap. onMeasure totals the rows
 * into a size; onLayout repeats the walk with the final width and places each row by gravity.
 */
package com.i69.ui.views.chipcloud

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right and wraps them onto new rows; [gravity] places each row.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    enum class Gravity { LEFT, RIGHT, CENTER }

    var gravity: Gravity = Gravity.LEFT
        set(value) {
            field = value
            requestLayout()
        }

    /** Space between chips, in pixels. */
    protected val spacing = (4 * resources.displayMetrics.density).toInt()

    /**
     * Example: inner width 200, spacing 10 and three 80x40 children: the row runs 90, then 180,
     * then 260 would pass 200, so the third wraps; width 170, height 40+10+40 = 90.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an unspecified width there is no limit to wrap at, so every child stays on one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var rowWidth = 0
        var rowHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // rowWidth > 0 puts a child wider than the row on a row of its own instead of leaving
            // an empty row before it.
            if (!unbounded && rowWidth > 0 && rowWidth + child.measuredWidth > maxWidth) {
                // Each child added a trailing gap, so one spacing is taken off the row's width.
                width = maxOf(width, rowWidth - spacing)
                height += rowHeight + spacing
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        width = maxOf(width, rowWidth - spacing)
        height += rowHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Its wrap test must match onMeasure's, or the rows placed here would not fit the measured
     * height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var row = ArrayList<android.view.View>()
        var rowWidth = 0
        var top = paddingTop
        fun placeRow() {
            val used = rowWidth - spacing
            // For a 170 px row in 200 px, RIGHT shifts it by 30 and CENTER by 15.
            var left = paddingLeft + when (gravity) {
                Gravity.LEFT -> 0
                Gravity.RIGHT -> maxWidth - used
                Gravity.CENTER -> (maxWidth - used) / 2
            }
            var rowHeight = 0
            for (child in row) {
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                left += child.measuredWidth + spacing
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
            top += rowHeight + spacing
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (row.isNotEmpty() && rowWidth + child.measuredWidth > maxWidth) {
                placeRow()
                row = ArrayList()
                rowWidth = 0
            }
            row.add(child)
            rowWidth += child.measuredWidth + spacing
        }
        if (row.isNotEmpty()) placeRow()
    }
}
