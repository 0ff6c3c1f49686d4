/*
 * Scrolls the fragment's contentScroll view to its bottom when run; both mode values do the same
 * fullScroll, and a null binding does nothing.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.view.View
import app.binding.PostDetailBinding

class ScrollToBottomRunnable(private val fragment: MomentAddCommentFragment, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> ((fragment.binding) as PostDetailBinding?)?.contentScroll?.fullScroll(View.FOCUS_DOWN)
            else -> {
                ((fragment.binding) as PostDetailBinding?)?.contentScroll?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
