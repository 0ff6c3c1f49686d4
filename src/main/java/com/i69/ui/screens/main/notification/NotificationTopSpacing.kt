/*
 * Adds 25 pixels above every item of the RecyclerView and leaves the other three sides at zero.
 */
package com.i69.ui.screens.main.notification

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NotificationTopSpacing : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 25
    }
}
