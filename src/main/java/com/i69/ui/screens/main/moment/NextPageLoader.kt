/*
 * Asks the view model for the next page of moments after the fragment's stored endCursor; without
 * a token it does nothing.
 */
package com.i69.ui.screens.main.moment

import logging.AppLogger

suspend fun UserMomentsFragment.loadNextPage(width: Int, size: Int, i: Int) {
    val id = token ?: return
    AppLogger.d("UserMomentNextPage Calling")

    modelView().fetchMoments(
        requireContext(),
        id,
        width,
        size,
        i,
        endCursor
    )
}
