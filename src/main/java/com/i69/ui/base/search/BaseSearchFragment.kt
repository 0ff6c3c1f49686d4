/*
 * Sets up the category list screen on a toolbar layout. setupListeners creates and attaches the
 * adapter, setupObservers hands filling the list to the subclass, and a tapped row index goes to
 * navigateToGenderSelection. Both view models are activity-scoped, so other fragments of the same
 * activity share them.
 */
package com.i69.ui.base.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import binding.BaseBindingFragment
import com.i69.ui.adapters.SearchInterestedServerAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.SearchViewModel
import app.binding.BaseSearchToolbarBinding

/**
 * First search step: the relationship categories in a list. Subclasses fill the list and go on to
 * the gender step with the tapped row.
 */
abstract class BaseSearchFragment : BaseBindingFragment<BaseSearchToolbarBinding>(),
    SearchInterestedServerAdapter.ItemClickListener {

    /** Keeps the categories between visits, so the list shows before the server answers. */
    val interestViewModel: SearchViewModel by activityViewModels()

    val userViewModel: ChatViewModel by activityViewModels()

    lateinit var adapter: SearchInterestedServerAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseSearchToolbarBinding = BaseSearchToolbarBinding.inflate(inflater, container, false)

    override fun setupListeners() {
        navController = NavHostFragment.findNavController(this)
        unlockDrawer()
        // The adapter is told whether this is the first launch, then the shared flag is cleared.
        // Only a screen set up while the flag was still true sees true.
        adapter = SearchInterestedServerAdapter(BaseSearchBackFragment.firstLaunch, this)
        BaseSearchBackFragment.firstLaunch = false
        binding?.messageList?.adapter = adapter
        // The verification check runs last, after the adapter is attached.
        getVerificationStatus()
    }

    override fun setupObservers() {
        setupContent()
    }

    override fun onItemClick(position: Int) {
        navigateToGenderSelection(position)
    }

    fun getMainActivity() = activity as MainActivity

    abstract fun setupContent()
    abstract fun navigateToGenderSelection(index: Int)
    abstract fun unlockDrawer()
    abstract fun getVerificationStatus()
}
