/*
 * Moves the ViewPager to the page at the selected tab's position; a null pager makes selection do
 * nothing, and unselect or reselect is ignored.
 */
package com.i69.ui.screens.main.moment.momentcomment

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class TabPagerSyncListener(private val viewPager: ViewPager?): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        viewPager?.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
