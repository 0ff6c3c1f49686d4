/*
 * Shows a user's followers in a vertical list and lets the viewer follow, unfollow or remove them,
 * or open their profiles. One mutable followers list is shared with FollowersAdapter and is
 * cleared and refilled from two sources: the shared VMProfile LiveData and a direct GetUserQuery
 * fetch, each followed by notifyDataSetChanged. Each mutation builds an Apollo client from the
 * auth token, shows the loader and, on success, re-runs getUserFollowersData(true) so the list
 * matches the server. setupViews must run before any fetch or emission, since those paths
 * dereference followerAdapter with !!.
 */
package com.i69.ui.screens.main.follower

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import app.callbacks.AppStrings
import app.graphql.GetUserQuery
import app.graphql.UserFollowMutation
import app.graphql.UserRemoveFollowerMutation
import app.graphql.UserUnfollowMutation
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.FollowersAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import kotlinx.coroutines.launch
import logging.AppLogger

class FollowersFragment : BaseBindingFragment<RecyclerBinding>(),
    FollowersAdapter.FollowersActionListener {

    /**
     * Scoped to the host activity, so this fragment observes the same VMProfile instance that
     * other fragments of that activity use.
     */
    private val viewModel: VMProfile by activityViewModels()
    private var followerAdapter: FollowersAdapter? = null
    /**
     * Declared with nullable elements because both the query's followerUsers list and the LiveData
     * cast put entries in as they arrive.
     */
    private val followers = ArrayList<GetUserQuery.FollowerUser?>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerBinding {
        return RecyclerBinding.inflate(inflater, container, false)
    }

    fun onFragmentStop() {
    }

    override fun setupViews() {
        // The adapter receives this fragment as its action listener, so item clicks come back
        // through onUserProfileClick and onFollowToggle.
        followerAdapter = FollowersAdapter(requireContext(), followers, this)
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        // Tells the RecyclerView that adapter changes do not alter its own size, letting it skip
        // relayout of itself on updates.
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = followerAdapter

        // Bound to viewLifecycleOwner so emissions stop once the view is destroyed; each emission
        // replaces the whole list rather than appending.
        viewModel.getGetSubcribeuser.observe(viewLifecycleOwner) { p1 ->
                    followers.clear()
                    // The unchecked cast only makes addAll type-check against the nullable
                    // FollowerUser list; a value that is not a List would throw here.
                    followers.addAll(p1 as List<Nothing>)
                    followerAdapter!!.notifyDataSetChanged()
        }
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    fun onFragmentStart() {
    }

    /**
     * Loads the profile named by the "userId" argument and takes its followers; isShowLoader lets
     * callers that already showed the loader pass true, and the loader is hidden on every handled
     * outcome.
     */
    fun getUserFollowersData(isShowLoader: Boolean) {
        val userid = requireArguments().getString("userId")
        lifecycleScope.launch {
            try {
                if (isShowLoader) {
                    showLoader()
                }
                // A fresh client is built per call with the current auth token, so a token change
                // applies on the next request.
                val apolloClient = requireContext().createClient(getAuthToken()!!, false)
                val apolloResponse = apolloClient.query(GetUserQuery(userid!!)).execute()
                when {
                    apolloResponse.hasErrors() -> {
                        hideLoader()
                        // Only the first GraphQL error message is surfaced; the list is left
                        // unchanged on errors.
                        apolloResponse.errors?.get(0)?.message?.let {
                            binding?.root?.let { root -> UiUtils.showSnackbar(root, it) }
                        }
                    }

                    else -> {
                        // Cleared before reading the data, so a null followerUsers ends with an
                        // empty list: five shown followers and a null result leave zero rows.
                        followers.clear()
                        val data = apolloResponse.data?.user!!.followerUsers
                        data?.let { followers.addAll(it) }
                        followerAdapter!!.notifyDataSetChanged()
                        hideLoader()
                    }
                }
            } catch (e: ApolloException) {
                AppLogger.log(("apolloResponse ${e.message}"))
                binding?.root?.let { UiUtils.showSnackbar(it, "Exception ${e.localizedMessage}") }
                hideLoader()
            }
        }
    }

    /**
     * Follows the given user by id, then refreshes the list so follow state shown by the adapter
     * comes from the server.
     */
    private fun userFollowMutationCall(followinfUser: GetUserQuery.FollowerUser?) {
        lifecycleScope.launch {
            try {
                showLoader()

                val mutation = UserFollowMutation(
                    followinfUser!!.id!!.toString()
                )
                val apolloClient = requireContext().createClient(getAuthToken()!!, false)
                val apolloResponse = apolloClient.mutation(mutation).execute()
                when {
                    apolloResponse.hasErrors() -> {
                        hideLoader()
                        apolloResponse.errors?.get(0)?.message?.let {
                            binding?.root?.let { root -> UiUtils.showSnackbar(root, it) }
                        }
                    }

                    else -> {
                        binding?.root?.let { UiUtils.showSnackbar(it, AppStrings.actionSuccess) }
                        // hideLoader is not called in this branch because the refresh hides the
                        // loader when it finishes.
                        getUserFollowersData(true)
                    }
                }
            } catch (e: ApolloException) {
                AppLogger.log(("apolloResponse ${e.message}"))
                binding?.root?.let { UiUtils.showSnackbar(it, "Exception ${e.localizedMessage}") }
                hideLoader()
            }
        }
    }

    /**
     * Same request, error and refresh flow as the follow call, but sends
     * UserRemoveFollowerMutation for the given user's id.
     */
    private fun userRemoveFollowMutationCall(followinfUser: GetUserQuery.FollowerUser?) {
        lifecycleScope.launch {
            try {
                showLoader()

                val mutation = UserRemoveFollowerMutation(
                    followinfUser!!.id!!.toString()
                )
                val apolloClient = requireContext().createClient(getAuthToken()!!, false)
                val apolloResponse = apolloClient.mutation(mutation).execute()
                when {
                    apolloResponse.hasErrors() -> {
                        hideLoader()
                        apolloResponse.errors?.get(0)?.message?.let {
                            binding?.root?.let { root -> UiUtils.showSnackbar(root, it) }
                        }
                    }

                    else -> {
                        binding?.root?.let { UiUtils.showSnackbar(it, AppStrings.actionSuccess) }
                        getUserFollowersData(true)
                    }
                }
            } catch (e: ApolloException) {
                AppLogger.log(("apolloResponse ${e.message}"))
                binding?.root?.let { UiUtils.showSnackbar(it, "Exception ${e.localizedMessage}") }
                hideLoader()
            }
        }
    }

    /**
     * Public so it can be reached from outside the fragment; unlike the follow and remove calls it
     * shows no success snackbar and only refreshes.
     */
    fun userUnFollowCall(followinfUser: GetUserQuery.FollowerUser?) {
        lifecycleScope.launch {
            try {
                showLoader()

                val mutation = UserUnfollowMutation(
                    followinfUser!!.id!!.toString()
                )

                val apolloClient = requireContext().createClient(getAuthToken()!!, false)
                val apolloResponse = apolloClient.mutation(mutation).execute()
                when {
                    apolloResponse.hasErrors() -> {
                        hideLoader()
                        apolloResponse.errors?.get(0)?.message?.let {
                            binding?.root?.let { root -> UiUtils.showSnackbar(root, it) }
                        }
                    }

                    else -> {
                        // The refresh's own hideLoader clears the loader shown at the start of
                        // this call.
                        getUserFollowersData(true)
                    }
                }
            } catch (e: ApolloException) {
                AppLogger.log(("apolloResponse ${e.message}"))
                binding?.root?.let { UiUtils.showSnackbar(it, "Exception ${e.localizedMessage}") }
                hideLoader()
            }
        }
    }

    /*
       follower list item click
    */
    override fun onUserProfileClick(followinfUser: GetUserQuery.FollowerUser?) {
        lifecycleScope.launch {
            val bundle = Bundle()
            bundle.putBoolean("from_chat", false)
            bundle.putString("userId", followinfUser!!.id.toString())

            // Clicking one's own entry switches the bottom navigation to the user profile tab
            // instead of opening the other-user profile screen with the bundle.
            if (getCurrentUserId()!! == followinfUser.id) {
                MainActivity.instance?.binding?.bottomNavigation?.selectedItemId =
                    R.id.nav_user_profile_graph
            } else {
                UiUtils.navigateWithAnimation(
                    findNavController(),
                    R.id.action_global_otherUserProfileFragment,
                    null,
                    true,
                    bundle,
                    AnimationTypes.SLIDE_ANIM
                )
            }
        }
    }

    /*
    user profile list item menu
    */
    override fun onFollowToggle(user: GetUserQuery.FollowerUser, removeFollower: Boolean) {
        // Removing a follower goes straight to the mutation with no confirmation dialog.
        if (removeFollower) {
            userRemoveFollowMutationCall(user)
        } else {
            // already connected users are asked to confirm before unfollowing
            if (user.isConnected == true) {
                val dialog: AlertDialog.Builder =
                    AlertDialog.Builder(requireContext())
                dialog.setTitle(
                    requireContext().resources
                        .getString(R.string.app_name)
                )
                // The message is the confirmation text with the user's full name appended directly
                // after it.
                dialog.setMessage(
                    AppStrings.unfollowConfirmation +
                            user.fullName
                )
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes, UnfollowFollowersListener(this, user))
                    .setNegativeButton(android.R.string.no, FollowerDialogClickListener(1))
                // The buttons are looked up only after show(), because AlertDialog creates its
                // button views when shown and getButton would return null before that.
                val alert11: AlertDialog = dialog.create()
                alert11.show()
                val nbutton: Button = alert11.getButton(AlertDialog.BUTTON_NEGATIVE)
                nbutton.setTextColor(
                    requireContext().resources.getColor(R.color.black)
                )
                val pbutton: Button = alert11.getButton(AlertDialog.BUTTON_POSITIVE)
                pbutton.setTextColor(
                    requireContext().resources.getColor(R.color.black)
                )
            } else {
                // Users not yet connected are followed immediately, without a dialog.
                userFollowMutationCall(user)
            }
        }
    }
}
