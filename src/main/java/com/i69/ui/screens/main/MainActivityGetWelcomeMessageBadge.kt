package com.i69.ui.screens.main

import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.FirstMessageQuery
import logging.AppLogger

/**
 * Adds the first message's unread count to badgeCount. On errors or a null firstMessage the badge
 * stays the same.
 */
suspend fun MainActivity.getWelcomeMessageBadge(){
    val apolloResponse: com.apollographql.apollo3.api.ApolloResponse<FirstMessageQuery.Data>
    try {
        apolloResponse = createClient(
            this@getWelcomeMessageBadge,
            token!!, false
        )
            .query(
                FirstMessageQuery()
            )
            .execute()
    } catch (e: ApolloException) {
        AppLogger.tree.debug("apolloResponse Exception getFirstMessage$e")
        showApolloError(e, " ", mainBinding.root)
        return
    }

    if (!apolloResponse.hasErrors()) {
        val firstmsg =apolloResponse.data?.firstmessage
        if(firstmsg !=null){
            // Throws if unread is null.
            var reddd = firstmsg.unread!!.toInt()
            // Both branches give the sum, e.g. 3 + 2 = 5.
            badgeCount = if (badgeCount == 0) {
                reddd
            } else {
                badgeCount + reddd
            }
            refreshBadge()
        }
    }
}
