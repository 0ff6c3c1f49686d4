/*
 * Shows the current user's blocked users in a list and lets a tap unblock one. setupViews wires
 * the adapter and observes the current user from the activity-scoped ChatViewModel, and each user
 * it emits replaces the adapter's list. A tap calls the repository's unblockUser on the main scope
 * and shows a progress view while waiting. On success it requests the user again with the flag set
 * to true and writes two preference flags. On error it logs the message and shows a snackbar.
 */
package com.i69.ui.screens.main.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.i69.data.models.BlockedUser
import com.i69.data.models.User
import com.i69.isyxtinine.R
import com.i69.ui.adapters.BlockedUsersAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.ApiResult
import com.i69.utils.UiUtils
import app.binding.FragmentBlockedUsersSettingsBinding
import binding.BaseBindingFragment
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

class BlockedUsersFragment : BaseBindingFragment<FragmentBlockedUsersSettingsBinding>(),
    BlockedUsersAdapter.OnBlockedUserClickListener {

    // Shared ViewModel scoped to Activity
    private val viewModel: ChatViewModel by activityViewModels()
    /**
     * Assigned in setupViews, so onUserChanged and click callbacks must not run before it.
     */
    private lateinit var adapter: BlockedUsersAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBlockedUsersSettingsBinding.inflate(inflater, container, false)

    override fun setupViews() {
        adapter = BlockedUsersAdapter(this)
        binding?.recyclerView?.adapter = adapter
        lifecycleScope.launch(Dispatchers.Main) {
            // The id and the token are both force-unwrapped, so a missing value throws here.
            // Observing with viewLifecycleOwner stops the updates once the view is destroyed.
            viewModel.getCurrentUser(getCurrentUserId()!!, getCurrentUserToken()!!, false)
                .observe(viewLifecycleOwner) { user -> onUserChanged(user) }
        }
    }

    override fun setupListeners() {
        binding?.backButton?.setOnClickListener {
            navigateUp()
        }
    }

    private fun onUserChanged(user: User?) {
        // A null user leaves the current list unchanged.
        user?.let {
            val blockedUsers = it.blockedUsers
            // Clearing and then adding everything replaces the whole list, and
            // notifyDataSetChanged redraws every row.
            adapter.blockedUsers.clear()
            adapter.blockedUsers.addAll(blockedUsers)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupObservers() {}

    override fun onBlockedUserClick(user: BlockedUser) {
        showProgressView()

        lifecycleScope.launch(Dispatchers.Main) {
            val userId = getCurrentUserId()!!
            val token = getCurrentUserToken()!!
            // Only Success and Error are handled, so any other result leaves the progress view
            // showing.
            when (val response = viewModel.userRepository.unblockUser(token, userId, user.id)) {
                is ApiResult.Success -> {
                    // The returned value is not observed in this method.
                    viewModel.getCurrentUser(userId, token, true)
                    // Sets "chatListRefresh" to "true" and "readCount" to "false". This is skipped
                    // if MainActivity.instance is null.
                    MainActivity.instance?.getAppPreferences()?.edit()?.putString("chatListRefresh","true")?.putString("readCount","false")?.apply()
                    hideProgressView()
                }
                is ApiResult.Error -> {
                    hideProgressView()
                    AppLogger.logError(getString(R.string.something_went_wrong) + " " + response.message)
                    // The snackbar is shown only if the binding still exists.
                    binding?.root?.let {
                        UiUtils.showSnackbar(
                            it,getString(R.string.something_went_wrong) + " " + response.message, Snackbar.LENGTH_LONG, null
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
