/*
 * Gives every notification row 20 pixels of space above, left and right, and 10 pixels below. The
 * values are raw pixels, not dp.
 */
package com.i69.ui.screens.main.notification

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NotificationItemSpacing : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 20
        outRect.bottom = 10
        outRect.left = 20
        outRect.right = 20
    }
}
