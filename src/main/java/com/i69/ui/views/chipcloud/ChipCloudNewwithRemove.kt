/*
 * Each added chip is a purple TextView showing the model's value; the model is not stored, and a
 * tap removes only that view without telling any listener.
 */
package com.i69.ui.views.chipcloud

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import com.i69.data.models.IdWithValue

/** A wrapping row of chips, each with a remove mark that takes the chip out of the row. */
class ChipCloudNewwithRemove @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    fun addChip(chip: IdWithValue) {
        val view = TextView(context)
        // Always shows value, never the French text, whatever the locale.
        view.text = "${chip.value}  ✕"
        view.setTextColor(Color.WHITE)
        view.setPadding(spacing * 3, spacing * 2, spacing * 3, spacing * 2)
        view.background = GradientDrawable().apply {
            cornerRadius = spacing * 4f
            setColor(Color.rgb(106, 27, 154))
        }
        // Removing the view lets the later chips move back into the freed space on the next
        // layout.
        view.setOnClickListener { removeView(view) }
        addView(view)
    }
}
