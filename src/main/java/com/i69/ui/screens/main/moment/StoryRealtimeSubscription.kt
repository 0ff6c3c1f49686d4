/*
 * Listens for live updates to the stories whose keys are in storiesPkList and reloads the
 * fragment's stories on each update. The catch step logs upstream errors and rethrows them, so
 * retryWhen resubscribes after a delay that grows with each attempt, with no attempt limit. As a
 * result, collect does not end on a subscription error. Failures outside the retried flow land in
 * the outer catch, and the subscription then stops.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.api.ApolloResponse
import com.i69.utils.getSubscriptionClient
import app.graphql.OnUpdateStorySubscription
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import logging.AppLogger

internal class StoryRealtimeSubscription(
    private val fragment: UserMultiStoryDetailFragment,
    private val storiesPkList: ArrayList<Int>
) {

    suspend fun run() {
        val TAG = "story realtime "
        try {
            val subscriptionClient = getSubscriptionClient(
                fragment.requireActivity(),
                fragment.token!!
            )
            subscriptionClient.subscription(OnUpdateStorySubscription(storiesPkList))
                .toFlow()
                .catch {
                    it.printStackTrace()

                    AppLogger.tree.log("reealltime exception= $it")
                    throw it
                }
                .retryWhen { cause, attempt ->
                    AppLogger.tree.log("reealltime retry $attempt $cause")
                    // attempt counts from 0, so the first retry is immediate, the second waits
                    // 1000 ms and the third 2000 ms.
                    delay(attempt * 1000) //wait longer after each attempt
                    true //always retry
                }
                .collect(object : FlowCollector<ApolloResponse<OnUpdateStorySubscription.Data>> {
                    override suspend fun emit(value: ApolloResponse<OnUpdateStorySubscription.Data>) {
                        if (value.hasErrors()) {
                            AppLogger.tree.log("reealltime response error = ${value.errors?.get(0)?.message}")
                        } else {
                            AppLogger.tree.log(" story realtime NewStoryData content ${value.data?.onUpdateStory}")

                            AppLogger.tree.log("${TAG}NewStoryData ${value.data}")
                            AppLogger.tree.log("${TAG}Batchnumber ${value.data?.onUpdateStory?.storyId}")
                            AppLogger.tree.log("${TAG}NewStoryData ${value.data}")

                            // When stories are already loaded, the list is refreshed; when none
                            // are, a full load starts instead.
                            if (fragment.stories.size > 0) {
                                fragment.refreshStoryList()
                            } else {
                                fragment.loadStories()
                            }
                        }
                    }

                })
            // Reached only if the subscription flow completes normally.
            AppLogger.tree.log("reealltime 2")
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = "story realtime exception= $e"
            AppLogger.tree.logError(msg)
        }

    }
}
