package com.i69.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.i69.ui.views.chipcloud.FlowLayout

/**
 * A cloud of interest chips followed by an add button. Taps on the add button go to the add
 * button listener; [listener] is the screen that owns the interests the chips show.
 */
class InterestsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val cloud = FlowLayout(context)
    private val addButton = TextView(context).apply {
        text = "+"
        textSize = 22f
        setTextColor(Color.rgb(106, 27, 154))
        setPadding(24, 0, 24, 0)
    }

    /** The screen whose interest list the chips show. */
    interface Listener

    var listener: Listener? = null
        private set

    init {
        orientation = HORIZONTAL
        addView(cloud, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(addButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setInterests(interests: List<String>) {
        cloud.removeAllViews()
        for (interest in interests) {
            cloud.addView(TextView(context).apply {
                text = interest
                setTextColor(Color.BLACK)
                setPadding(16, 8, 16, 8)
                setBackgroundColor(Color.rgb(238, 238, 238))
            })
        }
    }

    fun setOnAddButtonClickListener(listener: View.OnClickListener) {
        addButton.setOnClickListener(listener)
    }

    fun setOnChipClickListener(listener: Listener) {
        this.listener = listener
    }
}
