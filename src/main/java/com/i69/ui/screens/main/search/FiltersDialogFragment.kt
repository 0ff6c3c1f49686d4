/*
 * Shows the search filter dialog and ties its layout to two view models scoped to the activity.
 * onViewCreated puts callbacks on the SearchViewModel for tag navigation, search, loading and
 * clearing, and onDestroyView removes them again. Clearing reloads the picker stored under
 * pickerKey and applies it as the default. It then resets the age range bar to that picker's first
 * and last ages, marks the filters as changed, restores the buttons and dismisses the dialog.
 */
package com.i69.ui.screens.main.search

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.i69.isyxtinine.R
import com.i69.ui.viewModels.SearchViewModel
import com.i69.utils.createLoadingDialog
import com.i69.utils.hideView
import com.i69.utils.isFrenchLocale
import com.i69.utils.showView

import app.binding.FilterSettingsBinding
import app.binding.btnSkip
import app.binding.clearBtn
import app.binding.progress
import app.binding.searchBtn
import android.location.Location
import app.callbacks.FollowingViewModel
import logging.AppLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class FiltersDialogFragment(
    val pickerKey: String?,
    val screenTitle: String?
) : FiltersDialogFragmentBase() {

    /**
     * The view model is scoped to the activity, so it outlives this dialog. That is why every
     * callback set on it here is nulled in onDestroyView.
     */
    val filtersViewModel: SearchViewModel by activityViewModels()
    lateinit var binding: FilterSettingsBinding
    lateinit var navController: NavController
    private val lookupViewModel: FollowingViewModel by activityViewModels()
    lateinit var loadingDialog: Dialog
    val locationPermissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterSettingsBinding.inflate(inflater, container, false)
        // The observer is tied to the fragment's own lifecycle, not to viewLifecycleOwner. Each
        // new filterModel value replaces the one in the binding.
        lookupViewModel.filterModel.observe(this) {
            binding.filterModel = lookupViewModel.filterModel.value
        }
        // Assigns the current value at once, so the layout has a model before the observer first
        // runs.
        binding.filterModel = lookupViewModel.filterModel.value

        binding.btnSkip.setOnClickListener {
            dismiss()
        }
        // Created here and dismissed by setupThemeJob once a search finishes.
        loadingDialog = requireActivity().createLoadingDialog()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The window is the screen less 50 pixels each way. For example, a 1080x2280 display gives
        // a 1030x2230 dialog. The transparent background lets the layout's own shape show.
        val width = displayMetrics.widthPixels - 50
        val height = displayMetrics.heightPixels - 50
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()
        binding.viewModel = filtersViewModel
        val lookingFor = getString(R.string.looking_for)
        // The French label valueFr is used under a French locale, and value is used otherwise.
        val onlyValuesText = filtersViewModel.interests.map {
            if (isFrenchLocale()) it.valueFr else it.value
        }
        binding.interestsView.setInterests(onlyValuesText)
        // The dialog's tags and search buttons.
        filtersViewModel.filterClickListener = SearchNavClickListener(this, 1)
        filtersViewModel.searchClickListener = SearchClickListener(this, lookingFor, 0)

        filtersViewModel.onLoading = {
            binding.progress.visibility = View.VISIBLE
        }

        // Reloads the default picker for this key and restores the dialog's controls
        filtersViewModel.onClearFilters = {
            lifecycleScope.launch {
                // pickerKey is force-unwrapped, so clearing throws if the dialog was built with a
                // null key.
                filtersViewModel.getFilterPickerByKey(pickerKey!!)
                    .observe(viewLifecycleOwner) { picker ->
                        picker?.let {
                            filtersViewModel.applyDefaultPicker(
                                lookingFor,
                                picker,
                                -1
                            )
                            // agePicker must hold at least one item, since the first and last
                            // entries give the range. For example, ages from 18 to 99 set the bar
                            // to 18f..99f while keeping its minInterval and tickCount.
                            val ageList = picker.agePicker
                            val minAge = ageList[0].value.toFloat()
                            val maxAge = ageList[ageList.size - 1].value.toFloat()
                            binding.ageRangeBar.setRange(
                                minAge,
                                maxAge,
                                binding.ageRangeBar.minInterval,
                                binding.ageRangeBar.tickCount
                            )
                            filtersViewModel.filterChanged.value = true
                            // Restores the buttons and hides the progress indicator that onLoading
                            // showed.
                            binding.btnSkip.showView()
                            binding.clearBtn.showView()
                            binding.progress.hideView()
                            binding.searchBtn.showView()
                            dismiss()
                        }
                    }
            }
        }

        filtersViewModel.genderPicker.items.get()?.forEach {
            AppLogger.logTree.d("GenderPickerItem: ${it}")
        }

        AppLogger.logTree.d("CurrentPosition: ${filtersViewModel.genderPicker.currentPosition.get()}")
        AppLogger.logTree.d("selectedItem: ${filtersViewModel.genderPicker.selectedItem()}")
    }

    /**
     * The view model can outlive this view. Nulling its callbacks here, before super, keeps it
     * from reaching this binding after the view is gone.
     */
    override fun onDestroyView() {
        filtersViewModel.filterClickListener = null
        filtersViewModel.searchClickListener = null
        filtersViewModel.onLoading = null
        filtersViewModel.onClearFilters = null
        super.onDestroyView()
    }

    /** The location is in: search with it, then show the results (FiltersLocationHandler). */
    fun onLocationReceived(location: Location?, lookingFor: String) {
        FiltersLocationHandler(this, lookingFor, 1).invoke(location)
    }
}

/**
 * The dialog's search is done: its progress closes, the result pages show the new lists and the
 * dialog goes.
 */
fun setupThemeJob(fragment: FiltersDialogFragment, lookingFor: String): suspend CoroutineScope.() -> Unit = {
    fragment.loadingDialog.dismiss()
    fragment.filtersViewModel.updateListQuery.value = ""
    fragment.dismiss()
}
