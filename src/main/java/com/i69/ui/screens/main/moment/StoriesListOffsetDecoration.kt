package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** ItemOffSetDecoration is used for providing the spaces between items in Story Items*/
class StoriesListOffsetDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item, including the first, gets a fixed 25 pixel top gap.
        outRect.top =25
    }
}
