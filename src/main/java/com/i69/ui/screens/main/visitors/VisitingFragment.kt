/*
 * Shows the users held in the activity-scoped profile view model's visiting data as a list grouped
 * by day, and lets the user follow, unfollow or open them. setupViews gives one mutable list to
 * VisitorAdapter and observes visitingData. Each emission rebuilds that list in place as day
 * headers followed by timed visitor rows, newest first. Tapping a visitor either sends a follow
 * mutation at once or asks for confirmation and sends an unfollow mutation. After either mutation
 * succeeds, the user named by the fragment's "userId" argument is fetched again and posted back to
 * the view model, which fires the observer and redraws the list.
 */
package com.i69.ui.screens.main.visitors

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
import com.i69.data.models.BaseUserVisitingModel
import app.graphql.GetUserQuery.UserVisiting
import app.binding.RecyclerBinding
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.VisitorAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.AnimationTypes
import com.i69.utils.createClient
import com.i69.utils.navigateWithAnimation
import com.i69.utils.showSnackbar
import app.graphql.GetUserQuery
import app.graphql.UserFollowMutation
import app.graphql.UserUnfollowMutation
import kotlinx.coroutines.launch
import logging.AppLogger
import app.callbacks.AppStrings
import app.callbacks.FollowingViewModel
import app.callbacks.StringResources
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * As the adapter's VisitorActionListener, this fragment receives onVisitorClick and
 * onUserProfileClick for the rows the adapter shows.
 */
class VisitingFragment : BaseBindingFragment<RecyclerBinding>(), VisitorAdapter.VisitorActionListener {
    private lateinit var visitorsAdapter: VisitorAdapter
    /**
     * The adapter holds this same list instance, so updateVisitors clears and refills it instead
     * of replacing it, then notifies the adapter.
     */
    private val visitors = arrayListOf<BaseUserVisitingModel>()
    /**
     * Activity-scoped, so data posted here after a follow or unfollow outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    private val profileViewModel by activityViewModels<VMProfile>()
    private val followingViewModel by activityViewModels<FollowingViewModel>()
    /**
     * Used only through parseUtc. SimpleDateFormat is not thread-safe; these formatters are only
     * used from updateVisitors, which runs in the LiveData observer on the main thread.
     */
    val utcDateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZ",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    // SimpleDateFormat reads the whole fraction as milliseconds, so only the first three digits are kept.
    private fun parseUtc(value: String?) =
        utcDateFormat.parse(value?.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
    /**
     * Formats in the device's zone, so a header shows the local calendar day. For example, in a
     * zone three hours ahead of UTC, a visit at 23:30 UTC appears under the next day's header at
     * 02:30.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        "dd-MM-yyyy",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getDefault() }

    /**
     * Gives the local HH:mm shown on each visitor row.
     */
    private val timeFormat: SimpleDateFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getDefault() }
    private lateinit var stringConstant: StringResources
    override fun setupViews() {
        followingViewModel.stringResources.observe(this) { followingViewModel.stringResources.value?:StringResources(requireContext()) }
        // Falls back to a new StringResources when the view model has no value yet. The value is
        // read once here and passed to the adapter when it is created.
        stringConstant = followingViewModel.stringResources.value?:StringResources(requireContext())

        visitorsAdapter = VisitorAdapter(requireContext(),visitors, stringConstant, this)
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = visitorsAdapter

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // the latest value is delivered again when the view is recreated.
        profileViewModel.visitingData.observe(viewLifecycleOwner) {
            updateVisitors(it)
        }
    }

    /**
     * Turns the raw visits into adapter rows: drop visits without a timestamp, sort them, derive
     * local days, then emit each day header followed by that day's visits. The input must be
     * non-null, or the !! below throws.
     */
    private fun updateVisitors(it: List<UserVisiting?>?) {
                @Suppress("UNCHECKED_CAST")
                val visitings = it as List<UserVisiting?>?
                val fragment = this
                val visitingsList = fragment.visitors
                visitingsList.clear()

                // Null entries and entries with an empty timestamp are dropped here, so every
                // later parseUtc call receives a non-empty string.
                val sortedList: MutableList<UserVisiting?> =
                    visitings!!.filter { u -> !u?.datetimeVisiting.isNullOrEmpty() }.toMutableList()
                // Comparing u2 against u1 sorts the visits newest first.
                sortedList.sortWith { u1, u2 ->
                    fragment.parseUtc(u2?.datetimeVisiting).compareTo(
                        fragment.parseUtc(
                            u1?.datetimeVisiting
                        )
                    )
                }

                // Holds one local day string per visit in sorted order, including duplicates.
                val groupingList = ArrayList<String>()

                for (v: UserVisiting? in sortedList) {
                    groupingList.addAll(
                        listOf(
                            fragment.dateFormat.format(fragment.parseUtc(v?.datetimeVisiting))
                        )
                    )
                }

                // distinct keeps first occurrences, so headers come out newest day first. Each
                // header row is view type 0, with a blank placeholder UserVisiting and the day
                // string as its text.
                for (header in groupingList.distinct()) {
                    visitingsList.add(
                        BaseUserVisitingModel(
                            0,
                            UserVisiting(isConnected = false, followersCount = 0, followingCount = 0, username = "", id = "", email = "", datetimeVisiting = "", firstName = "", lastName = "", fullName = "", avatarPhotos = null),
                            header
                        )
                    )

                    // Scans the whole sorted list for every header, so the work grows with headers
                    // times visits. Because the list is already sorted, each day's rows come out
                    // newest first. For example, 18:40 and 09:15 on one day plus 22:00 the day
                    // before give: header, 18:40, 09:15, header, 22:00.
                    for (i in 0 until sortedList.size) {
                        val v = sortedList[i]
                        v?.let {
                            val date = fragment.parseUtc(v.datetimeVisiting)
                            val currentHeader = fragment.dateFormat.format(date)
                            if (header == currentHeader) {
                                // View type 1 rows carry the visit and its local time.
                                visitingsList.add(
                                    BaseUserVisitingModel(
                                        1, v,
                                        fragment.timeFormat.format(date)
                                    )
                                )
                            }
                        }
                    }
                }

                // The whole list is rebuilt from scratch, so the adapter is told that the whole
                // data set changed.
                fragment.visitorsAdapter.notifyDataSetChanged()
    }

    override fun setupObservers() {}
    override fun setupListeners() {}


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RecyclerBinding.inflate(inflater, container, false)

    override fun onVisitorClick(visitor: GetUserQuery.UserVisiting) {
        val userid = visitor.id
        // Only isConnected == true asks for confirmation and unfollows. False or null follows at
        // once, with no dialog.
        if (visitor.isConnected == true) {
            val followingUserId = visitor.id.toString()
            // A visitor with no name gets the prompt with an empty name.
            val msg = AppStrings.unfollowPrompt
                .plus(visitor.fullName.orEmpty())

            // Not cancelable, so only Yes or No can close the dialog.
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(resources.getString(R.string.app_name))
            //set message for alert dialog
            builder.setMessage(msg.toString()).setCancelable(false)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    lifecycleScope.launchWhenCreated {
                        // Runs in lifecycleScope and waits until the lifecycle is at least CREATED
                        // before sending the unfollow.
                        userUnFollowCall(followingUserId)
                    }
                }
                .setNegativeButton(
                    android.R.string.no
                ) { dialog, _ -> dialog.cancel() }

            val alertDialog = builder.create()
            // getButton returns null until the dialog is shown, so the button colours are set only
            // after show().
            alertDialog.show()
            // negative button text in black
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.black))
            // positive button text in black
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.black))
        } else {
            val userId = userid.toString()
            lifecycleScope.launchWhenCreated {
                // The follow starts as soon as the lifecycle is at least CREATED.
                userFollowMutationCall(userId)
            }
        }
    }

    override fun onUserProfileClick(followinfUser: GetUserQuery.UserVisiting?) {
        lifecycleScope.launch {
            // The bundle is built before the branch but is used only when the tapped user is not
            // the current user. A null followinfUser makes the !! throw.
            val myUserBundle = Bundle()
            myUserBundle.putBoolean("from_chat", false)
            myUserBundle.putString("userId", followinfUser!!.id.toString())
            // the current user's own entry switches to the profile tab, anyone else opens their profile

            if (getCurrentUserId()!! == followinfUser!!.id) {
                MainActivity.instance
                    ?.binding?.bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
            } else {
                findNavController().navigateWithAnimation(
                    R.id.action_global_otherUserProfileFragment,
                    null,
                    true,
                    myUserBundle,
                    AnimationTypes.SLIDE_ANIM
                )
            }
        }
    }

    /**
     * Fetches the user and shows only the first GraphQL error as a snackbar. Only ApolloException
     * is caught, so a null token, userid, data or user makes a !! throw out of the coroutine.
     */
    private suspend fun getUserFollowingData(userid: String?) {

        try {

            showLoader()

            var apolloResponse: ApolloResponse<GetUserQuery.Data>?

            val apolloClient = createClient(requireContext(), getAuthToken()!!)


            apolloResponse = apolloClient
                .query(GetUserQuery(userid!!)).execute()


            if (apolloResponse.hasErrors()) {
                hideLoader()

                //show error message but normal response
                val errorMessage = apolloResponse.errors?.get(0)?.message

                if (errorMessage != null) {
                    binding?.root?.showSnackbar(message = errorMessage)
                }
            } else {

                //get Data in list
                val userWrapper: GetUserQuery.Data = apolloResponse.data!!

                val userProfile: GetUserQuery.User? = userWrapper.user


                //get List of following users
                val userFollowings =
                    userProfile!!.userVisiting

                val json: String = Gson().toJson(userFollowings)
                var visitors = arrayListOf<GetUserQuery.UserVisiting?>()
                userFollowings?.let {
                    visitors.addAll(it)
                }
                hideLoader()
            }
        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse $e")
            binding?.root?.showSnackbar("Exception $e")
            hideLoader()
        }


    }

    /**
     * The overload used by the follow and unfollow calls. Those callers pass false because their
     * own loader is still showing, so this call only ends with hideLoader.
     */
    private suspend fun getUserFollowingData(isShowLoader: Boolean = false, userid: String?) {

        try {

            if (isShowLoader)
                showLoader()

            var apolloResponse: ApolloResponse<GetUserQuery.Data>?

            val apolloClient = createClient(requireContext(), getAuthToken()!!)


            apolloResponse = apolloClient
                .query(GetUserQuery(userid!!)).execute()


            // If the first error has no message, nothing is shown, but the loader is still hidden.
            if (apolloResponse.hasErrors()) {
                hideLoader()

                //show error message but normal response
                val errorMessage = apolloResponse.errors?.get(0)?.message

                if (errorMessage != null) {
                    binding?.root?.showSnackbar(message = errorMessage)
                }
            } else {

                //get Data in list
                val userWrapper: GetUserQuery.Data = apolloResponse.data!!

                val userProfile: GetUserQuery.User? = userWrapper.user

                //get List of following users
                val userFollowings =
                    userProfile!!.userVisiting

                //get List of visitors
                val userVisitors = userProfile!!.userVisitors

                val json: String = Gson().toJson(userFollowings)
                var visitors = arrayListOf<GetUserQuery.UserVisiting?>()
                userFollowings?.let {
                    visitors.addAll(it)
                }

                var visitordata = arrayListOf<GetUserQuery.UserVisitor?>()
                userVisitors?.let {
                    visitordata.addAll(it)
                }

                // postValue works from any thread and delivers on the main thread. visitingData
                // reaches the observer in setupViews, which calls updateVisitors, and visitorsData
                // reaches any observer of the visitor list.
                profileViewModel.visitingData.postValue(visitors)
                profileViewModel.visitorsData.postValue(visitordata)

                hideLoader()
            }
        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse $e")
            binding?.root?.showSnackbar("Exception $e")
            e.toString()
            hideLoader()
        }


    }

    /**
     * Sends the follow mutation for the given user id. On success the loader is not hidden here;
     * hideLoader comes from getUserFollowingData when the refresh ends.
     */
    private suspend fun userFollowMutationCall(followinfUser: String) {
        try {
            showLoader()
            var apolloResponse: ApolloResponse<UserFollowMutation.Data>?

            val apolloClient = createClient(requireContext(), getAuthToken()!!)

            apolloResponse = apolloClient
                .mutation(
                    UserFollowMutation(
                        followinfUser
                    )
                )
                .execute()

            if (apolloResponse.hasErrors()) {
                hideLoader()

                //show error message but normal response
                val errorMessage = apolloResponse.errors?.get(0)?.message

                if (errorMessage != null) {
                    binding?.root?.showSnackbar(message = errorMessage)
                }
            } else {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. "userId" names the profile whose lists are fetched again, not the
                // user just followed.
                val userid = requireArguments().getString("userId")
                lifecycleScope.launch {
                    getUserFollowingData(false, userid)


                }


            }
        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse $e")
            binding?.root?.showSnackbar("Exception $e")
            hideLoader()
        }
    }

    /**
     * Follows the same flow as userFollowMutationCall, but sends UserUnfollowMutation. It is
     * called from the confirmation dialog's Yes button.
     */
    suspend fun userUnFollowCall(followinfUser: String) {
        try {
            showLoader()
            var apolloResponse: ApolloResponse<UserUnfollowMutation.Data>?
            val userFollowMutation = UserUnfollowMutation(
                followinfUser
            )


            val jsonPostData: String = Gson().toJson(userFollowMutation)



            val apolloClient = createClient(requireContext(), getAuthToken()!!)

            apolloResponse = apolloClient
                .mutation(userFollowMutation).execute()

            if (apolloResponse.hasErrors()) {
                hideLoader()

                //show error message but normal response
                val errorMessage = apolloResponse.errors?.get(0)?.message


                if (errorMessage != null) {
                    binding?.root?.showSnackbar(message = errorMessage)
                }
            } else {

                binding?.root?.showSnackbar(message = AppStrings.unfollowError)
                // As after a follow, the profile from the "userId" argument is fetched again, and
                // that refresh hides the loader.
                val userid = requireArguments().getString("userId")
                lifecycleScope.launch {
                    getUserFollowingData(false, userid)


                }


            }
        } catch (e: ApolloException) {
            // On a network or protocol failure the loader is hidden and the exception text is
            // shown as a snackbar.
            AppLogger.log("apolloResponse $e")
            binding?.root?.showSnackbar("Exception $e")
            hideLoader()
        }


    }
}
