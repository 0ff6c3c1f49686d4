/*
 * Shows a two-tab screen of one user's visitors and visiting, titled with that user's name.
 * setupViews passes the "userId" argument to both tab fragments, then fetches the user over
 * GraphQL and posts the visiting and visitors lists into the activity-scoped VMProfile. The follow
 * and unfollow mutations call the same fetch after they succeed, so the lists are refreshed. Each
 * network path shows the loader first and hides it again on an exception, on a GraphQL error or on
 * success.
 */
package com.i69.ui.screens.main.visitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import binding.BaseBindingFragment
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.TabPagerAdapter
import com.i69.utils.createClient
import com.i69.utils.snackbar
import app.binding.TabsBinding
import app.graphql.GetUserQuery
import app.graphql.UserFollowMutation
import app.graphql.UserUnfollowMutation
import kotlinx.coroutines.launch
import logging.AppLogger
import app.callbacks.AppStrings

class FragmentUserVisitorVisiting : BaseBindingFragment<TabsBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and the
     * lists posted here outlive this fragment.
     */
    private val profileViewModel: VMProfile by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabsBinding {
        return TabsBinding.inflate(inflater, container, false)
    }

    fun onStartFragment() {
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        // The back icon pops the current destination off the navigation back stack.
        binding?.icon?.setOnClickListener { view ->
            Navigation.findNavController(view).popBackStack()
        }
    }

    override fun setupViews() {
        navController = findNavController()

        lifecycleScope.launch {
            loadFirstValue()!!
            loadToken()!!
        }

        // The title is cut to its first 15 characters, so a 20-character name shows only 15. A
        // missing argument stays null and is shown as the text "null".
        var name = requireArguments().getString("userFulNAme")
        if (name != null && name.length > 15) {
            name = name.substring(0, 15)
        }
        binding?.titleText?.text = name.toString()

        // Selecting a tab moves the pager to the page at the same index. setupWithViewPager below
        // also links the pager and the tabs.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        val viewPager = binding?.viewPager
        val adapter = TabPagerAdapter(childFragmentManager)
        val fragmentUser = VisitorsFragment()
        val fragmentYoyHost = VisitingFragment()
        val index = requireArguments().getString("userId")
        // One Bundle is shared by both child fragments, so both receive the same userId.
        val bundle = Bundle()
        bundle.putString("userId", index)
        fragmentUser.setArguments(bundle)
        fragmentYoyHost.setArguments(bundle)
        // The order of addFragment calls sets the tab order: visitors at position 0 and visiting
        // at position 1.
        adapter.addFragment(fragmentUser, AppStrings.visitorsTabTitle)
        adapter.addFragment(fragmentYoyHost, AppStrings.visitingTabTitle)
        viewPager?.adapter = adapter
        // The first load shows the loader. Later refreshes pass false.
        getUserFollowingData(true)
    }

    /**
     * Fetches the user named by the "userId" argument. On success it publishes that user's
     * visiting and visitors lists. showLoader only controls whether the loader is shown at the
     * start, while every outcome hides it at the end.
     */
    fun getUserFollowingData(showLoader: Boolean) {
        val userID: String? = requireArguments().getString("userId")

        lifecycleScope.launch {
            if (showLoader) {
                showLoader()
            }
            var apolloResponse: ApolloResponse<GetUserQuery.Data>

            try {
                // A new client is built on each call from the stored token.
                val apolloClient = createClient(requireContext(), loadToken()!!, false)
                apolloResponse = apolloClient.query(GetUserQuery(userID!!))
                    .execute()

            } catch (e: ApolloException) {
                val propertyName = StringBuilder("apolloResponse ")
                propertyName.append(e::class.simpleName)
                AppLogger.logE(propertyName.toString())
                binding?.root?.snackbar("Exception " + e::class.simpleName)

                hideLoader()
                return@launch
            }

            // Only the first error message is shown. If it is null, no snackbar appears, but the
            // loader is still hidden.
            if (apolloResponse.hasErrors()) {
                hideLoader()
                val strError = apolloResponse.errors?.get(0)?.message

                if (strError != null) {
                    binding?.root?.snackbar(strError)
                }
            } else {
                // A null visiting or visitors field becomes an empty list, so the view model
                // receives an empty list rather than null.
                val userData = apolloResponse.data!!.user!!
                var gson = Gson()
                var json = gson.toJson(userData.userVisiting)
                var listVisitingData: java.util.ArrayList<GetUserQuery.UserVisiting?> =
                    java.util.ArrayList()
                userData.userVisiting?.let { listVisitingData.addAll(it) }
                var listVisitorsData: java.util.ArrayList<GetUserQuery.UserVisitor?> =
                    java.util.ArrayList()
                userData.userVisitors?.let { listVisitorsData.addAll(it) }

                profileViewModel.visitingData.postValue(listVisitingData)
                profileViewModel.visitorsData.postValue(listVisitorsData)
                hideLoader()
            }
        }
    }

    /**
     * The loader shown here stays up through the refresh, because getUserFollowingData(false) does
     * not show it again but hides it when it finishes.
     */
    private fun userFollowMutationCall(followinfUser: String) {
        lifecycleScope.launch {
            showLoader()
            val apolloResponse: ApolloResponse<UserFollowMutation.Data>
            try {
                val api = createClient(requireContext(), loadToken()!!, false)

                apolloResponse = api.mutation(UserFollowMutation(followinfUser)).execute()
            } catch (e: ApolloException) {
                val propertyName = StringBuilder("apolloResponse ")
                propertyName.append(e::class.simpleName)
                AppLogger.logE(propertyName.toString())
                binding?.root?.snackbar("Exception " + e::class.simpleName)
                hideLoader()
                return@launch
            }

            if (apolloResponse.hasErrors()) {
                hideLoader()
                var strError = apolloResponse.errors?.get(0)?.message

                if (strError != null) {
                    binding?.root?.snackbar(strError)
                }
            } else {
                getUserFollowingData(false)
            }
        }
    }

    /**
     * Works like the follow call. In addition, it shows an unfollowed message before the refresh,
     * which hides the loader when it completes.
     */
    private fun userUnfollowCall(followingUser: String) {
        lifecycleScope.launch {
            showLoader()
            val userUnfollowMutation = UserUnfollowMutation(followingUser)
            val gson = Gson()
            val json = gson.toJson(userUnfollowMutation)

            var apolloResponse: ApolloResponse<UserUnfollowMutation.Data>
            try {
                apolloResponse =
                    createClient(requireContext(), loadToken()!!, false).mutation(userUnfollowMutation)
                        .execute()
            } catch (e: ApolloException) {
                val propertyName = StringBuilder("apolloResponse ")
                propertyName.append(e::class.simpleName)
                AppLogger.logE(propertyName.toString())
                binding?.root?.snackbar("Exception " + e::class.simpleName)
                hideLoader()
                return@launch
            }

            if (apolloResponse.hasErrors()) {
                hideLoader()
                var strError = apolloResponse.errors?.get(0)?.message

                if (strError != null) {
                    binding?.root?.snackbar(strError)
                }
            } else {
                binding?.root?.snackbar(AppStrings.unfollowedMessage)
                getUserFollowingData(false)
            }
        }
    }
}
