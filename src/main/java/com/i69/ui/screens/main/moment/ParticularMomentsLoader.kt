/*
 * Refreshes a single moment in the moments adapter. It queries moments filtered by pk with first =
 * 1. The adapter entry at pos is replaced by the edge whose pk matches, and only that row is
 * redrawn. A query exception shows a snackbar and leaves the list unchanged.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import logging.AppLogger
import app.graphql.GetAllUserMomentsQuery

/**
 * pos must be a valid index into adapterMoments.moments, or the assignment throws.
 */
internal suspend fun UserMomentsFragment.loadParticularMoments(ids: String, pos: Int) {

    var resp: ApolloResponse<GetAllUserMomentsQuery.Data>? = null
    try {
        AppLogger.e("getParticularMoments: $characterSize $width $ids")
        // token must be non-null here, or this throws.
        val client = requireContext().createClient(token!!)
        resp = client.query(
            GetAllUserMomentsQuery(
                after = "",
                characterSize = characterSize,
                pk = ids,
                width = width,
                first = 1
            ),
        ).execute()
    } catch (e: ApolloException) {
        AppLogger.d("apolloResponseException all moments ${e.message}")
        binding?.root?.showSnackbar(" ${e.message}")
        return
    }
    if (resp != null) {
        // A response without data leaves the list as it is.
        val allMoments = resp.data?.allUserMoments ?: return
        for (edge in allMoments.edges) {
            if (ids == edge!!.node!!.pk.toString()) {
                adapterMoments.moments[pos] = edge
                adapterMoments.notifyItemChanged(pos)
            }
        }
    }
}
