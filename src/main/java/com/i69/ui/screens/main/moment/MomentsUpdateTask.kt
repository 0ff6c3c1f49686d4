/*
 * Runnable that runs one of three feed updates chosen by type: 0 reloads moment likes, 1 refreshes
 * the offline stories list and the moments, and any other value clicks the feed's root view.
 */
package com.i69.ui.screens.main.moment

import androidx.recyclerview.widget.RecyclerView
import app.binding.MomentsBinding

class MomentsUpdateTask(val fragment: UserMomentsFragment,val type: Int,) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                fragment.loadMomentLikes()
            }
            1 -> {
                // The steps run in order: mark item 0 changed, reattach the adapter if the binding
                // exists, then refresh the moments.
                val
                        adapter: RecyclerView.Adapter<*> = fragment.offlineMultiStoryAdapter
                        adapter.notifyItemChanged(0) // Notify that the item at index 0 has changed
                        (fragment.binding as MomentsBinding?)?.storiesList?.adapter = fragment.offlineMultiStoryAdapter // Set the adapter
                        fragment.refreshMoments()
            }
            else -> {
                (fragment.binding as MomentsBinding?)?.root?.performClick()
            }
        }

    }
    
}
