/*
 * Base screen for picking tags from a chip cloud. It collects the picks in a shared list and
 * blocks moving on until there are enough. setupListeners inflates the next menu, shows a loading
 * dialog, asks the subclass to fill the cloud, then registers this fragment as chip listener; the
 * subclass later passes the loaded tags to updateScreen. The select and deselect callbacks keep
 * selectedTags in step with chip positions. Both the toolbar item and the next button lead to the
 * subclass's onNextSelected, which can check hasEnoughTags.
 */
package com.i69.ui.base.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.BaseBindingFragment
import com.i69.ui.views.chipcloud.ChipListener
import com.i69.data.models.IdWithValue
import com.i69.isyxtinine.R
import com.i69.utils.UiUtils
import app.binding.ChipCloudBaseBinding
import com.google.android.material.snackbar.Snackbar

abstract class BaseSelectTagsFragment : BaseBindingFragment<ChipCloudBaseBinding>(),
    ChipListener {
    /**
     * Keeps tags in the order they were chosen; add does no duplicate check.
     */
    var selectedTags = ArrayList<IdWithValue>()

    override fun onChipClicked(position: Int) {

    }

    override fun onChipSelected(position: Int) {
        // Looks the tag up by position in the cloud's own list, so positions follow the order
        // chips were added in updateScreen.
        val selecteTag =
            binding?.chipCloud!!.getChipsList().get(position)
        selectedTags.add(selecteTag)
    }

    override fun onChipDeselected(position: Int) {
        val selectedTag = binding?.chipCloud!!.getChipsList().get(position)
        if (selectedTags.contains(selectedTag)) {
            // remove drops only the first equal entry.
            selectedTags.remove(selectedTag)
        }
    }

    override fun setupListeners() {
        binding?.toolbar?.inflateMenu(R.menu.next_menu)
        showDialog()
        setupChipCloud()
        binding?.chipCloud?.setChipListener(this)
    }

    abstract fun setupChipCloud()

    override fun setupObservers() {
        binding?.toolbar?.setOnMenuItemClickListener {
            onNextSelected()
            // Returning false reports the menu click as not consumed.
            false
        }

        binding?.nextButton?.setOnClickListener {
            onNextSelected()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ChipCloudBaseBinding {
        return ChipCloudBaseBinding.inflate(inflater, viewGroup, false)
    }

    abstract fun onNextSelected()

    fun hasEnoughTags(): Boolean {
        // With two tags chosen this fails: a long snackbar error shows if the view still exists,
        // and false is returned.
        if (selectedTags.size < 3) {
            val root = binding?.root
            if (root != null)
                UiUtils.showSnackbar(root, getString(R.string.select_tags_error_message), Snackbar.LENGTH_LONG, null)
            return false
        }
        return true
    }

    /** Shows the loaded tags as chips and ends the loading shown since setupListeners. */
    fun updateScreen(tags: List<IdWithValue>) {
        tags.forEach { binding?.chipCloud?.addChip(it) }
        dismissDialog()
    }

    /**
     * Takes chip positions, not tag ids, and marks each one selected in the cloud.
     */
    fun restoreSelectedChips(selectedChips: ArrayList<Int>) {
        if (selectedChips.isNotEmpty()) {
            for (chip in selectedChips) {
                binding?.chipCloud?.setSelectedChip(chip)
            }
        }
    }
}
