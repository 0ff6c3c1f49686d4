/*
 * Draws an image view with a ring stroked around it, padding the image inward so the ring sits in
 * the gap.
 */
package com.i69.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A story avatar: the image inside a coloured ring, as on a story thumbnail. */
class InsLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.rgb(216, 27, 96)
        strokeWidth = 3 * resources.displayMetrics.density
    }

    init {
        // 6 dp on each side keeps the cropped image clear of the 3 dp ring.
        val inset = (6 * resources.displayMetrics.density).toInt()
        setPadding(inset, inset, inset, inset)
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the radius, so half its width comes off each side: a 100 px
        // view with a 6 px stroke gets radius 47, and the ring's outer edge reaches 50.
        val radius = (minOf(width, height) - ring.strokeWidth) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, ring)
    }
}
