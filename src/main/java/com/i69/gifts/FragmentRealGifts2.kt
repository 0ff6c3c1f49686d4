/*
 * Shows real gifts in a four-column grid, keeping an optional category in the fragment's
 * arguments. setupViews builds the adapter over items and attaches it to the RecyclerView, shows
 * the loading dialog, then runs getReceivedGiftIndex once the fragment reaches the started state.
 */
package com.i69.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import binding.BaseBindingFragment
import app.binding.FragmentRealGiftsBinding
import com.i69.data.models.ModelGifts
import com.i69.ui.adapters.GiftsAdapter

class FragmentRealGifts2() : BaseBindingFragment<FragmentRealGiftsBinding>() {
    /**
     * A null category is stored as null in the bundle, so category then reads back null.
     */
    constructor(category: String?) : this() {
        arguments = bundleOf("category" to category)
    }

    /** Kept in the arguments, so the fragment the system makes again after a restart still has it. */
    val category: String? get() = arguments?.getString("category")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentRealGiftsBinding.inflate(inflater, container, false)

    fun onResumeBinding() {
    }

    fun onPauseBinding() {
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    /** The lookup shows the loading dialog; getReceivedGiftIndex dismisses it with the result. */
    fun loadGifts() = showDialog()

    var adapter: GiftsAdapter? = null
    val items = arrayListOf<ModelGifts.Data.AllRealGift>()

    override fun setupViews() {
        // The adapter is built even when binding is null, and loading still starts in that case.
        adapter = GiftsAdapter(requireContext(), items)
        binding?.apply {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        loadGifts()

        // launchWhenStarted pauses while the fragment is below STARTED and is cancelled with its
        // lifecycle.
        lifecycleScope.launchWhenStarted {
            getReceivedGiftIndex()
        }
    }

}
