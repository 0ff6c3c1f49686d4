/*
 * Shows one user's followers and following lists in two tabs and keeps them current. setupViews
 * fills in the title, wires the tabs to the pager, starts a query and starts a subscription.
 * getUserFollowingData runs the GetUserQuery and copies both lists into the activity-scoped
 * VMProfile LiveData. subscribeForUserUpdate reruns that query, without the loader, each time the
 * follow subscription emits an event without errors.
 */
package com.i69.ui.screens.main.follower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.TabPagerAdapter
import com.i69.utils.createClient
import com.i69.utils.getSubscriptionClient
import com.i69.utils.showSnackbar
import binding.BaseBindingFragment
import androidx.navigation.fragment.findNavController
import app.binding.TabsBinding
import app.graphql.FollowSubscription
import app.graphql.GetUserQuery
import logging.AppLogger
import app.callbacks.AppStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

class UserFolloweFollowingFragment : BaseBindingFragment<TabsBinding>(){

    /**
     * Scoped to the activity, so lists posted here are shared with other fragments of the same
     * activity and outlive this fragment.
     */
    private val viewModel: VMProfile by activityViewModels()

    override fun setupViews() {
        navController = findNavController()

        lifecycleScope.launch {
            var currentUserId: String = getCurrentUserId()!!
            var token: String = getCurrentUserToken()!!
        }

        var userFulNAme = requireArguments().getString("userFulNAme")
        // Names longer than 15 characters are cut, so a 20-character name keeps only its first 15.
        // When the argument is absent, toString on the null value sets the title to the text
        // "null".
        if (null != userFulNAme && userFulNAme.length > 15) {
            userFulNAme = userFulNAme.substring(0, 15)
        }
        binding?.titleText?.text = userFulNAme.toString()
        // Tapping a tab moves the pager to that tab's index: 0 is followers and 1 is following,
        // matching the order in setupViewPager.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The tabs are linked to the pager before it has an adapter. TabLayout picks up the page
        // titles once setupViewPager assigns the adapter.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        setupViewPager(binding?.viewPager)

        val userId = requireArguments().getString("userId")

        // Only the first load shows the progress view. Reloads triggered by the subscription pass
        // false.
        lifecycleScope.launch {
            getUserFollowingData(true,userId)
        }

        // Runs on the view's lifecycle, so collecting the subscription is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            subscribeForUserUpdate()

        }

    }

    /**
     * Both tabs receive the same Bundle holding the userId argument. The order of addFragment
     * fixes the tab positions.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = TabPagerAdapter(childFragmentManager)

        val followersFragment = FollowersFragment()
        val followingFragment = FollowingFragment()
        val userId = requireArguments().getString("userId")
        val args = Bundle().apply {
            putString("userId", userId)
        }
        followersFragment.arguments = args
        followingFragment.arguments = args

        adapter.addFragment(followersFragment, AppStrings.followers)
        adapter.addFragment(followingFragment, AppStrings.following)

        viewPager?.adapter = adapter
    }

    private suspend fun getUserFollowingData(isShowLoader: Boolean, userId: String?) {
        if (isShowLoader) {
            showProgressView()
        }

        // Perform the Apollo query and handle the response
        val apolloResponse: ApolloResponse<GetUserQuery.Data> = try {
            // The token and userId assertions throw NullPointerException, which this catch for
            // ApolloException does not handle.
            val client = requireContext().createClient(getCurrentUserToken()!!, false)
            client.query(GetUserQuery(userId!!)).execute()
        } catch (e: ApolloException) {
            AppLogger.d("apolloResponse $e")
            binding?.root?.showSnackbar("Exception ${e.message}")
            AppLogger.e("Error ApolloException : $e")
            hideProgressView()
            return
        }

        // Only the first GraphQL error message is logged and shown.
        if (apolloResponse.hasErrors()) {
            // Handle Apollo response errors
            hideProgressView()
            val error = apolloResponse.errors?.get(0)?.message
            AppLogger.e("Response Errors: $error")
            error?.let {
                binding?.root?.showSnackbar(it)
            }
        } else {
            val gson = Gson()
            val json = gson.toJson(apolloResponse)

            AppLogger.d("Response: $json")

            val data = apolloResponse.data!!
            // Throws IllegalStateException when the response carries no user.
            val user = checkNotNull(data.user)
            // Update ViewModel data safely
            val followerList = user.followerUsers
            val followingList = user.followingUsers

            AppLogger.d("FollowerList: ${gson.toJson(followerList)}")
            AppLogger.d("FollowingList: ${gson.toJson(followingList)}")

            // Add followings
            val tempFollowingList = arrayListOf<GetUserQuery.FollowingUser?>()
            followingList?.let {
                tempFollowingList.addAll(it)
            }

            // Add follower
            val tempFollowerList = arrayListOf<GetUserQuery.FollowerUser?>()
            followerList?.let {
                tempFollowerList.addAll(it)
            }

            // Post updates to ViewModel
            viewModel.getGetFollowinguser.postValue(tempFollowingList)
            viewModel.getGetSubcribeuser.postValue(tempFollowerList)
            // The progress view is hidden on every path: exception, GraphQL errors and success.
            hideProgressView()
        }
    }

    private suspend fun subscribeForUserUpdate() {
        try {
            val client = requireActivity().getSubscriptionClient(getCurrentUserToken()!!)

            val subscription = FollowSubscription()
            client.subscription(subscription).toFlow()
                .retryWhen { cause, attempt ->
                    AppLogger.d("reealltime retry $attempt $cause")
                    // The delay grows linearly with the attempt number: attempt 0 waits 0 ms and
                    // attempt 3 waits 3000 ms. Returning true retries with no limit.
                    delay(attempt * 1000)
                    true
                }
                .catch { exception ->
                    exception.printStackTrace()
                    AppLogger.d("reealltime exception= $exception")
                }
                .collect { value ->
                    if(value.hasErrors()){
                        val error = value.errors?.get(0)?.message
                        AppLogger.d("reealltime response error = $error")
                    }else {
                        // Handle the received subscription update
                        val userId = value.data.toString()
                        // Every event reloads the user from the navigation argument rather than
                        // from the event payload. The reload runs on the fragment's
                        // lifecycleScope, which uses the main dispatcher, not IO.
                        val userIdArg = requireArguments().getString("userId")
                        lifecycleScope.launch {
                            getUserFollowingData(false, userIdArg)
                        }
                    }
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            exception.message
            AppLogger.d("reealltime exception= ${exception.message}")
        }
    }

    /**
     * Passing false leaves attaching the inflated view to the fragment machinery.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?) = TabsBinding.inflate(layoutInflater, parent, false)

    override fun setupObservers() {
    }

    /**
     * The back icon hands off to the activity's normal back handling.
     */
    override fun setupListeners() {
        binding?.icon?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    fun onDestroyBinding() {

    }

}
