/*
 * Gives each RecyclerView item a 25-pixel top offset, as TopSpacingItemDecoration does; the value
 * is not scaled by screen density.
 */
package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingItemDecoration2 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val topSpacing = 25

        outRect.top = topSpacing
    }
}
