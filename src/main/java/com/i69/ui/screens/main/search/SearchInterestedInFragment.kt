/*
 * Fills the search screen's list of interest categories and gathers the device location for the
 * search. setupContent first shows the categories cached in interestViewModel, then replaces them
 * with the list from UserInterestsQuery, and queries again whenever the HideInterestedIn
 * subscription pushes an event. Alongside this it checks location permission and providers, then
 * reads the last known fix or asks for location settings. Per the comment below, the fix reaches
 * shareLocationJob, which sends it with the userId and authToken read during setup. Tapping an
 * item maps its index to an InterestedInGender and opens the gender screen with it.
 */
package com.i69.ui.screens.main.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.binding.MainDrawerBinding
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.i69.data.enums.InterestedInGender
import com.i69.isyxtinine.R
import com.i69.type.UserInterestedInCategoryName
import com.i69.ui.adapters.SearchInterestedServerAdapter
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.main.messenger.chat.ChatCancelListener
import com.i69.utils.UiUtils
import com.i69.utils.apolloClient
import com.i69.utils.apolloClientSubscription
import com.i69.utils.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint
import app.graphql.UserInterestsQuery
import app.graphql.HideInterestedInSubscriptionOperation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import logging.AppLogger
import app.callbacks.AppStrings
import com.google.android.material.snackbar.Snackbar

@AndroidEntryPoint
class SearchInterestedInFragment : SearchInterestedInFragmentBase() {

    /**
     * Registered while the fragment is constructed, since AndroidX requires registration before
     * the fragment is started. SearchInterestedInLocationListener receives the result of the
     * launched intent sender.
     */
    val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            SearchInterestedInLocationListener(this)
        )
    /**
     * Filled by a coroutine in setupContent and read with !! by shareLocationJob. authToken holds
     * the value of readUserEmail, which is also the token every Apollo call here passes.
     */
    var userId: String? = null
    var authToken: String? = null

    override fun setupViews() {
        binding?.subtitleText?.text = AppStrings.screenTitle

        // Index 0 picks the title tap action, which setScreenTitleJob carries out.
        binding?.subtitleText?.setOnClickListener(SearchNavClickListener(this, 0))
    }

    fun hostActivity() = getMainActivity()

    /**
     * The steps run in this order: cached items are shown at once, the server list is fetched in a
     * coroutine, location handling starts, and the subscription is opened on the IO dispatcher.
     */
    override fun setupContent() {
        AppLogger.tag("SearchInterested")
        AppLogger.info("callInterestedInAPi.....................")
        showDialog()

        // Each read throws if its stored value is null. This coroutine runs apart from the
        // location steps below, which later read both fields.
        lifecycleScope.launch {
            userId = readUserId()!!
            authToken = readUserEmail()!!
        }
        // The cached list from interestViewModel lets the screen show items before the query
        // answers.
        val adapter = adapter
        val menuItems = interestViewModel.interestedInItems
        adapter.items.clear()
        adapter.items.addAll(menuItems)
        adapter.notifyDataSetChanged()
        dismissDialog()
        lifecycleScope.launch {
            callInterestedInApi()
        }
        // Either coarse or fine permission is enough. With neither, MainActivity's launcher asks
        // for both, and this method skips the location steps.
        if (DisplayUtils.hasAnyPermission(requireContext(), locationPermissions)) {
            showDialog()
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // If GPS or network location is on, the last fix is read directly. If both are off,
            // the settings check runs first.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            )
                fetchLastLocation()
            else {
                requestLocationSettings()
            }
        } else {
            (requireActivity() as MainActivity).locationPermissionLauncher.launch(locationPermissions)
        }
        // The subscription's collect returns only when the flow ends or fails, so it gets its own
        // coroutine.
        lifecycleScope.launch(Dispatchers.IO) {
            subscribeForUserUpdate()
        }
    }

    override fun navigateToGenderSelection(index: Int) {

        // Positions 0 to 4 map to the five categories. Any other index, such as 7, falls back to
        // the same value as 0.
        val interestedIn = when (index) {
            0 -> InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE
            1 -> InterestedInGender.CAUSAL_DATING_ONLY_MALE
            2 -> InterestedInGender.NEW_FRIENDS_ONLY_MALE
            3 -> InterestedInGender.ROOM_MATES_ONLY_MALE
            4 -> InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE
            else -> InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE
        }

        AppLogger.tag("DemoLog")
        AppLogger.info("InterestedIn: ${interestedIn.id}")
        // navController is nullable, so when there is no controller the tap does nothing.
        navController?.navigate(
            R.id.action_searchInterestedInFragment_to_searchGenderFragment,
            bundleOf("interested_in" to interestedIn),
            null
        )
    }

    /**
     * Runs the interests query and rebuilds the menu from it. A thrown ApolloException or a
     * GraphQL error dismisses the dialog and leaves the current list in place.
     */
    private suspend fun callInterestedInApi() {
        val token = readUserEmail()!!
        val apolloResponse = try {
            apolloClient(requireContext(), token, false).query(UserInterestsQuery()).execute()
        } catch (e: ApolloException) {
            AppLogger.debug("apolloResponse ${e.message}")
            dismissDialog()
            return
        }
        if (apolloResponse.hasErrors()) {
            dismissDialog()
            // Only the first error message is shown in a snackbar, and any exception from showing
            // it is printed and dropped.
            val errorInInterest = apolloResponse.errors?.get(0)?.message
            AppLogger.tag("SearchInterested")
            AppLogger.error("errorInInterest : $errorInInterest")
            errorInInterest?.let {
                try {
                    binding?.root?.let { it1 ->
                        UiUtils.showSnackbar(it1, it, Snackbar.LENGTH_LONG, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            val items = ArrayList<SearchInterestedServerAdapter.MenuItemString>()
            AppLogger.tag("SearchInterested")
            AppLogger.debug(
                "ggettedResponse : ${
                    Gson().toJson(
                        apolloResponse.data
                    )
                }"
            )
            // Once no errors are reported, both data and userInterests are asserted non-null.
            val userInterests = apolloResponse.data!!.userInterests!!
            // Each of the five known categories is paired with its drawable and the server's
            // label. Entries of any other category are skipped, so the list can be shorter than
            // the response.
            for (i in userInterests.indices) {
                if (userInterests[i]!!.categoryName == UserInterestedInCategoryName.SERIOUS_RELATIONSHIP) {
                    items.add(
                        SearchInterestedServerAdapter.MenuItemString(
                            userInterests[i]!!.strName.toString(),
                            R.drawable.serious_relationship
                        )
                    )
                } else if (userInterests[i]!!.categoryName == UserInterestedInCategoryName.CAUSAL_DATING) {
                    items.add(
                        SearchInterestedServerAdapter.MenuItemString(
                            userInterests[i]!!.strName.toString(),
                            R.drawable.causal_dating
                        )
                    )
                } else if (userInterests[i]!!.categoryName == UserInterestedInCategoryName.NEW_FRIENDS) {
                    items.add(
                        SearchInterestedServerAdapter.MenuItemString(
                            userInterests[i]!!.strName.toString(),
                            R.drawable.new_friends
                        )
                    )
                } else if (userInterests[i]!!.categoryName == UserInterestedInCategoryName.ROOM_MATES) {
                    items.add(
                        SearchInterestedServerAdapter.MenuItemString(
                            userInterests[i]!!.strName.toString(),
                            R.drawable.room_mates
                        )
                    )
                } else if (userInterests[i]!!.categoryName == UserInterestedInCategoryName.BUSINESS_CONTACTS) {
                    items.add(
                        SearchInterestedServerAdapter.MenuItemString(
                            userInterests[i]!!.strName.toString(),
                            R.drawable.business_contacts
                        )
                    )
                }
            }
            // Only the sizes are compared. With 5 cached and 4 returned, both the cache and the
            // adapter contents are replaced, while 5 against 5 keeps what is already shown.
            if (interestViewModel.interestedInItems.size != items.size) {
                interestViewModel.interestedInItems = items
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Listens for HideInterestedIn pushes and runs the interests query again after each push
     * without errors, so the list follows server changes while the screen stays open.
     */
    private suspend fun subscribeForUserUpdate() {
        try {
            // requireActivity throws once the fragment is detached. The outer catch logs that, and
            // any other error that ends the flow.
            val context = requireActivity()
            val token = readUserEmail()!!
            apolloClientSubscription(context, token).subscription(HideInterestedInSubscriptionOperation()).toFlow()
                .catch { e ->
                    e.printStackTrace()
                    AppLogger.debug("reealltime exception= ${e.message}")
                    binding?.root?.let {
                        UiUtils.showSnackbar(it, "Exception= ${e.message}", Snackbar.LENGTH_LONG, null)
                    }
                    // Rethrowing after the log and the snackbar hands the error to retryWhen.
                    // Without it the flow would complete quietly and never resubscribe.
                    throw e
                }
                .retryWhen { cause, attempt ->
                    AppLogger.debug("reealltime retry $attempt ${cause.message}")
                    // attempt counts from 0, so the waits are 0 ms, 1000 ms, 2000 ms and so on.
                    // Returning true means retries have no limit.
                    delay(attempt * 1000)
                    true
                }
                .collect { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("reealltime response error = ${response.errors?.get(0)?.message}")
                    } else {
                        AppLogger.tag("SearchInterested")
                        AppLogger.debug("followUserSubscript:story realtime DeleteStory ${response.data}")
                        // The query runs in a new lifecycleScope coroutine, so collection goes on
                        // while it runs.
                        lifecycleScope.launch {
                            callInterestedInApi()
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.tag("SearchInterested")
            AppLogger.error("story realtime exception= ${e.message}")
            AppLogger.error("reealltime exception= ${e.message}")
        }
    }

    /**
     * Any failure, such as the activity binding not being a MainDrawerBinding, is printed, and the
     * drawer keeps its lock mode.
     */
    override fun unlockDrawer() {
        try {
            val binding = getMainActivity().getBinding() as MainDrawerBinding
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getVerificationStatus() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Toast.makeText(requireContext(), "onConfigurationChanged", Toast.LENGTH_LONG).show()
    }

    /**
     * Reads the cached fused fix, which can be null when none is known. ShareLocationHandler 0
     * receives it either way, and a failed task goes to SearchInterestedInLocationListener.
     */
    fun fetchLastLocation() {
        val fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireContext())
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? -> ShareLocationHandler(this, 0).invoke(location) }
            .addOnFailureListener(SearchInterestedInLocationListener(this))
    }

    fun requestLocationSettings() {

        val LOCATION_REQUEST_INTERVAL: Long = 30000
        val LOCATION_REQUEST_FASTEST_INTERVAL: Long = 5000
        // The high-accuracy request, with its 30000 ms interval and 5000 ms fastest interval, is
        // used only to describe the needs for the settings check. No updates are requested here.
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = LOCATION_REQUEST_INTERVAL
        mLocationRequest.fastestInterval = LOCATION_REQUEST_FASTEST_INTERVAL

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        // setAlwaysShow(true) marks location as required for this check.
        builder.setAlwaysShow(true)

        val result =
            LocationServices.getSettingsClient(requireContext())
                .checkLocationSettings(builder.build())

        // Success and failure both reach SearchInterestedInLocationListener through the complete
        // callback. Only cancellation goes to ChatCancelListener.
        result.addOnCompleteListener(SearchInterestedInLocationListener(this))
        result.addOnCanceledListener(ChatCancelListener())
    }

    /**
     * Coarse and fine permissions are requested together, and holding either one passes the check
     * in setupContent.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Marks the search item in the drawer each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        getMainActivity().setDrawerItemChecked(R.id.nav_search_graph)
    }
}

/** The title's tap (SearchNavClickListener 0): the hosting activity is made again five seconds on. */
fun setScreenTitleJob(fragment: SearchInterestedInFragment): suspend CoroutineScope.() -> Unit = {
    with(fragment) {
        // If the fragment is detached after the five-second wait, activity is null and nothing is
        // recreated.
        delay(5000)
        activity?.recreate()
    }
}

/** The location is in (ShareLocationHandler 0): the server stores it; a gone account starts over. */
fun shareLocationJob(fragment: SearchInterestedInFragment, lat: Double?, long: Double?): suspend CoroutineScope.() -> Unit = {
    with(fragment) {
        val lon = long
        // userId and authToken come from setupContent's coroutine and are asserted non-null here.
        // lat and lon are passed in that order and either may be null.
        val response = userViewModel.userRepository.updateLocation(
            userId!!,
            authToken!!,
            arrayOf(lat, lon)
        )
        // The match is case-sensitive because ignoreCase is false. Any other message, including
        // null, takes the else branch.
        if (response.message.equals("User doesn't exist", false)) {
            // the account is gone: clear the stored session and start over
            lifecycleScope.launch(Dispatchers.Main) {
                userPreferences?.clear()
                val intent = Intent(requireContext(), SplashActivity::class.java)
                startActivity(intent)
                // finishAffinity closes this activity and those below it with the same affinity,
                // leaving SplashActivity as the new start.
                requireActivity().finishAffinity()
            }
        } else {
            // the searches that follow go with the location just shared
            (activity as? MainActivity)?.user?.location = listOfNotNull(lat, lon)
            // The loading dialog is dismissed only on this branch, since the other branch leaves
            // the screen.
            dismissDialog()
        }
        AppLogger.tag("SearchInterested")
        AppLogger.error("ResponseMessage: ${response.message}")
    }
}
