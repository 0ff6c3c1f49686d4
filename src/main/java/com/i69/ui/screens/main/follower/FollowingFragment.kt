/*
 * Shows the users that someone follows in a vertical RecyclerView and lets the viewer follow,
 * unfollow or open a profile from each row. One mutable list is shared with the adapter. It is
 * first filled from the activity-scoped profile view model's LiveData, then refilled in place by
 * getUserFollowingData after a successful follow or unfollow mutation. Unfollowing asks for
 * confirmation through a dialog, while following starts at once. Each network call builds its own
 * Apollo client from the access token, shows the loader, and reports GraphQL errors or an
 * ApolloException in a snackbar on the binding root.
 */
package com.i69.ui.screens.main.follower

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import binding.BaseBindingFragment
import app.binding.MainDrawerBinding
import app.binding.RecyclerBinding
import app.callbacks.AppStrings
import app.graphql.GetUserQuery
import app.graphql.UserFollowMutation
import app.graphql.UserUnfollowMutation
import logging.AppLogger
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.FollowingAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import com.i69.utils.logDebug
import com.i69.utils.logError
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

class FollowingFragment : BaseBindingFragment<RecyclerBinding>(),
    FollowingAdapter.FollowingActionListener {
    private var adapter: FollowingAdapter? = null
    /**
     * The adapter holds this same instance, so it is only cleared and refilled, never reassigned;
     * the adapter shows the new rows once notifyDataSetChanged is called.
     */
    private val followingList= arrayListOf<GetUserQuery.FollowingUser?>()
    private val viewModel: VMProfile by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =  RecyclerBinding.inflate(inflater, container, false)

    override fun setupObservers() {}

    override fun setupListeners() {}

    fun onViewReady() {}

    fun onPageVisible() {}

    override fun setupViews() {
        // The adapter must be created before the observer below is registered, because the
        // observer dereferences it with !!.
        adapter = FollowingAdapter(requireContext(), followingList,this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the whole list rather than merging into it.
        viewModel.getGetFollowinguser.observe(viewLifecycleOwner) {
                // The unchecked cast to List<Nothing>? is what lets addAll accept the value into a
                // list of FollowingUser?.
                val followings = it as List<Nothing>?
                val fragment = this
                val followingList = fragment.followingList
                followingList.clear()
                // A null list throws here, but only after followingList was already
                // cleared.
                followingList.addAll(followings!!)
                val adapter = fragment.adapter
                adapter!!.notifyDataSetChanged()
        }
    }
    //Follow unFollow UI listener
    override fun onUserClicked(followingUser: GetUserQuery.FollowingUser) {
        // Comparing with == true sends a null isConnected to the follow branch, just like false.
        if (followingUser.isConnected == true){
            val msg =  AppStrings.UNFOLLOW_CONFIRM_PREFIX + followingUser.fullName
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(resources.getString(R.string.app_name))
            builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, UnfollowFollowingListener(this, followingUser))
                .setNegativeButton(android.R.string.no, FollowerDialogClickListener(0))
            val alert = builder.create()
            alert.show()
            // AlertDialog.getButton only returns buttons after the dialog is shown, so the
            // recolouring has to come after alert.show().
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.black))
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.black))
        }else{
            followingUser.id!!.toString().logDebug()
            // launchWhenResumed holds the block until the fragment is resumed, so the mutation
            // never starts while it is paused.
            lifecycleScope.launchWhenResumed {
                showLoader()
                try {
                    // This requires a stored access token; the !! throws if none is present.
                    val apolloClient = requireContext().createClient(getAccessToken()!!, false)
                    val mutation = UserFollowMutation(
                        userId = followingUser.id!!.toString()
                    )

                    val apolloResponse = apolloClient.mutation(mutation).execute()
                    // The loader is hidden here only on the error path. On success it stays
                    // visible until getUserFollowingData hides it after the reload.
                    if (apolloResponse.hasErrors()) {
                        hideLoader()
                        // Only the first error's message reaches the user, but the whole error
                        // list is logged.
                        val error = apolloResponse.errors?.get(0)?.message
                        apolloResponse.errors.toString().logError()
                        if (error != null) {
                            binding?.let { safeBinding ->
                                safeBinding.root.let { safeRoot ->
                                    UiUtils.showSnackbar(safeRoot, error, Snackbar.LENGTH_LONG, null)
                                }
                            }
                        }
                    } else {
                        binding?.let { safeBinding ->
                            safeBinding.root.let { safeRoot ->
                                UiUtils.showSnackbar(safeRoot, AppStrings.FOLLOW_SUCCESS, Snackbar.LENGTH_LONG, null)
                            }
                        }
                        // This reloads the list from the server instead of editing it locally, so
                        // the button state comes from fresh isConnected values.
                        getUserFollowingData(this@FollowingFragment)
                    }
                } catch (e: ApolloException) {
                    AppLogger.log("apolloResponse $e")
                    if (binding != null) {
                        binding?.let { safeBinding ->
                            safeBinding.root.let { safeRoot ->
                                UiUtils.showSnackbar(safeRoot, "Exception $e", Snackbar.LENGTH_LONG, null)
                            }
                        }
                    }
                    hideLoader()
                }
            }
        }

    }


    //Un follow User
    fun userUnFollowCall(followinfUser: GetUserQuery.FollowingUser) {
        // Unlike the follow path, this uses plain launch, so the mutation can run while the
        // fragment is not resumed.
        lifecycleScope.launch {
            showLoader()
            val mutation = UserUnfollowMutation(followinfUser.id!!.toString())
            "UserUnfollowMutation ${Gson().toJson(mutation)}".logDebug()
            try {
                val apolloClient = requireContext().createClient(getAccessToken()!!, false)
                val apolloResponse = apolloClient.mutation(mutation).execute()
                if (apolloResponse.hasErrors()) {
                    hideLoader()
                    val error = apolloResponse.errors?.get(0)?.message
                    apolloResponse.errors.toString().logError()
                    if (error != null) {
                        binding?.let { safeBinding ->
                            safeBinding.root.let { safeRoot ->
                                UiUtils.showSnackbar(safeRoot, error, Snackbar.LENGTH_LONG, null)
                            }
                        }
                    }
                } else {
                    // On success the loader is left showing; the reload below shows it again and
                    // hides it once the list is refilled.
                    getUserFollowingData(this@FollowingFragment)
                }
            } catch (e: ApolloException) {
                AppLogger.log("apolloResponse $e")
                if (binding != null) {
                    binding?.let { safeBinding ->
                        safeBinding.root.let { safeRoot ->
                            UiUtils.showSnackbar(safeRoot, "Exception $e", Snackbar.LENGTH_LONG, null)
                        }
                    }
                }
                hideLoader()
            }
        }
    }


    /**
     * Every access goes through the passed fragment rather than through this. The method
     * re-queries GetUserQuery for the "userId" argument and replaces the list with that user's
     * followingUsers.
     */
    private fun getUserFollowingData(fragment: FollowingFragment) {
        // requireArguments throws if the fragment has no arguments, and userId!! below throws if
        // the key is missing.
        val userId = fragment.requireArguments().getString("userId")
        fragment.lifecycleScope.launch {
            fragment.showLoader()

            try {
                val apolloClient =
                    fragment.requireContext().createClient(fragment.getAccessToken()!!, false)
                val apolloResponse = apolloClient.query(GetUserQuery(userId!!)).execute()
                if (apolloResponse.hasErrors()) {
                    fragment.hideLoader()
                    val error = apolloResponse.errors?.get(0)?.message
                    apolloResponse.errors.toString().logError()
                    if (error != null) {
                        fragment.binding?.let { safeBinding ->
                            safeBinding.root.let { safeRoot ->
                                UiUtils.showSnackbar(safeRoot, error, Snackbar.LENGTH_LONG, null)
                            }
                        }
                    }
                } else {
                    // The list is cleared only on a successful response, so after an error or
                    // exception the old rows stay on screen.
                    fragment.followingList.clear()
                    val apolloData = apolloResponse.data
                    val followingUsers = apolloData!!.user!!.followingUsers
                    Gson().toJson(followingUsers).logDebug()
                    val followingList= arrayListOf<GetUserQuery.FollowingUser?>()
                    // A null followingUsers falls back to an empty list. For example, a response
                    // with no following data leaves zero rows.
                    followingList.addAll(followingUsers?: ArrayList())
                    fragment.followingList.addAll(followingList)
                    // The adapter was created in setupViews, so this assumes the view was set up
                    // before the reload was triggered.
                    fragment.adapter!!.notifyDataSetChanged()
                    fragment.hideLoader()
                }
            } catch (e: ApolloException) {
                AppLogger.log("apolloResponse $e")

                if (fragment.binding != null) {
                    fragment.binding?.let { safeBinding ->
                        safeBinding.root.let { safeRoot ->
                            UiUtils.showSnackbar(safeRoot, "Exception $e", Snackbar.LENGTH_LONG, null)
                        }
                    }
                }
                e.toString().logError()
                fragment.hideLoader()
            }
        }
    }

    /**
     * This opens the tapped user's profile. The bundle is built first but is only used when the
     * row is someone else.
     */
    override fun onUserProfileClick(followingUser: GetUserQuery.FollowingUser) {
        lifecycleScope.launch {
            val bundle = Bundle().apply {
                putBoolean("from_chat", false)
                putString("userId", followingUser.id.toString())
            }
           // When the row is the viewer's own account, the code switches the bottom navigation to
           // the own-profile tab instead of pushing the other-user screen. getCurrentUserId()!!
           // throws if no current id is available.
           if (getCurrentUserId()!! ==  followingUser.id){
               // If MainActivity.instance is null, the tap does nothing for the viewer's own row.
               MainActivity.instance?.let { mainActivity ->
                   val bottomNavigationView = (mainActivity.binding as MainDrawerBinding).bottomNavigation
                   bottomNavigationView?.selectedItemId = R.id.nav_user_profile_graph
               }

           }else {
          // The bundle carries from_chat false and the target userId. The true argument and
          // SLIDE_ANIM are passed to the shared navigation helper unchanged.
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
}
