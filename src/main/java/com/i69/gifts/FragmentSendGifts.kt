/*
 * Shows, in a three-column grid, the gifts that a GraphQL query returns for the user id held in
 * the fragment arguments. setupListeners builds the grid, opens a dialog, and runs the query once
 * the fragment is resumed. A result replaces the list contents and refreshes the adapter, while an
 * Apollo error is logged and shown. The missing-id, error and success paths each close the dialog.
 */
package com.i69.gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FragmentRealGiftsBinding
import app.graphql.GetUserSendGiftQuery
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.data.models.ModelGifts
import com.i69.ui.adapters.GiftsAdapter
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.createClient
import com.i69.utils.showApolloError
import logging.AppLogger

class FragmentSendGifts() : BaseBindingFragment<FragmentRealGiftsBinding>() {
    constructor(userId: String?) : this() {
        arguments = bundleOf("userId" to userId)
    }

    /** Kept in the arguments, so the fragment the system makes again after a restart still has it. */
    val userId: String? get() = arguments?.getString("userId")

    /**
     * Refilled in place after each query; this same instance is handed to the adapter, which is
     * then told of the change.
     */
    private val gifts = ArrayList<ModelGifts.Data.AllRealGift>()
    var adapter: GiftsAdapter? = null
    private val viewModel: ChatViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentRealGiftsBinding {
        return FragmentRealGiftsBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {

    }

    override fun setupObservers() {

    }

    override fun setupListeners() {
        // The adapter is set up before the query runs, so the grid is in place while the dialog
        // shows.
        adapter = GiftsAdapter(requireContext(), gifts)
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter
        showDialog()
        // The block starts only when the lifecycle reaches RESUMED and pauses while it drops below
        // that state.
        lifecycleScope.launchWhenResumed {
            // Without a user id there is nothing to query, so the dialog is closed.
            val id = userId ?: run {
                dismissDialog()
                return@launchWhenResumed
            }
            val apolloResponse = try {
                requireContext().createClient(getCurrentUserToken()!!, false)
                    .query(GetUserSendGiftQuery(id)).execute()
            } catch (e: ApolloException) {
                AppLogger.log("apolloResponseException getGiftIndex ${e.message}")
                binding?.root?.showApolloError(e, " ")
                dismissDialog()
                return@launchWhenResumed
            }
            AppLogger.log("apolloResponse getGiftIndex $apolloResponse")
            val getGiftIndex = apolloResponse.data?.allUserGifts
            val list = getGiftIndex?.edges
            apolloResponse.data?.allUserGifts?.edges?.forEach {
                AppLogger.log("apolloResponse getGiftIndex ${it?.node?.gift?.giftName}")
            }
            // Cleared first so that a repeated run replaces the entries instead of adding
            // duplicates.
            gifts.clear()

            // Edges with a null node or a null gift are skipped, and the gift type is kept as its
            // raw string value.
            list?.forEach {
                it?.node?.gift?.let { gift ->
                    gifts.add(
                        ModelGifts.Data.AllRealGift(
                            cost = gift.cost,
                            giftName = gift.giftName,
                            id = gift.id,
                            picture = gift.picture,
                            type = gift.type.rawValue
                        )
                    )
                }
            }
            // A full refresh is used because the whole list may have changed.
            adapter?.notifyDataSetChanged()
            dismissDialog()
        }
    }
}
