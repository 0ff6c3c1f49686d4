package com.i69.ui.screens.main.moment

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** Shows the pager page that belongs to the selected tab. */
class PagerTabListener(
    private val pager: ViewPager
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Only selection moves the pager; reselecting or leaving a tab is ignored, so tab positions
     * must match pager page indexes.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        pager.setCurrentItem(tab.position)
    }
}
