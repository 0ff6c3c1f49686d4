/*
 * Sends the gifts selected on either of two gift screens. For each screen it merges the selections
 * of two adapters into one list, first-named adapter first. It then passes that list and the
 * fragment to a send function in a lifecycle coroutine.
 */
package com.i69.gifts

import android.view.View
import com.i69.data.models.ModelGifts
import binding.BaseBindingFragment
import androidx.lifecycle.lifecycleScope

class GiftsClickListener(val fragment: BaseBindingFragment<*>, val value: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0: send button of FragmentGifts, otherwise: send button of FragmentUserGifts
        when (value) {
            0 -> {
                // A mismatched value and fragment type throws ClassCastException here.
                with(fragment as FragmentGifts) {
                    val list = arrayListOf<ModelGifts.Data.AllRealGift>()
                    // Missing fragments or adapters are skipped, so the list sent may be empty.
                    virtualGifts?.adapter?.getSelectedGifts()?.let { list.addAll(it) }
                    realGifts?.adapter?.getSelectedGifts()?.let { list.addAll(it) }
                    // launchWhenCreated waits for at least CREATED and drops the send if the
                    // fragment is destroyed.
                    lifecycleScope.launchWhenCreated {
                        sendSelectedGifts(list, fragment)
                    }
                }
            }
            else -> {
                with(fragment as FragmentUserGifts) {
                    val list = arrayListOf<ModelGifts.Data.AllRealGift>()
                    sendGifts?.adapter?.getSelectedGifts()?.let { list.addAll(it) }
                    realGifts2?.adapter?.getSelectedGifts()?.let { list.addAll(it) }
                    lifecycleScope.launchWhenCreated {
                        sendUserSelectedGifts(list, fragment)
                    }
                }
            }
        }
    }
}
