/*
 * Adds fixed spacing around each RecyclerView item: 20 above, 10 below and 20 on the left.
 */
package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom margins for item view.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The offsets are raw pixels, so the spacing does not scale with screen density.
        outRect.top = 20
        outRect.bottom = 10
        outRect.left = 20
    }
}
