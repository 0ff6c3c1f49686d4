/*
 * Merges each element of the new-story subscription flow into the fragment's userStories list,
 * then refreshes usersMultiStoryAdapter. The collector reads and changes state held by
 * UserMomentsFragment: realtimeResponses records responses already handled, and userStories is the
 * ordered list the adapter shows. Each new story is rebuilt as an AllUserMultiStory using the
 * fragment's toStories and toStoryEdges, then placed at index 0, replacing any existing entry for
 * the same user and batch. The list is changed inside emit, and the adapter calls are then
 * dispatched to the main thread.
 */
package com.i69.ui.screens.main.moment

import app.graphql.GetAllUserMultiStoriesQuery.AllUserMultiStory
import app.graphql.GetAllUserMultiStoriesQuery.Avatar
import app.graphql.GetAllUserMultiStoriesQuery.PageInfo2
import app.graphql.GetAllUserMultiStoriesQuery.Stories
import app.graphql.GetAllUserMultiStoriesQuery.User as User4
import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.i69.utils.serverUrl
import logging.AppLogger.logTree

/**
 * The type parameter is not used; emit casts every value to an ApolloResponse of
 * OnNewStorySubscription.Data, so this collector must only collect that subscription's flow.
 */
internal class NewStoryCollector<T>(
    private val fragment: UserMomentsFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val response = value as ApolloResponse<OnNewStorySubscription.Data>
        // A response with errors is only logged; it is not recorded in realtimeResponses and
        // leaves userStories unchanged.
        if (response.hasErrors()) {
            logTree.error("reealltime response error = ${response.errors?.get(0)?.message}")
        } else {
            logTree.info(" story realtime NewStoryData content ${fragment.realtimeResponses.contains(response)}")
            // Duplicates are detected by ApolloResponse equality against every response handled so
            // far, so a response equal to an earlier one is ignored; realtimeResponses grows by
            // one entry for each response that gets through.
            if (fragment.realtimeResponses.contains(response).not()) {
                fragment.realtimeResponses.add(response)

                val newStoryData: OnNewStorySubscription.Data? = response.data
                val isNewStory: Boolean =
                    fragment.userStories.any { it?.user?.id == newStoryData?.onNewStory?.user?.id }
                logTree.error(" story realtime NewStoryData content ${isNewStory.not()}")
                // Matching takes two steps: first the entries with the same user id, then among
                // those the ones with the same batchNumber. Example: with entries for user 7 batch
                // 1 and user 7 batch 2, an event for user 7 batch 2 matches only the second entry,
                // while an event for batch 3 matches none and is added as a new entry.
                val filterNewStory:List<AllUserMultiStory?> = fragment.userStories.filter {
                    it?.user?.id == newStoryData?.onNewStory?.user?.id
                }
                val filteredNewStory= filterNewStory.filter {
                    it?.batchNumber == newStoryData?.onNewStory?.batchNumber
                }

                logTree.error("Filter, story realtime NewStoryData content ${filteredNewStory} ${filteredNewStory.isEmpty()}")

                // No entry exists for this user and batch, so the story is prepended and every
                // existing entry moves down one index.
                if (filteredNewStory.isEmpty()) {
                    val data =newStoryData?.onNewStory
                    // Relative avatar paths get the server address prepended
                    val avatarUrl = "${data?.user?.avatar?.url}".let {
                        if (it.startsWith(serverUrl("https://media.example/"))) {
                            it
                        } else {
                            serverUrl("https://media.example/") + "${data?.user?.avatar?.url}"
                        }
                    }
                    logTree.info("subscribeForNewStory: $avatarUrl")
                    // The user id, the avatar id, the user and pageInfo.hasNextPage are asserted
                    // non-null, so an event missing any of them throws a NullPointerException from
                    // emit.
                    val newStory: AllUserMultiStory = AllUserMultiStory(
                        user = User4(
                            id = data?.user?.id!!,
                            fullName = data?.user?.fullName.orEmpty(),
                            avatar = Avatar(
                                url = avatarUrl,
                                id = data?.user?.avatar?.id!!
                            ),
                            avatarIndex = data?.user!!.avatarIndex,
                            avatarPhotos = fragment.toStories(data.user.avatarPhotos)
                        ),
                        batchNumber = data.batchNumber,
                        stories = Stories(
                            edges = fragment.toStoryEdges(data.stories),
                            pageInfo = PageInfo2(
                                endCursor = data.stories?.pageInfo?.endCursor,
                                hasNextPage = data.stories?.pageInfo?.hasNextPage!!,
                                hasPreviousPage = data.stories.pageInfo.hasPreviousPage,
                                startCursor = data.stories.pageInfo.startCursor
                            )
                        )
                    )

                    logTree.info(
                        "If, Before Add TotalUserStories ${fragment.userStories.size} and newStory ${
                            data.stories.edges.size
                        }",
                    )
                    fragment.userStories.add(0, newStory)
                    logTree.info("Add UserStories ${fragment.userStories}")
                    logTree.info("After Add TotalUserStories ${fragment.userStories.size}")

                    // Adapter calls must run on the main thread; emit itself may run elsewhere.
                    // On the main thread they run at once, before any layout sees the changed list.
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        // The same list instance is submitted each time, and the explicit notify
                        // call reports the insert at adapter position 1, which matches userStories
                        // index 0.
                        fragment.usersMultiStoryAdapter.submitList(fragment.userStories)
                        fragment.usersMultiStoryAdapter.notifyItemInserted(1)
                    }
                } else {
                    // indexOf uses equality and returns the first equal entry; filteredNewStory is
                    // non-empty in this branch, so get(0) cannot fail.
                    val currentPosition = fragment.userStories.indexOf(filteredNewStory.get(0))

                    val data =newStoryData?.onNewStory

                    // Relative avatar paths get the server address prepended
                    val avatarUrl = "${data?.user?.avatar?.url}".let {
                        if (it.startsWith(serverUrl("https://media.example/"))) { it } else { serverUrl("https://media.example/") + "${data?.user?.avatar?.url}" }
                    }
                    logTree.info("subscribeForNewStory: $avatarUrl")
                    val newStory: AllUserMultiStory = AllUserMultiStory(
                        user = User4(
                            id = data?.user?.id!!,
                            fullName = data?.user?.fullName.orEmpty(),
                            avatar = Avatar(url = avatarUrl, id = data?.user?.avatar?.id!!),
                            avatarIndex = data?.user!!.avatarIndex,
                            avatarPhotos = fragment.toStories(data.user.avatarPhotos)
                        ),
                        batchNumber = data.batchNumber,
                        stories = Stories(
                            edges = fragment.toStoryEdges(data.stories),
                            pageInfo = PageInfo2(
                                endCursor = data.stories?.pageInfo?.endCursor,
                                hasNextPage = data.stories?.pageInfo?.hasNextPage!!,
                                hasPreviousPage = data.stories.pageInfo.hasPreviousPage,
                                startCursor = data.stories.pageInfo.startCursor
                            )
                        )
                    )
                    logTree.info("Else, Before Set TotalUserStories ${fragment.userStories.size} and newStory ${data.stories.edges.size}")
                    // The old entry is removed before the rebuilt one is inserted at index 0, so
                    // the user keeps one entry for this batch and moves to the front. Example: an
                    // old entry at index 3 is removed and the new one lands at index 0, so the
                    // adapter is told about a removal at 4 and an insertion at 1.
                    fragment.userStories.removeAt(currentPosition)
                    fragment.userStories.add(0, newStory)
                    logTree.info("Set UserStories ${fragment.userStories}")
                    logTree.info("After Set TotalUserStories ${fragment.userStories.size}")

                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        fragment.usersMultiStoryAdapter.submitList(fragment.userStories)
                        // adapter positions are shifted by one relative to userStories
                        fragment.usersMultiStoryAdapter.notifyItemRemoved(currentPosition + 1)
                        fragment.usersMultiStoryAdapter.notifyItemInserted(1)
                    }
                }
            }
        }
    }
}
