/*
 * Keeps a list of chip models parallel to its child views: the n-th model belongs to the n-th
 * child, and that index is the position the listener hears. Each chip's look comes from select,
 * which both the tap handler and setSelectedChip use.
 */
package com.i69.ui.views.chipcloud

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.i69.data.models.IdWithValue
import java.util.Locale

/**
 * A wrapping row of selectable chips, one per [IdWithValue]. A tap toggles the chip and tells the
 * [ChipListener]; [setSelectedChip] selects by chip id without telling it.
 */
open class ChipCloud @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    /**
     * Only addChip adds children, so getChildAt(position) in setSelectedChip finds the view for
     * chips[position].
     */
    private val chips = ArrayList<IdWithValue>()
    private var chipListener: ChipListener? = null
    private var chipWidth = 0

    /**
     * The position is captured when the chip is added and stays valid because chips are never
     * removed; the third chip added always reports 2.
     */
    fun addChip(chip: IdWithValue, selected: Boolean = false) {
        val position = chips.size
        chips.add(chip)
        val view = TextView(context)
        view.text = chipText(chip)
        view.setPadding(spacing * 3, spacing * 2, spacing * 3, spacing * 2)
        if (chipWidth > 0) view.minEms = chipWidth
        // The listener hears onChipClicked before the toggle, then onChipSelected or
        // onChipDeselected for the new state.
        view.setOnClickListener {
            chipListener?.onChipClicked(position)
            select(view, !view.isSelected)
            if (view.isSelected) chipListener?.onChipSelected(position)
            else chipListener?.onChipDeselected(position)
        }
        select(view, selected)
        addView(view)
    }

    fun getChipsList(): List<IdWithValue> = chips

    /**
     * Selects only the first chip with that id; an unknown id does nothing, and the other chips
     * keep their state.
     */
    fun setSelectedChip(id: Int) {
        val position = chips.indexOfFirst { it.id == id }
        if (position >= 0) select(getChildAt(position) as TextView, true)
    }

    fun setChipListener(listener: ChipListener) {
        chipListener = listener
    }

    /** Minimum chip width in ems, applied to the chips added after the call. */
    fun setChipWidth(ems: Int) {
        chipWidth = ems
    }

    /**
     * Reads the locale when the chip is added, so a later language change does not relabel
     * existing chips.
     */
    private fun chipText(chip: IdWithValue) =
        if (Locale.getDefault().language == "fr") chip.valueFr else chip.value

    private fun select(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.background = GradientDrawable().apply {
            cornerRadius = spacing * 4f
            setColor(if (selected) Color.rgb(106, 27, 154) else Color.rgb(238, 238, 238))
        }
        view.setTextColor(if (selected) Color.WHITE else Color.BLACK)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
}
