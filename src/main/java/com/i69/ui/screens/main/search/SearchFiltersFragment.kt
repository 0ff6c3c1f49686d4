/*
 * Shows the search filter screen: it copies the gender choices and a position from the fragment
 * arguments into the shared SearchViewModel, binds that view model to the layout, and wires the
 * interest chips, the clear button and the filter and search listeners. handleViewModel runs from
 * setupViews and again on every onResume, so it removes earlier observers before adding new ones.
 * Once a saved location and age range load, the default picker for that range is observed and
 * applied, which refreshes the interests and sets the age slider to the picker's first and last
 * ages.
 */
package com.i69.ui.screens.main.search

import android.Manifest.permission
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.i69.data.enums.InterestedInGender
import com.i69.ui.screens.main.messenger.chat.ChatCancelListener
import com.i69.ui.viewModels.SearchViewModel
import com.i69.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FilterBinding
import kotlinx.coroutines.launch
import app.callbacks.FollowingViewModel
import app.callbacks.StringResources

@AndroidEntryPoint
class SearchFiltersFragment : SearchFiltersFragmentBase<FilterBinding>() {
    /**
     * Scoped to the activity, so filter values set here are shared with other fragments of the
     * same activity.
     */
    val filtersViewModel: SearchViewModel by activityViewModels()
    private val pickerViewModel: FollowingViewModel by activityViewModels()
    var savedLocation: String? = null
    private var savedAgeRange: String? = null
    /**
     * Keeps the picker LiveData observed last, so a later handleViewModel call can detach its
     * observer before observing a new one.
     */
    private var defaultPicker: LiveData<*>? = null

    /**
     * Set up as a property initializer because registerForActivityResult must be called before the
     * fragment is started.
     */
    val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            SearchFiltersResultListener(this)
        )

    val locationPermissions =
        arrayOf<String>(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION)

    /**
     * Inflates without attaching to the container, and sets a first listener built from this
     * context, which handleViewModel can replace with the view model's StringResources.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FilterBinding {
        val binding: FilterBinding = FilterBinding.inflate(inflater, container, false)
        binding.setListener(StringResources(requireContext()))
        return binding
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    override fun setupViews() {
        handleViewModel()
    }

    /**
     * Checks whether the device settings meet a high-accuracy request with 30000 ms updates and a
     * 5000 ms fastest rate; completion goes to SearchFiltersLocationCallback and cancellation to
     * ChatCancelListener.
     */
    fun requestLocationSettings() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 30000L
        locationRequest.fastestInterval = 5000L
        val locationSettingsRequestBuilder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        locationSettingsRequestBuilder.setAlwaysShow(true)
        val client = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(locationSettingsRequestBuilder.build())

        task
            .addOnCompleteListener(SearchFiltersLocationCallback(this))
            .addOnCanceledListener(ChatCancelListener())
    }

    fun handleViewModel() {
        // Removing first stops repeated calls from onResume from stacking observers on the
        // fragment's own lifecycle.
        pickerViewModel.stringResources.removeObservers(this)
        pickerViewModel.stringResources.observe(this, Observer { resources: StringResources? ->
            ShareLocationHandler(this, 1).invoke(resources)
        })
        pickerViewModel.stringResources?.let {
            binding?.setListener(it.value)
        }
        navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)

        val interested_in_gender = arguments?.getSerializable("interested_in_gender") as InterestedInGender
        val interested_in = arguments?.getSerializable("interested_in") as InterestedInGender
        // Bundle.getInt returns 0 for a missing key, so -1 applies only when the fragment has no
        // arguments at all.
        var pos = arguments?.getInt("pos") ?: -1
        val lookingFor = getString(com.i69.isyxtinine.R.string.looking_for)
        // Set ViewModel data

        filtersViewModel.interestedIn.value = interested_in
        filtersViewModel.interestedInGender.value = interested_in_gender
        binding?.setViewModel(filtersViewModel)

        lifecycleScope.launch {
            // Returns early if no location has been saved, which ends this coroutine before the
            // picker is observed.
            savedLocation = loadSavedLocation() ?: return@launch
            savedAgeRange = loadSavedAgeRange() ?: return@launch
            // handleViewModel is reached from both onViewShown and onResume, so the previous
            // picker observer is removed before a new one is added on viewLifecycleOwner.
            defaultPicker?.removeObservers(viewLifecycleOwner)
            // The !! holds because the line above returns when the age range is null.
            val picker = filtersViewModel.getDefaultPicker(savedAgeRange!!)
            defaultPicker = picker
            picker.observe(viewLifecycleOwner, Observer {
                if (it != null){
                    // Steps 0 -> 1 -> 2; any other position becomes -1
                    pos = if (pos == 0 || pos == 1) pos + 1 else -1
                    filtersViewModel.applyDefaultPicker(lookingFor, it, pos)
                    val agePicker = it.agePicker

                    val minAge = agePicker[0].value.toFloat().toString()
                    val maxAge = agePicker[agePicker.size - 1].value.toFloat().toString()
                    // launchWhenStarted holds the view update until the fragment is at least
                    // started.
                    lifecycleScope.launchWhenStarted {
                        updateInterests()
                        // Needs a non-empty agePicker; the slider spans its first and last values
                        // and keeps its current minimum interval and tick count.
                        binding?.ageSeekBar?.let { seekBar ->
                            seekBar.setValues(agePicker[0].value.toFloat(), agePicker[agePicker.size - 1].value.toFloat(), seekBar.minInterval, seekBar.tickMarkCount)
                        }
                    }
                }
            })
        }
        // Configure interests view and click listeners
        updateInterests()
        binding?.interestsView?.setOnChipClickListener(
            SearchFiltersResultListener(
                this
            )
        )

        filtersViewModel.filterClickListener = (FilterClickListener(this, 1));
        binding?.clearButton?.setOnClickListener(InterestedInClickListener(interested_in,this))

        filtersViewModel.searchClickListener = SearchClickListener(this,interested_in, 1);

    }

    /**
     * Rebuilds the chips from the view model's interests, using the French value when
     * ViewUtils.isFrench() is true; does nothing while the binding or its interests view is null.
     */
    fun updateInterests(){
        filtersViewModel.interests.size.toString()
        binding?.interestsView?.let { interestsView ->
            val interestsList = filtersViewModel.interests.map {
                if (ViewUtils.isFrench()) it.valueFr else it.value
            }
            interestsView.setInterests(interestsList)
        }
    }

    /**
     * Runs handleViewModel again so the arguments, saved filters and listeners are applied each
     * time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        handleViewModel()
    }
}
