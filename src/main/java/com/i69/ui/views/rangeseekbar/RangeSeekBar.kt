/*
 * Every change goes through setValues(left, right), which clamps to the range, snaps, orders and
 * spaces the thumbs, redraws and tells the listener. Touches turn an x position into a value
 * through valueOf and move the nearer thumb; drawing maps values back to x through xOf.
 */
package com.i69.ui.views.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar over [minValue]..[maxValue] with a left and a right thumb. Dragging moves the nearer thumb;
 * the thumbs stay at least [minInterval] apart and snap to [tickCount] steps when that is above 1.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 4 * density
    }
    private val selected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(106, 27, 154)
        strokeWidth = 4 * density
    }
    /**
     * Also insets both track ends, so a thumb at minValue or maxValue stays fully inside the view.
     */
    private val thumbRadius = 10 * density
    private var minValue = 0f
    private var maxValue = 100f
    private var listener: RangeChangeListener? = null

    var leftValue = 0f
        private set
    var rightValue = 100f
        private set
    var minInterval = 0f
        private set
    var tickCount = 0
        private set
    val tickMarkCount get() = tickCount

    /**
     * Re-applies the current values to the new range, so they are clamped and snapped; 20..90
     * under a new range 0..50 becomes 20..50.
     */
    fun setRange(min: Float, max: Float, minInterval: Float, tickCount: Int) {
        minValue = min
        maxValue = max
        this.minInterval = minInterval
        this.tickCount = tickCount
        setValues(leftValue, rightValue)
    }

    /** Sets the range and selects all of it. */
    fun setValues(min: Float, max: Float, minInterval: Float, tickMarkCount: Int) {
        // Setting the range first and then the values makes the listener fire twice.
        setRange(min, max, minInterval, tickMarkCount)
        setValues(min, max)
    }

    fun setValues(left: Float, right: Float) {
        val l = snap(left.coerceIn(minValue, maxValue))
        val r = snap(right.coerceIn(minValue, maxValue))
        leftValue = minOf(l, r)
        // With range 18..80 and minInterval 5, setValues(30, 32) gives 30..35; near the top, (78,
        // 79) gives 78..80, because the right thumb stops at maxValue and the left one is not
        // moved back.
        rightValue = maxOf(maxOf(l, r), minOf(leftValue + minInterval, maxValue))
        invalidate()
        listener?.onRangeChanged()
    }

    fun setSelectedValues(left: Float, right: Float) = setValues(left, right)

    fun setAttribute(left: Float, right: Float) = setValues(left, right)

    /** For a bar used with one thumb: moves the left thumb. */
    fun setValue(value: Float) = setValues(value, maxOf(value, rightValue))

    fun setOnRangeChangedListener(listener: RangeChangeListener) {
        this.listener = listener
    }

    /**
     * With range 0..100 and tickCount 5 the step is 25, so 37 becomes round(1.48)*25 = 25; a
     * tickCount of 0 or 1 leaves values unchanged.
     */
    private fun snap(value: Float): Float {
        if (tickCount <= 1 || maxValue <= minValue) return value
        val step = (maxValue - minValue) / (tickCount - 1)
        return minValue + Math.round((value - minValue) / step) * step
    }

    /**
     * An empty range puts every value at the left end. Example: width 300, radius 30 and range
     * 0..100 put 50 at 30 + 240*0.5 = 150.
     */
    private fun xOf(value: Float): Float {
        val span = width - 2 * thumbRadius
        val fraction = if (maxValue > minValue) (value - minValue) / (maxValue - minValue) else 0f
        return thumbRadius + span * fraction
    }

    private fun valueOf(x: Float): Float {
        val span = width - 2 * thumbRadius
        // Clamped, so a touch past either end reads as minValue or maxValue.
        return minValue + (maxValue - minValue) * ((x - thumbRadius) / span).coerceIn(0f, 1f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((3 * thumbRadius).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, track)
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, selected)
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, selected)
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, selected)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                val value = valueOf(event.x)
                val leftDistance = Math.abs(xOf(leftValue) - event.x)
                val rightDistance = Math.abs(xOf(rightValue) - event.x)
                // On a tie, a touch at or left of the left thumb moves that thumb, so two
                // overlapping thumbs can still be pulled apart in either direction.
                val moveLeft = leftDistance < rightDistance ||
                    (leftDistance == rightDistance && event.x <= xOf(leftValue))
                // Each thumb is held minInterval away from the other before setValues clamps and
                // snaps it.
                if (moveLeft) setValues(minOf(value, rightValue - minInterval), rightValue)
                else setValues(leftValue, maxOf(value, leftValue + minInterval))
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
