/*
 * Adds a fixed 10-pixel gap above every item, and leaves the other sides at zero.
 */
package com.i69.gifts

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GiftSpacingDecoration () : RecyclerView.ItemDecoration(){

  override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
  ) {
    val spacingInPixels=10
    outRect.top=spacingInPixels

  }
}
