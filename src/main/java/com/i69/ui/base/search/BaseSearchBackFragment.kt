package com.i69.ui.base.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.SearchInterestedAdapter
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import app.binding.BaseSearchToolbarBinding
import app.graphql.GetNotificationCountQuery
import kotlinx.coroutines.launch
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

abstract class BaseSearchBackFragment : BaseBindingFragment<BaseSearchToolbarBinding>(),
    SearchInterestedAdapter.ItemClickListener {

    /**
     * Shared with the host activity, so it outlives this fragment.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    var userToken: String? = null
    var userId: String? = null

    lateinit var adapter: SearchInterestedAdapter

    companion object {
        /**
         * Kept for the whole process. Only the first adapter created gets true; later screens get
         * false.
         */
        var firstLaunch = true
    }

    override fun onResume() {
        // The notification count is fetched again on every resume. The block only runs while the
        // fragment is resumed.
        lifecycleScope.launchWhenResumed {
            try {
                val apolloClient = createClient(requireContext(), userToken!!, false)
                val apolloResponse = apolloClient.query(
                    GetNotificationCountQuery()
                ).execute()
                AppLogger.log("apolloResponse NotificationIndex $apolloResponse")

                val count = apolloResponse.data?.unseenCount
                // The badge shows only for a present, non-zero count and is hidden otherwise.
                if (count != null && count != 0) {
                    binding?.titleText?.visibility = View.VISIBLE
                    binding?.titleText?.text = count.toString()
                } else {
                    binding?.titleText?.visibility = View.GONE

                }
            } catch (e: ApolloException) {
                AppLogger.log("apolloResponse Exception NotificationIndex$e")
                binding?.root?.let { UiUtils.showSnackbar(it, " ${e.message}", Snackbar.LENGTH_LONG, null) }
            }
        }
        super.onResume()
    }

    override fun setupListeners() {
        applyTheme()
        // Looks up the navigation controller for this fragment
        navController = NavHostFragment.findNavController(this)
        // The token and id are filled in asynchronously, so they may still be null when this
        // method returns.
        lifecycleScope.launch {
            userToken = readUserEmail()!!
            userId = readUserId()!!
        }

        adapter = SearchInterestedAdapter(firstLaunch, this)
        firstLaunch = false
        // The items are replaced rather than appended, so the list holds only the subclass's menu
        // items.
        adapter.items.clear()
        adapter.items.addAll(getMenuItems())
        binding?.messageList?.adapter = adapter
        setupExtras()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): BaseSearchToolbarBinding {
        return BaseSearchToolbarBinding.inflate(inflater, viewGroup, false)

    }

    override fun onItemClick(position: Int) {
        selectItem(position)
    }


    override fun setupObservers() {

        binding?.previewIcon?.setOnClickListener {

            navController.navigate(R.id.previewFragment)
        }
        binding?.avatarImage?.setOnClickListener {
            navController.navigate(R.id.systemMessagesFragment)
        }


    }

    abstract fun selectItem(position: Int)
    abstract fun setupExtras()
    abstract fun getMenuItems(): List<SearchInterestedAdapter.MenuItem>
    abstract fun applyTheme()

}
