/*
 * Item decoration that adds a 25 pixel gap above every RecyclerView item and leaves the other
 * sides at zero.
 */
package com.i69.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProfileItemOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = 25
    }
}
