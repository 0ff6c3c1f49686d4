/*
 * Fetches the likes of one moment through the fragment's view model. When the callback reports a
 * null message, meaning no error, the likes are logged and shown on the UI thread. Any exception
 * while showing them is printed and dropped.
 */
package com.i69.ui.screens.main.moment

import logging.AppLogger
import app.graphql.GetAllUserMomentsQuery

suspend fun UserMomentsFragment.loadMomentLikes(item: GetAllUserMomentsQuery.Edge?) {
    // Without a token nothing is fetched.
    val userId = token ?: return

    AppLogger.tag("MomentLikes")
    AppLogger.d("UserMomentNextPage Calling")
    // A null edge or a missing pk sends an empty id string.
    modelView().fetchMomentLikes(
        userId,
        item?.node?.pk?.toString() ?: "",
        { message -> onLikesLoaded(message) }
    )
}

internal fun UserMomentsFragment.onLikesLoaded(message: String?) {
    if (message == null) {
        activity?.runOnUiThread { logMomentLikes() }
    }
}

internal fun UserMomentsFragment.logMomentLikes() {
    try {
        AppLogger.tag("MomentLikes")
        AppLogger.d("ViewModel: Likes: ${modelView().likes}")
        showLikes(modelView().likes)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
