package com.i69.ui.screens.main.moment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Deletes the moment in the feed's row [position]. */
internal suspend fun deleteMomentCallback(fragment: UserMomentsFragment, position: Int) =
    deleteMoment(fragment, fragment.momentEdges[position])

class MomentDeleteRunnable(
    private val fragment: UserMomentsFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        // The hide and refresh wait for the delete to finish, so the list no longer holds it.
        fragment.lifecycleScope.launch {
            deleteMomentCallback(fragment, position)
            fragment.hideProgress()
            fragment.refreshMoments()
        }
    }
}
