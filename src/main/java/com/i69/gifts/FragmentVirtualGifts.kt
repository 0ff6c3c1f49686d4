/*
 * Loads all virtual gifts from the GraphQL API and shows them in a four-column grid. setupViews
 * attaches the adapter over gifts, then a lifecycle coroutine gets a token, builds a client and
 * runs GetAllVirtualGiftsQuery. Each result is converted to ModelGifts.Data.AllRealGift, so the
 * same GiftsAdapter used for real gifts can show it. A server error becomes a toast; otherwise the
 * list is replaced and the adapter refreshed.
 */
package com.i69.gifts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import binding.BaseBindingFragment
import app.binding.FragmentVirtualGiftsBinding
import com.i69.data.models.ModelGifts
import com.i69.ui.adapters.GiftsAdapter
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.createClient
import app.graphql.GetAllVirtualGiftsQuery
import kotlinx.coroutines.launch

class FragmentVirtualGifts : BaseBindingFragment<FragmentVirtualGiftsBinding>() {
    /**
     * Scoped to the hosting activity, so fragments of that activity share one ChatViewModel
     * instance.
     */
    private val viewModel: ChatViewModel by activityViewModels()
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentVirtualGiftsBinding.inflate(inflater, container, false)

    fun onResumeBinding() {
    }

    fun onPauseBinding() {
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
    }

    var adapter: GiftsAdapter? = null
    val gifts = arrayListOf<ModelGifts.Data.AllRealGift>()

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        adapter = GiftsAdapter(requireContext(), gifts)
        binding?.apply {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }

        // Any failure while loading the gifts ends the coroutine silently.
        lifecycleScope.launch {
            // requireContext throws once the fragment is detached, which stops the coroutine
            // before any network call.
            val context = try {
                requireContext()
            } catch (e: Exception) {
                return@launch
            }
            val token = try {
                getToken()
            } catch (e: Exception) {
                return@launch
            }
            val result = try {
                // token!! turns a null token into an exception, which this catch handles like a
                // failed request, leaving the grid empty.
                val client = createClient(context, token!!, false)
                client.query(GetAllVirtualGiftsQuery()).execute()
            } catch (e: Exception) {
                return@launch
            }
            try {
                if (result.hasErrors()) {
                    // Only the first error message is shown, and the current grid stays as it was.
                    Toast.makeText(requireContext(), "${result.errors?.get(0)?.message}", Toast.LENGTH_LONG).show()
                } else {
                    val data = result.data?.allVirtualGift?.map {
                        // The last two fields are always an empty string and false. A null entry
                        // or picture throws here, before the list is cleared, so the old gifts
                        // stay on screen.
                        ModelGifts.Data.AllRealGift(it!!.cost, it.giftName, it.id, it.picture!!, "", false)
                    }
                    // Clearing first replaces rather than appends, so a rerun does not duplicate
                    // gifts; null data leaves the list empty.
                    gifts.clear()
                    data?.let { gifts.addAll(it) }
                    // notifyDataSetChanged redraws every cell, hence the lint suppression on
                    // setupViews.
                    adapter!!.notifyDataSetChanged()
                }
            } catch (e: Exception) {
            }
        }
    }

}
