/*
 * Fills the width it is given and derives its height from the drawable's aspect ratio, or measures
 * normally when there is no drawable of positive size.
 */
package com.i69.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view as wide as it is allowed to be and as tall as its image's aspect ratio needs. */
class ResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Multiplies before dividing so integer math keeps its precision: width 1000 with a
        // 400x300 image gives 1000*300/400 = 750.
        setMeasuredDimension(width, width * image.intrinsicHeight / image.intrinsicWidth)
    }
}
