/*
 * Builds a profile screen with title text and two tabbed gift pages. setupListeners fills in the
 * titles, ties the TabLayout to the ViewPager, runs the subclass hook setupContent, and then gives
 * the pager an adapter holding real gifts followed by virtual gifts.
 */
package com.i69.ui.base.profile

import com.google.android.material.tabs.TabLayout
import com.i69.gifts.FragmentRealGifts
import com.i69.gifts.FragmentVirtualGifts
import com.i69.isyxtinine.R
import com.i69.ui.adapters.TabPagerAdapter
import app.binding.TabsPagerBinding
import app.callbacks.AppStrings
import binding.BaseBindingFragment

abstract class BaseProfileFragment : BaseBindingFragment<TabsPagerBinding>() {

    /**
     * These are set each time setupListeners runs, so subclasses can reach the gift pages
     * afterwards; they are null before that.
     */
    var virtualGifts: FragmentVirtualGifts? = null
    var realGifts: FragmentRealGifts? = null

    override fun setupListeners() {

        binding?.titleText?.text = AppStrings.titleText
        binding?.subtitleText?.text = AppStrings.subtitleText


        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        with(binding) {

            this?.tabLayout?.setupWithViewPager(this?.viewPager)

            setupContent()

            // This throws if the binding or its pager is still null at this point.
            val viewPager = binding?.viewPager!!
            val adapter = TabPagerAdapter(childFragmentManager)

            realGifts = FragmentRealGifts()
            virtualGifts = FragmentVirtualGifts()

            // Insertion order fixes the positions: real gifts sit at tab 0 and virtual gifts at
            // tab 1.
            adapter.addFragment(realGifts!!, getString(R.string.real_gifts))
            adapter.addFragment(virtualGifts!!, getString(R.string.virtual_gifts))

            viewPager.adapter = adapter


        }


    }

    abstract fun setupContent()


}
