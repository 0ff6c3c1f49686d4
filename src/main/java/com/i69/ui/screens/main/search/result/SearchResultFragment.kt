/*
 * Runs a user search and shows the results in three tabs. setupViews starts the shimmer and reads
 * the user id and token. It builds a SearchRequest from the arguments, the view model's filters
 * and the activity user's location, and passes it to the view model with a callback. When results
 * arrive, showResultTabs replaces the shimmer with the pager and tabs. Later changes to the
 * strings, the list query or the status message reach the pages through updateSearchItems and
 * updateOnlineStatuses. The view model is shared with the pages, which read their users from it.
 */
package com.i69.ui.screens.main.search.result

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeTabsBinding
import app.binding.HomeTabsBindingImpl
import app.callbacks.FollowingViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.i69.data.remote.requests.SearchRequest
import com.i69.isyxtinine.R
import com.i69.ui.adapters.SearchResultPagerAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.SearchViewModel
import com.i69.utils.ViewUtils
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Search results: the search bar, the bell, and the random, popular and most active tabs, loaded
 * with the filters the previous steps chose.
 */
class SearchResultFragment : SearchResultFragmentBase<HomeTabsBinding>() {

    private val resultsViewModel: SearchViewModel by activityViewModels()
    private val stringsViewModel: FollowingViewModel by activityViewModels()

    var userId: String? = null
    var userToken: String? = null
    var pagerAdapter: SearchResultPagerAdapter? = null

    /**
     * Both getters return the same activity-scoped view model.
     */
    fun getViewModel(): SearchViewModel = resultsViewModel

    fun searchViewModel(): SearchViewModel = resultsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeTabsBinding =
        HomeTabsBindingImpl.inflate(inflater, container, false)

    override fun setupViews() {
        // Keeps running until showResultTabs stops and hides it.
        binding?.shimmerLayout?.startShimmer()
        lifecycleScope.launch {
            userId = readUserId()
            userToken = readUserEmail()
            // The filters chosen on the filters page go with the search, unless the user skipped them.
            val filtered = arguments?.getBoolean("hasSkip") != true && resultsViewModel.maxAge.get() > 0
            // The gender chosen in the steps (each category's men, women, both: both leaves it open),
            // in the numbers a user's gender is stored in (male 1, female 2), and the user's location.
            val chosenGender = resultsViewModel.interestedInGender.value?.let { (it.id - 1) % 3 + 1 }
            // The cast throws outside MainActivity; a location list shorter than two entries
            // leaves lat or long null.
            val location = (activity as MainActivity).user?.location
            val request = SearchRequest(
                interestedIn = arguments?.getInt("interestedIn"),
                searchKey = arguments?.getString("searchKey"),
                minAge = if (filtered) resultsViewModel.minAge.get().toInt() else null,
                maxAge = if (filtered) resultsViewModel.maxAge.get().toInt() else null,
                lat = location?.getOrNull(0),
                long = location?.getOrNull(1),
                maxDistance = if (filtered) resultsViewModel.distance.get().toInt() else null,
                gender = chosenGender?.takeIf { it < 3 }
            )
            // Throws if no token was stored.
            resultsViewModel.getSearchResults(request, userToken!!, requireContext(), SearchResultCallback(this@SearchResultFragment, 1))
        }
    }

    override fun setupObservers() {
        stringsViewModel.stringResources.observe(viewLifecycleOwner, SearchResultUpdateHandler(this, 0))
        resultsViewModel.updateListQuery.observe(viewLifecycleOwner, SearchResultCallback(this, 2))
        // the unlock sheet's search is in: the tabs show the lists again
        resultsViewModel.startStatusMessage.observe(viewLifecycleOwner) { SearchResultCallback(this, 0).invoke(null) }
    }

    override fun setupListeners() {
        binding?.imgComment?.setOnClickListener(SearchResultActionListener(this, 0))
        binding?.imgLike?.setOnClickListener(SearchResultActionListener(this, 1))
        binding?.searchInput?.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    fun clearSearchResults() {
        // Empties the view model's temporary result list, which the pages share.
        resultsViewModel.searchUsersTemp.clear()
    }

    /** Each tab shows its list again from the view model. */
    fun updateSearchItems() {
        // Pages whose view is gone are skipped, since showing a list needs their views.
        pagerAdapter?.fragments?.filter { it.view != null }?.forEach { it.updateUserSearchAdapter() }
    }

    /** Redraws the tabs' rows, whose online marks come from the users. */
    fun updateOnlineStatuses() {
        // Pages without a binding are skipped by the null checks.
        pagerAdapter?.fragments?.forEach { page ->
            page.binding?.recyclerFirst?.adapter?.notifyDataSetChanged()
            page.binding?.recyclerSecond?.adapter?.notifyDataSetChanged()
        }
    }

    /** The first results are in: the tabs replace the shimmer, then the pages are told to show them. */
    fun showResultTabs(argument: String?) {
        val fragment = this
                val rootBinding = fragment.binding as HomeTabsBinding?
                TransitionManager.beginDelayedTransition(rootBinding?.contentLayout, AutoTransition())
                val shimmerBinding = fragment.binding as HomeTabsBinding?
                if (shimmerBinding != null) {
                    val shimmer: ShimmerFrameLayout? = shimmerBinding.shimmerLayout
                    if (shimmer != null) {
                        shimmer.stopShimmer()
                        ViewUtils.hide(shimmer)
                    }
                }
                val tabTitles = arrayOf(getString(R.string.random), getString(R.string.popular), getString(R.string.most_active))

                val pagerAdapter = SearchResultPagerAdapter(fragment, tabTitles)
                // Stored so updateSearchItems and updateOnlineStatuses can reach the pages.
                this.pagerAdapter = pagerAdapter
                val adapterBinding = fragment.binding as HomeTabsBinding?
                if (adapterBinding != null) {
                    val pager: ViewPager2? = adapterBinding.viewPager
                    if (pager != null) {
                        pager.adapter = pagerAdapter
                        // A limit of 3 keeps all three tab pages alive off screen.
                        pager.offscreenPageLimit = 3
                    }
                }
                val callbackBinding = fragment.binding as HomeTabsBinding?
                if (callbackBinding != null) {
                    val pager: ViewPager2? = callbackBinding.viewPager
                    if (pager != null) {
                        val pageChangeCallback = SearchResultPageCallback()
                        pager.registerOnPageChangeCallback(pageChangeCallback)
                    }
                }
                val tabConfigurator = TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = tabTitles[position] }
                // Throws if the view is already destroyed when the results arrive.
                val tabBinding = fragment.binding!! as HomeTabsBinding
                val pagerBinding = fragment.binding!! as HomeTabsBinding

                val tabLayout: TabLayout = tabBinding.tabLayout

                val viewPager: ViewPager2 = pagerBinding.viewPager

                val mediator = TabLayoutMediator(tabLayout, viewPager, tabConfigurator)
                // A mediator may attach only once, and only after the pager has an adapter. That
                // is why the adapter is set above.
                mediator.attach()
                // A null argument resets the query to an empty string.
                if (argument as String? == null) {
                    val logger = AppLogger
                    logger.debug("calllUpdateQuery")
                    // setValue must run on the main thread; the empty query reaches this
                    // fragment's and every page's observers of updateListQuery.
                    fragment.searchViewModel().updateListQuery.setValue("")
                    logger.debug("" + fragment.searchViewModel().updateListQuery.value)
                }
    }
}
