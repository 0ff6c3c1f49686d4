/*
 * Page change listener for the profile pager that records the fragment's current page. Only when a
 * different page is selected does it pause video on the feeds and moments tabs and clear their
 * playing position. Scroll callbacks do nothing.
 */
package com.i69.profile

import androidx.viewpager.widget.ViewPager

internal class ProfilePageChangeListener(private val fragment: UserProfileFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Reselecting the current page skips the reset. currentPage is updated in both cases, so
        // the next call compares against this position.
        if (fragment.currentPage != position) {
            // Stop playback and reset the playing item on both tabs when the page changes
            fragment.profileViewModel().apply {
                feedsFragment?.let { s ->
                    if (s.exoPlayer.isPlaying) {
                        s.exoPlayer.pause()
                    }
                    s.adapter?.apply {
                        // -1 means no item is playing, and notifyDataSetChanged rebinds all rows
                        // with that value.
                        playingPosition = -1
                        notifyDataSetChanged()
                    }
                }
                momentsFragment?.let { s ->
                    if (s.exoPlayer?.isPlaying == true) {
                        s.exoPlayer?.pause()
                    }
                    s.adapter?.apply {
                        playingPosition = -1
                        notifyDataSetChanged()
                    }
                }
            }
        }
        fragment.currentPage = position
    }
}
