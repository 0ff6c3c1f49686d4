/*
 * Shows the real gifts in a four-column grid. `setupViews` runs `setupTheme`, which binds a
 * `GiftsAdapter` to `giftList` and then observes the real-gift list that the activity-shared
 * `ChatViewModel` loads for the stored user email. Each emission replaces the list contents,
 * refreshes the adapter and dismisses the loading dialog. A first entry named "error" clears the
 * preferences and restarts the app at the splash screen.
 */
package com.i69.gifts

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FragmentRealGiftsBinding
import binding.BaseBindingFragment
import com.i69.data.models.ModelGifts
import com.i69.ui.adapters.GiftsAdapter
import com.i69.ui.screens.SplashActivity
import com.i69.ui.viewModels.ChatViewModel
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentRealGifts : BaseBindingFragment<FragmentRealGiftsBinding>() {
  /**
   * Scoped to the activity, so other fragments of the same activity share this instance.
   */
  private val viewModel: ChatViewModel by activityViewModels()
  var adapter: GiftsAdapter? = null
  /**
   * The adapter keeps this same list instance, so it is changed in place and never reassigned.
   */
  private val giftList = ArrayList<ModelGifts.Data.AllRealGift>()

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentRealGiftsBinding {
    return FragmentRealGiftsBinding.inflate(
      inflater,
      container, false
    )
  }

  override fun setupViews() {
    setupTheme()
  }

  override fun setupObservers() {
  }

  override fun setupListeners() {
  }

  fun setupTheme() {
    adapter = GiftsAdapter(requireContext(), giftList)
    binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 4)
    binding?.recyclerView?.setHasFixedSize(true)
    binding?.recyclerView?.adapter = adapter
    lifecycleScope.launch {
      showDialog()
      // The `!!` throws if no user email is stored.
      viewModel.getRealGifts(readUserEmail()!!).observe(
        this@FragmentRealGifts,
        Observer { list ->
          giftList.clear()
          // Clearing and then adding all items replaces the whole list on each emission, and a
          // null list throws.
          giftList.addAll(list!!)
          AppLogger.e("list size : ${giftList.size}")
          AppLogger.e("it size : ${list.size}")
          if (giftList.size > 0) {
            // Only the first entry is checked, and a gift named "error" in that slot counts as a
            // failure marker.
            if (giftList[0].giftName == "error") {
              // Clear the stored preferences and restart from the splash screen
              lifecycleScope.launch(Dispatchers.Main) {
                userPreferences?.clear()
                startActivity(
                  Intent(
                    context,
                    SplashActivity::class.java
                  )
                )
                // Closing every activity in the task below this one keeps Back from returning here
                // after the restart.
                requireActivity().finishAffinity()
              }
            }
          }
          adapter?.notifyDataSetChanged()
          dismissDialog()
        }
      )
    }
  }
}
