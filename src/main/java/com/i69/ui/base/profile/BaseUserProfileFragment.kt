/*
 * Base profile screen with two gift tabs, received and sent, both built for the user id the
 * subclass supplies. setupListeners sets the header texts and makes a tab tap switch the pager. It
 * links the tab layout to the pager and lets the subclass prepare gift data. It then fills an
 * adapter with received first and sent second and gives every tab a gift icon. The two gift
 * fragments stay in fields, so subclasses can reach them after setup.
 */
package com.i69.ui.base.profile

import android.util.TypedValue
import android.widget.TextView
import binding.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import com.i69.gifts.FragmentRealGifts2
import com.i69.gifts.FragmentSendGifts
import com.i69.isyxtinine.R
import com.i69.ui.adapters.TabPagerAdapter
import app.binding.TabsPagerBinding
import app.callbacks.AppStrings

abstract class BaseUserProfileFragment : BaseBindingFragment<TabsPagerBinding>() {
    var sendGiftsFragment: FragmentSendGifts? = null
    var receivedGiftsFragment: FragmentRealGifts2? = null

    override fun setupListeners() {
        binding?.titleText?.text = AppStrings.firstLabelText
        binding?.subtitleText?.text = AppStrings.secondLabelText
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // This link is made before the adapter is set, so the icon loop below runs only after
        // viewPager.adapter is assigned and the tabs exist.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        setupGiftData()
        val viewPager = binding?.viewPager!!
        val adapter = TabPagerAdapter(childFragmentManager)

        // getUserId is called once per fragment; both get the same id only if it returns a stable
        // value.
        receivedGiftsFragment = FragmentRealGifts2(getUserId())
        sendGiftsFragment = FragmentSendGifts(getUserId())
        adapter.addFragment(
            receivedGiftsFragment!!,
            getString(R.string.received_gift)
        )
        adapter.addFragment(sendGiftsFragment!!, getString(R.string.send_gift))
        viewPager.adapter = adapter

        for (i in 0 until binding?.tabLayout?.tabCount!!) {
            val tab: TabLayout.Tab? = binding?.tabLayout?.getTabAt(i)
            // Treats the tab view's second child as its label; a null child leaves that tab
            // without an icon.
            val v = tab?.view?.getChildAt(1) as TextView?
            v?.compoundDrawablePadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    resources.getDisplayMetrics()
                ).toInt()
            v?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_pink_gift_svg, 0, 0, 0
            )
        }


    }

    abstract fun getUserId(): String
    abstract fun setupGiftData()
}
