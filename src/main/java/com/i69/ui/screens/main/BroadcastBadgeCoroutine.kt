package com.i69.ui.screens.main

import app.graphql.GetBroadcastMessageQuery
import app.reporting.CrashReporter
import app.support.StringUtils
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import logging.AppLogger

/**
 * Fetches the unread broadcast message count from Apollo and updates the badge counter.
 */
internal suspend fun MainActivity.getBroadcastMessageBadgeCoroutine() {
    val apolloResponse = try {
        // A null token throws here, outside the ApolloException catch.
        val okHttp = createClient(this, token!!, false)
        okHttp.query(GetBroadcastMessageQuery()).execute()
    } catch (e: ApolloException) {
        AppLogger.error(
            com.google.android.gms.internal.play_billing.a_2.m(
                e,
                StringBuilder("apolloResponse Exception getBroadcastMessage")
            )
        )
        e.apply {
            StringUtils.showApolloError(this, StringBuilder(" "), binding.root, 0, null)
        }
        // On a failed request the error is shown and the badge is left unchanged.
        return
    }
    // With badgeCount 0 and unread 3, badgeCount becomes 1. With badgeCount 2 and unread 3,
    // setBadgeCount gets 3. With unread 0, it gets 2.
    apolloResponse.data?.broadcast?.let { item ->
        if (badgeCount == 0 && item.unread!!.toInt() > 0) {
            badgeCount = 1
        } else {
            CrashReporter.setBadgeCount(
                if (badgeCount > 0 && item.unread!!.toInt() > 0) badgeCount + 1 else badgeCount
            )
        }
        updateBadge()
    }
}
