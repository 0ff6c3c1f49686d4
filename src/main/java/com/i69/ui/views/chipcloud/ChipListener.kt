/*
 * Fired in order on each tap: clicked first, then selected or deselected.
 */
package com.i69.ui.views.chipcloud

/** Hears taps on the chips of a [ChipCloud]; positions are indexes into its chips list. */
interface ChipListener {
    fun onChipClicked(position: Int)
    fun onChipSelected(position: Int)
    fun onChipDeselected(position: Int)
}
