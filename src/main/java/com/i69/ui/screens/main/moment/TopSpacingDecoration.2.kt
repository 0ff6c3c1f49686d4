/*
 * Adds a 25-pixel gap above every item of the RecyclerView it is attached to, and leaves the other
 * sides at zero.
 */
package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The value is in raw pixels, not dp, so the visible gap changes with screen density.
        outRect.top = 25 // Set only for the top
    }
}
