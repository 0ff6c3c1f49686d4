/*
 * Handles taps that choose an entry by index, and the mode decides how target is cast and used.
 * Modes 0 and 1 store index as the selected position of a list adapter and redraw the whole list.
 * Mode 2 opens InterestListActivity for a profile fragment. Any other mode passes the entry at
 * index to c_2.b, unless that entry is already selected, and then dismisses controlView.k.
 */
package com.i69.ui.adapters

import android.content.Intent
import android.view.View
import androidx.media3.ui.c_2
import com.i69.ui.base.profile.BaseEditProfileFragment
import com.i69.ui.screens.interest.InterestListActivity

class InterestClickListener(
    private val index: Int,
    private val mode: Int,
    private val target: Any,
) : View.OnClickListener {

    override fun onClick(p0: View?) {

        when (mode) {
            0 -> {
                val adapter = target as MediaListAdapter
                adapter.selectedPosition = index
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = target as InterestChipAdapter
                adapter.selectedPosition = index
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val fragment = target as BaseEditProfileFragment
                val values = fragment.getInterestedInValues(index)
                val intent = Intent(
                    fragment.requireContext(),
                    InterestListActivity::class.java
                )
                // The values are copied into an ArrayList so they can go in as a serializable
                // extra, and the launch goes through the fragment's interestLauncher.
                val items = ArrayList<String>()
                items.addAll(values)
                intent.putExtra("EXTRA_INTEREST_TYPE", index)
                intent.putExtra("EXTRA_INTEREST_VALUE", items)
                fragment.interestLauncher.launch(intent)
            }
            else -> {
                val speedAdapter = target as c_2.d_2
                val selectedIndex = speedAdapter.c
                val controlView = speedAdapter.`this$0`
                // Choosing the entry that is already selected skips the change, but the popup is
                // still dismissed.
                if (index != selectedIndex) {
                    c_2.b(controlView, speedAdapter.b[index])
                }

                controlView.k.dismiss()
            }
        }
    }

}
