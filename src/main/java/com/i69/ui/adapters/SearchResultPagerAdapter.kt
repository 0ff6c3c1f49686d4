/*
 * Builds one search-result page per title, passing the title to the page and its index as
 * "ARG_PAGE_ID".
 */
package com.i69.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.i69.ui.screens.main.search.result.PageSearchResultFragment

class SearchResultPagerAdapter(fragment: Fragment,val pageTitles:Array<String>) : FragmentStateAdapter(fragment) {
    val fragments: ArrayList<PageSearchResultFragment> = ArrayList<PageSearchResultFragment>()
    override fun getItemCount(): Int {
        return pageTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        val page = PageSearchResultFragment(pageTitles[position])
        page.arguments = androidx.core.os.bundleOf("ARG_PAGE_ID" to position)
        // Every page this method creates is appended to fragments, in creation order.
        fragments.add(page)
        return page
    }
}
