/*
 * Pages the feed on scroll. While the fragment reports another page, it compares the recycler
 * view's bottom with the scroll view's visible bottom and requests the next page when the two
 * meet.
 */
package com.i69.ui.screens.main.profile.subitems

import androidx.core.widget.NestedScrollView

class FeedsScrollListener(val feedsFragment: FeedsFragment) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        i: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // The page and cursors are read before the check and passed unchanged to allusermoments1.
        val page = feedsFragment.page
        val endCursors = feedsFragment.endCursors

        if (feedsFragment.hasNextPage) {
            val totalHeight =
                feedsFragment.binding?.recyclerView?.bottom
            if (totalHeight != null) {
                val currentScroll =
                    (((feedsFragment.binding?.scrollView?.height)?.plus(
                        feedsFragment.binding?.scrollView?.scrollY ?: 0
                    ))
                        ?: 0)
                // Example: a list bottom of 2400 with a scroll view height of 800 at scrollY 1600
                // gives 0 and triggers a load; any nonzero gap, positive or negative, does not.
                val buffer = totalHeight - currentScroll
                // Bottom of the list reached: load the next page
                if (buffer == 0) {
                    feedsFragment.allusermoments1(feedsFragment.userId, page, endCursors)
                }
            }
        }
    }
}
