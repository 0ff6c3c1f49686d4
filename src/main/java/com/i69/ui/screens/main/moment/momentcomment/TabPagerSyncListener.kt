package com.i69.ui.screens.main.moment.momentcomment

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Moves the pager to the index of the newly selected tab; reselection and unselection change
 * nothing, and a null pager is skipped.
 */
class TabPagerSyncListener(private val viewPager: ViewPager?): TabLayout.d_2 {
    override fun a(tab: TabLayout.g_2) {
        viewPager?.currentItem = tab.d
    }

    override fun b(tab: TabLayout.g_2) {
    }

    override fun c(tab: TabLayout.g_2) {
    }
}
