/*
 * Gives every item in a RecyclerView the same fixed top gap and leaves its other sides untouched.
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
        // The value is in raw pixels, not dp, so the visible gap varies with screen density.
        val spaceInPixels = 25
        outRect.top = spaceInPixels
    }
}
