/*
 * Routes results into UserMomentsFragment by kind: 0 passes text to onLikesLoaded, 1 appends a
 * page of moments to the feed adapter and stores the paging state, and other values refresh the
 * first story row with a loaded user.
 */
package com.i69.ui.screens.main.moment

import com.i69.data.models.User
import logging.AppLogger
import app.model.MomentData

class UserMomentsResultHandler(
    private val fragment: UserMomentsFragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> fragment.onLikesLoaded(p1 as String?)
        1 -> {
            val result = p1 as MomentData
            result.moments.forEach {
                AppLogger.logger.info("Jordan")
                AppLogger.logger.debug(it.toString())
            }
            // runOnUiThread runs the task at once when already on the main thread; otherwise the
            // task is queued and may run after the lines below.
            fragment.requireActivity().runOnUiThread(MomentsUiTask(fragment, 0))
            fragment.moments = result.moments
            fragment.moments.forEach {
                AppLogger.logger.info("UserMoments")
                AppLogger.logger.warn(it.toString())
                val adapter = fragment.adapterMoments
                val items = adapter.moments
                items.add(it)
                // Each moment is appended, so its position is the new last index: with three rows
                // already present, the first new moment is announced at index 3.
                adapter.notifyItemInserted(items.size - 1)
            }

            // A null endCursor becomes the text "null", and a null hasNextPage counts as false.
            fragment.endCursor = result.endCursor.toString()
            fragment.hasNextPage = result.hasNextPage == true
            fragment.isLoading = false

            // Tags the logger and starts the message with the given prefix
            AppLogger.logger.debug(
                StringBuilder("EndCursor: ")
                    .append(fragment.endCursor).toString()
            )
            AppLogger.logger.info("UserMoments")
            AppLogger.logger.debug("HasNextPage: ${fragment.hasNextPage}")
            fragment.hideProgress()
            Unit
        }
        else -> {
            val user = p1 as User?
            if (user != null) {
                fragment.user = user
                val adapter = fragment.usersMultiStoryAdapter
                adapter.user = user
                adapter.notifyItemChanged(0)
            }
            Unit
        }
    }
}
