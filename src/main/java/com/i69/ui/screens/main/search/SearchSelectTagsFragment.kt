/*
 * Tag selection step backed by a SearchViewModel scoped to the activity, so chosen tags outlive
 * this screen. loadTags waits for a picker key, observes the default picker and fills the chip
 * cloud from it. onNextClick copies the local selection into the view model's list before
 * finishing.
 */
package com.i69.ui.screens.main.search

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.i69.data.models.IdWithValue
import com.i69.data.remote.responses.DefaultPicker
import com.i69.ui.viewModels.SearchViewModel
import kotlinx.coroutines.launch
import logging.AppLogger
import app.callbacks.StringResources

class SearchSelectTagsFragment : SearchSelectTagsFragmentBase() {

    private val viewModel: SearchViewModel by activityViewModels()

    override fun loadTags() {
        lifecycleScope.launch {
            binding?.tagsLabel?.text = StringResources(requireContext()).tags

            viewModel.getDefaultPicker(awaitPickerKey()).observe(viewLifecycleOwner) { result ->
                onPickerLoaded(result)
            }
        }
    }

    fun onPickerLoaded(result: DefaultPicker?) {
        // A null result leaves the progress indicator and the chips unchanged until the picker
        // emits again.
        if (result == null) {
            return
        }
        hideProgress()
        binding?.chipCloud?.let { chipCloud ->
            result.tagsPicker.forEach { tag ->
                chipCloud.addChip(tag, false)
            }
        }
        // Local selection is seeded from the view model, so tags chosen on an earlier visit carry
        // over.
        selectedTags = viewModel.selectedTags

        // Extract IDs from selected tags (tags are IdWithValue objects)
        val selectedTagIds = viewModel.selectedTags.map { it.id }
        updateTagIds(selectedTagIds)
    }

    override fun initViews() {
    }

    override fun onNextClick() {
        if (isSelectionValid()) {
            lifecycleScope.launch {
                // The copy comes first because after onPickerLoaded, selectedTags and
                // viewModel.selectedTags can be the same list. Clearing the target would then
                // empty the source too.
                val updatedList = mutableListOf<IdWithValue>().apply {
                    addAll(selectedTags)
                }
                val newList = viewModel.selectedTags
                AppLogger.debug("updateTags: updatedList: $updatedList") // Посмотреть, что было до очистки
                newList.clear()
                AppLogger.info("updateTags: updatedList: $updatedList") // Посмотреть, что было до очистки
                newList.addAll(updatedList)
                AppLogger.debug("updateTags: newList: $newList")
            }

            finishWithSelection()
        }
    }
}

/** The tag screen's title, above the chips. */
val app.binding.ChipCloudBaseBinding.tagsLabel get() = nextButton
