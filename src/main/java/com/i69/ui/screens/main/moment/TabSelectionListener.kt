/*
 * Keeps a ViewPager in step with a TabLayout: selecting a tab moves the pager to the page at the
 * same index, while unselect and reselect do nothing.
 */
package com.i69.ui.screens.main.moment

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val pager: ViewPager) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        pager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
