/*
 * Shows the people who visited a profile as a list grouped under local-day headers, and lets the
 * user follow or unfollow a visitor or open their profile. setupViews creates the adapter over the
 * shared items list and observes profileViewModel.visitorsData. Each emission is filtered, sorted
 * newest first and flattened into header rows and visitor rows before the adapter is refreshed.
 * Follow and unfollow run GraphQL mutations in lifecycleScope, and on success they query the user
 * again. That query posts new visitor and visiting lists to the activity-scoped VMProfile, which
 * feeds back into the same observer.
 */
package com.i69.ui.screens.main.visitors

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BaseBindingFragment
import com.i69.data.models.BaseUserVisitorModel
import app.graphql.GetUserQuery.UserVisitor
import app.binding.MainDrawerBinding
import app.binding.RecyclerBinding
import app.callbacks.AppStrings
import app.callbacks.FollowingViewModel
import app.callbacks.StringResources
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.VisitorAdapter2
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
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The adapter calls back onVisitorViewed and onUserProfileClick through VisitorActionListener,
 * passing the UserVisitor of the tapped row.
 */
class VisitorsFragment : BaseBindingFragment<RecyclerBinding>(),
    VisitorAdapter2.VisitorActionListener {
    /**
     * This is the same list instance handed to VisitorAdapter2. The observer clears and refills it
     * in place, so it must only be mutated, never reassigned, or the adapter would keep the old
     * list.
     */
    private val items = ArrayList<BaseUserVisitorModel>()
    /**
     * Null until setupViews runs, so callers use it with ?. or !!.
     */
    private var adapter: VisitorAdapter2? = null
    /**
     * Activity-scoped, so the string resources are shared with other fragments of the same
     * activity.
     */
    private val followersViewModel: FollowingViewModel by activityViewModels()
    /**
     * Reading it before setupViews assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var stringConstant: StringResources
    /**
     * Activity-scoped; visitorsData drives this list, and getUserFollowingData posts to both
     * visitingData and visitorsData.
     */
    private val profileViewModel: VMProfile by activityViewModels()
    /**
     * Server timestamps are read as UTC. SimpleDateFormat takes the fraction digits as a plain
     * millisecond count, so ".123456" would add 123456 ms. parseServerDate therefore cuts the
     * fraction to three digits before parsing.
     */
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZ", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * The regex keeps the dot and the first three digits and drops the rest, so ".123456" becomes
     * ".123", and a fraction of three or fewer digits is left unchanged. Text that does not match
     * the pattern makes parse throw ParseException.
     */
    private fun parseServerDate(s: String?) =
        serverDateFormat.parse(s?.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
    /**
     * Formats in the device time zone, so the day header reflects the local day of each UTC
     * instant. The formatted string is also the key that matches visitors to headers.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }
    /**
     * Local time label shown on each visitor row.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): RecyclerBinding {

        // attachToParent is false, so the inflated layout is not added to parent here.
        return RecyclerBinding.inflate(inflater, parent, false)
    }

    fun onStartFragment() {

    }

    fun onStopFragment() {

    }


    override fun setupViews() {

        // The fragment itself is the lifecycle owner here. Later emissions replace only this
        // field, because the adapter keeps the instance it received at construction.
        followersViewModel.stringResources.observe(
            this) { p1: StringResources? ->
                stringConstant = p1 as StringResources
        }

        // Falls back to a fresh StringResources when the view model has no value yet, so the
        // adapter always gets a non-null instance.
        stringConstant = followersViewModel.stringResources.value ?: StringResources(requireContext())
        adapter = VisitorAdapter2(requireContext(), items, stringConstant, this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter

        // Example: visitor A at 10:05 on local day X, and B at 18:30 and C at 09:00 on the later
        // day Y. After sorting the order is B, C, A. The resulting rows are header Y, B "18:30", C
        // "09:00", header X, A "10:05".
        profileViewModel.visitorsData.observe(viewLifecycleOwner) {
                @Suppress("UNCHECKED_CAST")
                val visitings = it as List<UserVisitor?>?
                val fragment = this
                val visitorsList = visitings.toString()
                // This is the field list itself, so clear and add change the adapter's data
                // directly.
                val items = fragment.items
                items.clear()

                // A null emission throws at visitings!!. The filter drops null entries as well as
                // entries with a null or empty datetime, so every later parse receives a non-empty
                // string.
                val sortedList: MutableList<UserVisitor?> =
                    visitings!!.filter { u -> !u?.datetime.isNullOrEmpty() }.toMutableList()
                // u2 is compared against u1, giving newest first. Kotlin's sortWith is stable, so
                // visits with equal timestamps keep their server order.
                sortedList.sortWith { u1, u2 ->
                    fragment.parseServerDate(u2?.datetime).compareTo(
                        fragment.parseServerDate(
                            u1?.datetime
                        )
                    )
                }

                // Holds one local-date string per visitor, in sorted order. distinct() keeps first
                // occurrences, so the headers come out newest day first.
                val groupingList = ArrayList<String>()
                for (v: UserVisitor? in sortedList) {
                    groupingList.addAll(
                        listOf(
                            fragment.dateFormat.format(
                                fragment.parseServerDate(
                                    v?.datetime
                                )
                            )
                        )
                    )
                }
                for (header in groupingList.distinct()) {
                    // Header rows use view type 0 with a placeholder UserVisitor; only the header
                    // string is meaningful.
                    items.add(
                        BaseUserVisitorModel(
                            0,
                            UserVisitor(isConnected = false, followersCount = 0, followingCount = 0, username = "", id = "", email = "", datetime = "", firstName = "", lastName = "", fullName = "", avatarPhotos = null),
                            header
                        )
                    )

                    // Every visitor is scanned for each header, which costs headers × visitors
                    // comparisons. Matching rows keep the newest-first order within each day.
                    for (i in 0 until sortedList.size) {
                        val v = sortedList[i]
                        v?.let {
                            val date = fragment.parseServerDate(v.datetime)

                            if (header == fragment.dateFormat.format(date)) {
                                // Visitor rows use view type 1 and carry the formatted local time.
                                items.add(
                                    BaseUserVisitorModel(
                                        1, v,
                                        fragment.timeFormat.format(date)
                                    )
                                )
                            }
                        }
                    }
                }

                // The whole list is rebuilt on each emission, so a full refresh is used rather
                // than item-level notifications.
                fragment.adapter?.notifyDataSetChanged()
        }
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    /**
     * A connected visitor gets an unfollow confirmation. Any other visitor is followed straight
     * away, with no dialog.
     */
    override fun onVisitorViewed(visitor: GetUserQuery.UserVisitor) {
        if (visitor.isConnected == true) {
            val dialogValue: String =
                visitor.id.toString()

            // fullName!! throws if the visitor has no full name.
            val unFollowString: String =
                AppStrings.unfollowPrompt + visitor.fullName!!

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(resources.getString(R.string.app_name))
            // Not cancelable, so the dialog closes only through one of its two buttons. Yes runs
            // userUnFollowCall in the fragment's lifecycleScope.
            builder.setMessage(unFollowString.toString()).setCancelable(false)

                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    lifecycleScope.launch {
                        userUnFollowCall(dialogValue)
                    }
                }
                .setNegativeButton(android.R.string.no) { dialog, which ->

                    dialog.dismiss()
                }
            val alert = builder.create()
            alert.show()

            // AlertDialog creates its buttons when it is shown, so getButton must come after
            // show().
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.black))
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.black))

        } else {
            lifecycleScope.launch {
                showLoader()

                try {
                    // getAccessToken()!! throws if no token is stored. The exception is not an
                    // ApolloException, so the catch below does not handle it.
                    val response =
                        createClient(
                            requireContext(),
                            token = getAccessToken()!!,false
                        ).mutation(
                            UserFollowMutation(visitor.id.toString())
                        ).execute()

                    // Only the first GraphQL error message is shown. When the error list is null,
                    // nothing is shown beyond hiding the loader.
                    if (response.hasErrors()) {

                        hideLoader()
                        response.errors.let { errorMessage ->
                            val message = errorMessage?.get(0)?.message
                            errorMessage.toString()

                            message?.let { st -> binding?.root?.showSnackbar(st) }
                        }
                    } else {
                        // The loader stays visible here. getUserFollowingData is called with
                        // isShowLoader false and hides it once the refreshed lists are posted.
                        lifecycleScope.launch {
                            // requireArguments() and !! require the fragment to have been opened
                            // with a "userId" argument.
                            getUserFollowingData(false, requireArguments().getString("userId")!!)
                        }

                    }


                } catch (e: ApolloException) {
                    // Only ApolloException is caught. It is logged and shown, and the loader is
                    // hidden.
                    AppLogger.log("apolloResponse $e")
                    binding?.root?.showSnackbar("Exception $e")
                    hideLoader()
                }


            }
        }
    }

    /**
     * Opening your own entry switches the bottom navigation to the profile tab. Any other visitor
     * opens the other-user profile screen with "userId" and "from_chat" set to false.
     */
    override fun onUserProfileClick(visitor: GetUserQuery.UserVisitor?) {
        lifecycleScope.launch {
            val bundle = Bundle()
            bundle.putBoolean("from_chat", false)
            bundle.putString("userId", visitor!!.id.toString())

            // Throws if no current user id is stored.
            val userid = getCurrentUserId()!!
            if (userid == visitor.id) {
                // If MainActivity.instance or its binding is null, the tab switch is skipped.
                val mainActivity = MainActivity.instance
                val navView = (mainActivity?.binding as MainDrawerBinding?)?.bottomNavigation
                navView?.selectedItemId = R.id.nav_user_profile_graph
            } else {
                val controller = findNavController()
                navigateWithAnimation(
                    controller,
                    R.id.action_global_otherUserProfileFragment,
                    null,
                    true,
                    bundle,
                    AnimationTypes.SLIDE_ANIM
                )
            }
        }
    }

    /**
     * Queries the user and, on success, refreshes the adapter over its current items, then hides
     * the loader.
     */
    private suspend fun getUserFollowersData(userid: String) {
        try {
            showLoader()
            val response =
                createClient(
                    requireContext(),
                    token = getAccessToken()!!,false
                ).query(
                    GetUserQuery(userid)
                ).execute()


            if (response.hasErrors()) {
                hideLoader()
                response.errors.let { errorMessage ->
                    val message = errorMessage?.get(0)?.message

                    message?.let { st -> binding?.root?.showSnackbar(st) }
                }
            } else {

                // Both !! throw a NullPointerException if the response has no data or no user.
                val visitorMatchData = response.data!!.user!!
                val guestUsers = visitorMatchData.userVisitors
                Gson().toJson(guestUsers)
                val users = ArrayList<GetUserQuery.UserVisitor?>()
                guestUsers?.let { users.addAll(it) }
                users.let { adapter!!.notifyDataSetChanged() }

                hideLoader()
            }
        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse $e")
            binding?.root?.showSnackbar("Exception $e")
            hideLoader()
        }
    }

    /**
     * Reloads the visitor and visiting lists for a user id. Posting visitorsData re-runs the
     * setupViews observer, which rebuilds the grouped list.
     */
    private suspend fun getUserFollowingData(isShowLoader: Boolean,userid: String) {
        try {
            // Callers that already showed the loader pass false to avoid showing it twice. The
            // loader is hidden on every path that returns normally.
            if (isShowLoader) {
                showLoader()
            }
            val response =
                createClient(
                    requireContext(),
                    token = getAccessToken()!!,false
                ).query(
                    GetUserQuery(userid)
                ).execute()

            if (response.hasErrors()) {
                hideLoader()
                response.errors.let { errorMessage ->
                    val message = errorMessage?.get(0)?.message
                    errorMessage.toString()

                    message?.let { st -> binding?.root?.showSnackbar(st) }
                }
            } else {

                val visitorMatchData = response.data!!.user!!
                val visitingUsers = visitorMatchData.userVisiting
                val visitorUsers = visitorMatchData.userVisitors
                Gson().toJson(visitingUsers)
                val visitingUsersResult = ArrayList<GetUserQuery.UserVisiting?>()
                visitingUsers?.let { visitingUsersResult.addAll(it) }

                val visitorsUsersResult = ArrayList<GetUserQuery.UserVisitor?>()
                visitorUsers?.let { visitorsUsersResult.addAll(it) }
                visitorsUsersResult.toString()
                // postValue can be called off the main thread. When values are posted quickly in a
                // row, observers see only the latest one.
                profileViewModel.visitingData.postValue(visitingUsersResult)
                profileViewModel.visitorsData.postValue(visitorsUsersResult)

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
     * Follows the id of a FollowerUser; id!! throws if that id is null.
     */
    private suspend fun userFollowMutationCall(followingUser: GetUserQuery.FollowerUser) {
        showLoader()
        try {
            val response =
                createClient(
                    requireContext(),
                    token = getAccessToken()!!,false
                ).mutation(
                    UserFollowMutation(followingUser.id!!.toString())
                ).execute()

            if (response.hasErrors()) {

                hideLoader()
                response.errors.let { errorMessage ->
                    val message = errorMessage?.get(0)?.message

                    message?.let { st -> binding?.root?.showSnackbar(st) }
                }
            } else {
                (binding?.root?.showSnackbar(AppStrings.followStatusUpdated))

                // getUserFollowersData shows the loader again and hides it when it finishes.
                lifecycleScope.launch {
                    getUserFollowersData(requireArguments().getString("userId")!!)
                }

            }


        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse $e")
            binding?.root?.showSnackbar("Exception $e")
            hideLoader()
        }
    }

    /**
     * Called from the unfollow dialog, with the visitor id as a string.
     */
    suspend fun userUnFollowCall(followingUser: String) {
        // The loader is shown before the request and hidden on error, on exception, or by the
        // follow-up refresh.
        showLoader()
        val subscribeMutation = UserUnfollowMutation(
            followingUser
        )
        val jsonInString = Gson().toJson(subscribeMutation)
        try {
            val response =
                createClient(
                    requireContext(),
                    token = getAccessToken()!!,false
                ).mutation(
                    subscribeMutation
                ).execute()

            if (response.hasErrors()) {

                hideLoader()
                response.errors.let { errorMessage ->
                    val message = errorMessage?.get(0)?.message
                    errorMessage.toString()

                    message?.let { st -> binding?.root?.showSnackbar(st) }
                }

            } else {
                (binding?.root?.showSnackbar(AppStrings.followStatusUpdated))

                // Passes false because the loader from the start of this call is still visible.
                lifecycleScope.launch {
                    getUserFollowingData(false, requireArguments().getString("userId")!!)
                }

            }


        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse $e")
            binding?.root?.showSnackbar("Exception $e")
            hideLoader()
        }

    }
}
