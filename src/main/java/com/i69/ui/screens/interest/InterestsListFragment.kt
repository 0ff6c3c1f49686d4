/*
 * Lets the user edit one list of interest tags and return it to the calling activity. The list
 * lives in an activity-scoped view model. setupObservers seeds that list from the fragment
 * arguments and binds its LiveData to the adapter. The adapter reports removals by position, and a
 * tap on the root layout starts AddInterestActivity for one more value. The save item puts the
 * list and its type in the result and finishes. Each change mutates the same list and sets it on
 * the LiveData again.
 */
package com.i69.ui.screens.interest

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import binding.BaseBindingFragment
import com.i69.ui.screens.interest.add.AddInterestActivity
import app.binding.InterestedInBinding
import com.i69.isyxtinine.R
import com.i69.ui.adapters.InterestAdapter
import com.i69.ui.viewModels.StringListViewModel
import logging.AppLogger

class InterestsListFragment: BaseBindingFragment<InterestedInBinding>(),InterestAdapter.OnInterestRemovedListener {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InterestedInBinding {
        return InterestedInBinding.inflate(inflater,container,false)
    }

    override fun setupViews() {}

    override fun setupListeners() {

        binding?.let {
            it.toolbar?.setOnMenuItemClickListener(object: Toolbar.OnMenuItemClickListener{
                override fun onMenuItemClick(menu: MenuItem?): Boolean {
                    // An item with no id falls to 0, which matches no case, so the click is
                    // reported as unhandled.
                    return when(menu?.itemId ?: 0) {
                        R.id.save -> {
                            // Hand the selected interests back to the caller
                            val result = Intent().apply {
                                putStringArrayListExtra("EXTRA_INTEREST_VALUE", viewModel.selectedItems)
                                // and which list they are, as the edit screen reads it
                                putExtra("EXTRA_INTEREST_TYPE", arguments?.getInt("EXTRA_INTEREST_TYPE"))
                            }
                            // setResult must come before finish for the result to reach the
                            // caller.
                            requireActivity().setResult(Activity.RESULT_OK, result)
                            requireActivity().finish()
                            true
                        }
                        else -> false
                    }
                }
            })
        }
        binding?.rootLayout?.setOnClickListener {
            // A value of one's own for this list, from AddInterestActivity
            resultLauncher.launch(Intent(requireContext(), AddInterestActivity::class.java)
                .putExtra("EXTRA_INTEREST_TYPE", arguments?.getInt("EXTRA_INTEREST_TYPE")))
        }
    }

    override fun setupObservers() {
        binding?.let {
            it.labelAddTag?.text=getString(R.string.profile_edit_title)
        }
        binding?.let {
            it.toolbar?.inflateMenu(R.menu.save_menu)
        }
        // Types 0 to 3 pick the title and description, and any other value leaves them unchanged.
        // If the arguments exist but lack the key, getInt gives 0, which selects the music labels.
        val selectedType = arguments?.getInt("EXTRA_INTEREST_TYPE")
        when(selectedType){
            0 -> {
                binding?.let { it.labelTitle?.text=getString(R.string.add_music_tags) }
                binding?.let { it.labelDescription?.text=getString(R.string.music) }
            }
            1 -> {
                binding?.let { it.labelTitle?.text=getString(R.string.add_movies_tags) }
                binding?.let { it.labelDescription?.text=getString(R.string.movies) }
            }
            2 -> {
                binding?.let { it.labelTitle?.text=getString(R.string.add_tv_tags) }
                binding?.let { it.labelDescription?.text=getString(R.string.tv_shows) }
            }
            3 -> {
                binding?.let { it.labelTitle?.text=getString(R.string.add_sport_teams_tags) }
                binding?.let { it.labelDescription?.text=getString(R.string.sport_teams) }
            }
        }
        val adapter = InterestAdapter(this)
        binding?.recyclerTags?.adapter = adapter

        // Setting the value before observing means the adapter gets the current list as soon as
        // the observer attaches.
        viewModel.selectedItemsLiveData.value = viewModel.selectedItems
        viewModel.selectedItemsLiveData.observe(viewLifecycleOwner) { adapter.updateList(it) }

        // Replace the current selection with the values passed in the arguments
        val selectedValues = arguments?.getStringArrayList("EXTRA_INTEREST_VALUE")
        val selectedItems = viewModel.selectedItems
        // The view model outlives this fragment, so clearing first stops earlier values from
        // doubling up. With no argument list, the selection ends empty.
        selectedItems.clear()
        selectedValues?.forEach { selectedItems.add(it) }
        viewModel.selectedItemsLiveData.value = selectedItems
    }

    /**
     * The position comes from the adapter and must be within selectedItems, or removeAt throws.
     * Setting the same list object again still notifies observers, because setValue dispatches on
     * every call.
     */
    override fun removeInterest(position: Int) {
        val selectedItems = viewModel.selectedItems
        AppLogger.log("Interest $position  $selectedItems")
        selectedItems.removeAt(position)
        viewModel.selectedItemsLiveData.value = selectedItems
    }

    /**
     * activityViewModels returns the instance scoped to the host activity, shared with any other
     * fragment of it.
     */
    private val viewModel: StringListViewModel by activityViewModels()

    /**
     * Initialised as a field so the launcher is registered before the fragment starts, as
     * registerForActivityResult requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("EXTRA_FIELD_VALUE")?.let {
                viewModel.selectedItems.add(it)
                viewModel.selectedItemsLiveData.value = viewModel.selectedItems
            }
        }
}
