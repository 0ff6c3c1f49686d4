package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** ItemOffSetDecoration is used for providing the spaces between items in Story Items*/
class StoriesOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The value is in pixels, not dp, so the gap looks smaller on denser screens.
        outRect.top = 25
    }
}
