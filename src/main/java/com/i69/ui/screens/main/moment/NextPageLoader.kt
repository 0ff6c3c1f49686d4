package com.i69.ui.screens.main.moment

import go.a_2

suspend fun UserMomentsFragment.loadNextPage(width: Int, size: Int, i: Int) {
    // Skips the fetch when no user is set. The current endCursor is passed along.
    val id = userId ?: return
    a_2.a.a("UserMomentNextPage Calling")

    modelView().fetchMoments(
        requireContext(),
        id,
        width,
        size,
        i,
        endCursor
    )
}
