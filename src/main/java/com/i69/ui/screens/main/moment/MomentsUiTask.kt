/*
 * Runs one of three UI steps on a UserMomentsFragment, chosen by kind: 0 hides the shimmer and
 * posts kind 1 to the UI thread, 1 animates the scroll view while hiding and stopping the shimmer,
 * and any other kind clicks the new-post check button.
 */
package com.i69.ui.screens.main.moment

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.i69.utils.hide

class MomentsUiTask(private val fragment: UserMomentsFragment, private val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                fragment.binding?.shimmerMoments?.visibility = View.GONE
                fragment.activity?.runOnUiThread(MomentsUiTask(fragment, 1))
            }
            1 -> {
                // RecyclerView children are excluded, so list items are not animated by this
                // transition.
                TransitionManager.beginDelayedTransition(fragment.binding?.scrollView, AutoTransition().excludeChildren(RecyclerView::class.java, true))
                fragment.binding?.shimmerMoments?.let {
                    it.hide()
                    it.stopShimmer()
                }

            }
            else -> {
                fragment.binding?.btnNewPostCheck?.performClick()
            }
        }
    }
}
