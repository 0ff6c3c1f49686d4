/*
 * Opens a GraphQL subscription for updates to the story ids held in storiesPkList. Each item is
 * fed to a StoryDetailUpdateCollector on this fragment, with onSubscriptionRetry deciding retries
 * and onSubscriptionError handling flow errors.
 */
package com.i69.ui.screens.main.moment

import com.i69.utils.getSubscriptionClient
import logging.AppLogger
import app.graphql.OnUpdateStorySubscription
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlin.jvm.internal.Ref
import java.util.ArrayList

suspend fun UserStoryDetailFragment.subscribeForUpdateStory(
    storiesPkList: Ref.ObjectRef<ArrayList<Int>>
) {
    try {
        val apolloClient = getSubscriptionClient(requireActivity(), this.token!!)
        val subscription = OnUpdateStorySubscription(storiesPkList.element)
        val dataFlow = apolloClient.subscription(subscription)
            .toFlow()
        dataFlow
            .retryWhen(onSubscriptionRetry())
            .catch(onSubscriptionError())
            .collect(StoryDetailUpdateCollector(this))
        // collect suspends until the flow ends, so this line runs only after that.
        AppLogger.debug("reealltime 2")
    } catch (ex:Exception){
        // Exceptions raised outside the flow's catch, such as a null token hitting !!, are printed
        // and logged instead of being rethrown.
        ex.printStackTrace()
        AppLogger.debug("reealltime exception= $ex")
    }
}
