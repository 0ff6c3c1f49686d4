/*
 * Adds a fixed 25-pixel gap above every item of the RecyclerView it is attached to.
 */
package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LikesSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the top offset is set; the other sides keep the values passed in.
        outRect.top = 25
    }
}
