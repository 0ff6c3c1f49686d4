/*
 * Gives every RecyclerView item a top offset of 25 pixels and leaves the other three offsets
 * unchanged.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 25
    }
}
