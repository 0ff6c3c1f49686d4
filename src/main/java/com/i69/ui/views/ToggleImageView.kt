/*
 * A click calls toggle, which flips isChecked, animates the rotation to 180 or 0 degrees and then
 * tells the one stored listener; calling toggle from code does the same.
 */
package com.i69.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An arrow image that flips between checked and unchecked; checked turns it upside down. */
class ToggleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    var isChecked = false
        private set
    private var listener: OnCheckedChangeListener? = null

    init {
        setOnClickListener { toggle() }
    }

    fun toggle() {
        isChecked = !isChecked
        // Animates from the current angle, so a second tap mid-animation turns the arrow back from
        // where it is.
        animate().rotation(if (isChecked) 180f else 0f).start()
        listener?.onCheckedChanged(isChecked)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }
}
