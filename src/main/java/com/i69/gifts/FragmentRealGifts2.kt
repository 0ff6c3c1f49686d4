package com.i69.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingFragment
import app.binding.FragmentRealGiftsBinding
import com.i69.data.models.ModelGifts
import com.i69.ui.adapters.GiftsAdapter

class FragmentRealGifts2(val category : String? = null) : BaseBindingFragment<FragmentRealGiftsBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentRealGiftsBinding.inflate(inflater, container, false)

    override fun onResumeBinding() {
    }

    override fun onPauseBinding() {
    }

    var adapter: GiftsAdapter? = null
    val items = arrayListOf<ModelGifts.Data.AllRealGift>()

    override fun setupTheme() {
        // The adapter shares this list, so whatever loadGifts puts into it is what the grid shows.
        adapter = GiftsAdapter(requireContext(), items)
        binding?.apply {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        // Started before the received-gift lookup; the two are not ordered against each other.
        loadGifts()

        // Runs only once the fragment reaches STARTED and suspends again while it is stopped.
        lifecycleScope.launchWhenStarted {
            getReceivedGiftIndex(this@FragmentRealGifts2)
        }
    }

}
