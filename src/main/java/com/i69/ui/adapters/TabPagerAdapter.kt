/*
 * Pager adapter whose pages are fragments paired with tab titles, kept in the order added. getItem
 * and getPageTitle index the list directly, so a position outside 0 until pages.size throws. Pages
 * added after the pager has read the count show only after notifyDataSetChanged().
 */
package com.i69.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager) {
    val pages = ArrayList<Pair<String, Fragment>>()
    override fun getItem(position: Int): Fragment {
        return pages[position].second
    }

    fun addFragment(fr: Fragment, title: String) {
        pages.add(Pair(title, fr))
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pages[position].first
    }
}
