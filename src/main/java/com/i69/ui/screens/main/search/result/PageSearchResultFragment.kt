/*
 * Shows one result tab as two grids of two columns, one UsersAdapter for the users the viewer may
 * open and one for locked users. The activity's SearchViewModel and FollowingViewModel drive it.
 * Changes to the strings, the list query and the search query go to handler objects, and showUsers
 * replaces both grids' items. Tapping an open user navigates to their profile with the user's id;
 * tapping a locked one asks for an unlock in a dialog. The age on each card is looked up in the
 * view model's default picker.
 */
package com.i69.ui.screens.main.search.result

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LockedUsersBinding
import app.binding.SearchUsersBinding
import app.binding.UserCardBinding
import app.callbacks.FollowingViewModel
import com.i69.data.models.User
import com.i69.data.remote.responses.DefaultPicker
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.SearchViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

/**
 * One result tab (random, popular or most active; the page id argument says which): the users the
 * viewer may open, then the locked ones that need an unlock.
 */
class PageSearchResultFragment(val pageTitle: String) : PageSearchResultFragmentBase<LockedUsersBinding>() {

    /**
     * Used when the system recreates the fragment; the title is then empty.
     */
    constructor() : this("")

    private val resultsViewModel: SearchViewModel by activityViewModels()
    private val stringsViewModel: FollowingViewModel by activityViewModels()

    var userId: String? = null
    var userToken: String? = null
    var handler: Handler? = null

    /**
     * Read from the arguments on every access; a missing page id gives 0, and a missing arguments
     * bundle throws.
     */
    val currentPage: Int
        get() = requireArguments().getInt("ARG_PAGE_ID", 0)

    /**
     * The flag decides what a tap on a card does.
     */
    private val usersAdapter = UsersAdapter(false)
    private val lockedUsersAdapter = UsersAdapter(true)

    fun getViewModel(): SearchViewModel = resultsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LockedUsersBinding =
        SearchUsersBinding(null, inflater.inflate(R.layout.fragment_page_search_result, container, false))

    override fun setupViews() {
        handler = Handler(Looper.getMainLooper())
        // usersRecyclerView lists the users the viewer may open, usersLockRecyclerView the locked ones
        binding?.recyclerSecond?.layoutManager = GridLayoutManager(requireContext(), 2)
        // The open users fill recyclerSecond and the locked ones recyclerFirst.
        binding?.recyclerSecond?.adapter = usersAdapter
        binding?.recyclerFirst?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.recyclerFirst?.adapter = lockedUsersAdapter
        binding?.closeButton?.setOnClickListener(SearchResultActionListener(this, 2))
        binding?.layoutFirst?.setOnClickListener(SearchResultClickListener(this, 2))
        lifecycleScope.launch {
            // Both are set later by the coroutine and are null until then.
            userId = readUserId()
            userToken = readUserEmail()
        }
    }

    override fun setupObservers() {
        stringsViewModel.stringResources.observe(viewLifecycleOwner, PageSearchResultHandler(this, 2))
        resultsViewModel.updateListQuery.observe(viewLifecycleOwner, PageSearchResultHandler(this, 0))
        resultsViewModel.searchQuery.observe(viewLifecycleOwner, PageSearchQueryHandler(this, 0))
    }

    override fun setupListeners() {
    }

    /** Shows this page's users from the view model, split by the viewer's permission. */
    fun updateUserSearchAdapter() = PageSearchQueryHandler(this, 1).invoke(null)

    fun onPickerSelected(picker: DefaultPicker) {
        // Stored in the shared view model, where onBindViewHolder reads the age picker.
        resultsViewModel.defaultPicker = picker
    }

    /** [lockedUsers] need an unlock; [users] open the profile. */
    fun showUsers(lockedUsers: List<Any>, users: List<Any>) {
        usersAdapter.setItems(users)
        lockedUsersAdapter.setItems(lockedUsers)
    }

    inner class UsersAdapter(private val locked: Boolean) : RecyclerView.Adapter<UsersAdapter.Holder>() {
        val items = ArrayList<User>()

        /**
         * Replaces the whole list; every item must be a User, or the cast throws
         * ClassCastException.
         */
        fun setItems(users: List<Any>) {
            items.clear()
            users.forEach { items.add(it as User) }
            // All rows are rebound, since the new list may differ anywhere.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            UserCardBinding.create(null, LayoutInflater.from(parent.context).inflate(R.layout.list_item_lock_searched_user, parent, false))
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = items[position]
            holder.binding.titleText.text = user.fullName
            // the user's age is an index into the server's age picker
            holder.binding.subtitleText.text = user.age?.let { resultsViewModel.defaultPicker?.agePicker?.getOrNull(it)?.value } ?: ""
            user.avatarPhotos?.firstOrNull()?.url?.let { Glide.with(holder.binding.imageView).load(it).into(holder.binding.imageView) }
                ?: Glide.with(holder.binding.imageView).clear(holder.binding.imageView)
            holder.binding.root.setOnClickListener {
                if (!locked) {
                    // Looked up at tap time, when the fragment is attached to its navigation host.
                    navController = androidx.navigation.fragment.NavHostFragment.findNavController(this@PageSearchResultFragment)
                    navController.navigate(R.id.action_global_otherUserProfileFragment, bundleOf("userId" to user.id))
                } else {
                    // The unlock button goes to SubscriptionDialogClickListener; cancel only
                    // closes the dialog.
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.unlock_this_funtion)
                        .setPositiveButton(R.string.unlock, SubscriptionDialogClickListener(this@PageSearchResultFragment))
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            }
        }

        inner class Holder(val binding: UserCardBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
