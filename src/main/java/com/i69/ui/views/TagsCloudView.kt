/*
 * Replaces its children with one rounded grey chip per string, in list order, so each setTags call
 * drops the earlier tags; padding and corner radius scale with the inherited spacing, which is in
 * pixels.
 */
package com.i69.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.i69.ui.views.chipcloud.FlowLayout

/** Shows a list of words as a wrapping cloud of tags. */
class TagsCloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    fun setTags(tags: List<String>) {
        // Clears first, so an empty list leaves an empty cloud.
        removeAllViews()
        for (tag in tags) {
            addView(TextView(context).apply {
                text = tag
                setTextColor(Color.BLACK)
                setPadding(spacing * 3, spacing * 2, spacing * 3, spacing * 2)
                background = GradientDrawable().apply {
                    cornerRadius = spacing * 4f
                    setColor(Color.rgb(238, 238, 238))
                }
            })
        }
    }
}
