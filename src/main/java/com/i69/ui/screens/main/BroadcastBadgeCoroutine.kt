/*
 * Queries the broadcast message through an Apollo client built with the activity's token, then
 * turns its unread count into a badge increment. Apollo exceptions are logged, shown on the root
 * view, and end the call before the badge is touched.
 */
package com.i69.ui.screens.main

import app.graphql.GetBroadcastMessageQuery
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import logging.AppLogger

/**
 * Fetches the unread broadcast message count from Apollo and updates the badge counter.
 */
internal suspend fun MainActivity.getBroadcastMessageBadgeCoroutine() {
    val apolloResponse = try {
        val okHttp = createClient(this, token!!, false)
        okHttp.query(GetBroadcastMessageQuery()).execute()
    } catch (e: ApolloException) {
        AppLogger.error(
            StringBuilder("apolloResponse Exception getBroadcastMessage").append(
                e
            ).toString()
        )
        e.apply {
            showApolloError(this, " ", binding.root)
        }
        return
    }
    // With unread above zero, a badge of 0 becomes 1 and a positive badge goes up by one (3
    // becomes 4). Otherwise it keeps its value, yet updateBadge still runs whenever broadcast data
    // is present.
    apolloResponse.data?.broadcast?.let { item ->
        if (badgeCount == 0 && item.unread!!.toInt() > 0) {
            badgeCount = 1
        } else {
            badgeCount = (
                if (badgeCount > 0 && item.unread!!.toInt() > 0) badgeCount + 1 else badgeCount
            )
        }
        updateBadge()
    }
}
