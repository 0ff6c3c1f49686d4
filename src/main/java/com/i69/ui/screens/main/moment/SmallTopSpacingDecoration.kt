/*
 * Gives each item of the RecyclerView it is attached to a fixed gap above it and no other offset.
 */
package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Left, right and bottom keep their values, so only the top changes.
 */
class SmallTopSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets are raw pixels, so every item gets 10 px above it.
        outRect.top = 10
    }
}
