package com.i69.ui.screens.main.moment

import app.graphql.OnNewStorySubscription
import com.i69.utils.getSubscriptionClient
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import logging.AppLogger.logTree

internal suspend fun UserMomentsFragment.collectNewStories() {
    try {

        // token!! throws when there is no token; the outer catch then logs it and no subscription
        // starts.
        val subscriptionClient = requireActivity().getSubscriptionClient(token!!)
        subscriptionClient
            .subscription(OnNewStorySubscription()).toFlow()
            .retryWhen { cause, attempt ->
                onStoryFlowRetry()
            }
            .catch {
                // Errors that are not retried are handed to onStoryFlowError and the flow then
                // completes normally, so collection stops after such an error.
                onStoryFlowError()
            }
            .collect(NewStoryCollector(this))
        // Reached only after the flow completes, since collect suspends for as long as events keep
        // arriving.
        logTree.info("reealltime 2")
    } catch (e: Exception) {
        e.printStackTrace()
        logTree.error("reealltime exception= ${e.message}")
    }
}
