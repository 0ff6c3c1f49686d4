package com.i69.ui.adapters

import android.view.View
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.PayPalCountryPickerAdapter
import popupmenu.MenuList

class IndexedClickListener : View.OnClickListener {

    private val mode: Int
    private val target: Any
    private val index: Int

    constructor(index: Int, mode: Int, target: Any) {
        this.mode = mode
        this.target = target
        this.index = index
    }

    override fun onClick(p0: View?) {

        // Modes: 0 moments playing row, 1 interest item, 3 menu list row, and any other value
        // the country picker (the interest chip's removal is InterestsView's). The target is cast to match
        // the mode.
        when (mode) {
            0 -> {
                val adapter = target as MomentsAdapter
                adapter.playingPosition = index
                // Every row is redrawn, so the row that was playing before also updates.
                adapter.notifyDataSetChanged()

            }
            1 -> {
                (target as InterestAdapter).listener.onItemClick(index)

            }
            3 -> {
                val menuList = target as MenuList
                val listView = menuList.listView
                // The header count is added to the index, so the position matches the ListView's
                // own numbering, which counts header rows. With 1 header, index 0 is reported as
                // position 1.
                menuList.listView.onItemClickListener.onItemClick(listView, p0, listView.headerViewsCount + index, index.toLong())
            }
            else -> {
                PayPalCountryPickerAdapter.h(target as PayPalCountryPickerAdapter, index, p0)
            }
        }
    }
}
