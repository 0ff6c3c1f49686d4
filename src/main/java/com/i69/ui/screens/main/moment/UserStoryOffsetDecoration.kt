package com.i69.ui.screens.main.moment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** UserStoryOffsetDecoration class is used to set the offset between items*/
class UserStoryOffsetDecoration :RecyclerView.ItemDecoration(){
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Adds a fixed 25 pixel gap above every item, including the first.
        outRect.top = 25
    }
}
