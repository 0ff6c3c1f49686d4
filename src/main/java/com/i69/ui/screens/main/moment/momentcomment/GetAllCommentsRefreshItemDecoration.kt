/*
 * Adds a fixed 25-pixel gap above every item of the RecyclerView it decorates.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GetAllCommentsRefreshItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 25
    }
}
