/*
 * Listens to the new-moment subscription for the fragment's moderator and puts each new moment at
 * the top of the fragment's moment list. A response passes a check against seenResponses, then an
 * id check against momentEdges, and then, once it is converted into the query's Edge shape, a
 * check against seenEdges. The conversion rewrites avatar and photo URLs so they point at the
 * server. After that, the list, the adapter and the new-moments banner change on the main
 * dispatcher. Failures are logged rather than retried.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import com.i69.utils.getSubscriptionClient
import com.i69.utils.serverUrl
import app.graphql.GetAllUserMomentsQuery
import app.graphql.OnNewMomentSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import logging.AppLogger

class SubscribeForNewMomentBlock(private val fragment: UserMomentsFragment) {

    /**
     * Suspends while the subscription is collected. It returns when the flow ends or when an
     * exception is caught below, including one from a null moderatorId at the !! checks.
     */
    suspend fun run() {
        try {
            val client = getSubscriptionClient(fragment.requireActivity(), fragment.moderatorId!!)

            client
                .subscription(OnNewMomentSubscription(token = fragment.moderatorId!!))
                .toFlow()
                .catch(MomentRealtimeErrorHandler())
                .retryWhen { cause, attempt ->
                    AppLogger.d("reealltime retry " + attempt.toString() + " " + cause.message)
                    AppLogger.d("realtime retry  " + attempt.toString() + " " + cause.message)
                    delay(1000 * attempt)
                    // logs and waits, but does not resubscribe
                    false
                }
                .collect { response ->

                    if (response.hasErrors()) {
                        // Only the first GraphQL error's message is logged. An error response is
                        // never added to seenResponses.
                        AppLogger.e("realtime response error = " + "${response.errors?.get(0)?.message}")
                        AppLogger.d("reealltime response error = " + "${response.errors?.get(0)?.message}")
                    } else {
                        AppLogger.d("MomentSubsValidation 1. " + fragment.seenResponses)
                        AppLogger.d("MomentSubsValidation 2. " + response.data)
                        // A response equal to one already in seenResponses is skipped. A new
                        // response is recorded before its moment is read, even if that moment
                        // turns out to be null.
                        if (!fragment.seenResponses.contains(response)) {
                            fragment.seenResponses.add(response)

                            AppLogger.d("MomentSubsValidation 3. Passed ")

                            val moment = response.data?.onNewMoment?.moment
                            if (moment != null) {
                                // skip moments that are already in the list
                                if (fragment.momentEdges.any { it.node!!.id == (moment.id) }) return@collect

                                val avatar = moment.user?.avatar
                                // A URL that already starts with the server base is kept.
                                // Otherwise the base is put in front, so media/a.jpg becomes the
                                // base followed by media/a.jpg. Both results go through serverUrl.
                                // When there is no avatar, toString puts the text null into the
                                // path.
                                val avatarURL =
                                    if (avatar?.url.toString().startsWith(serverUrl("https://api.moments.example/")))
                                        avatar?.url.toString()
                                    else serverUrl("https://api.moments.example/${avatar?.url}")

                                val avatarType = GetAllUserMomentsQuery.Avatar(
                                    avatarURL,
                                    avatar?.id.toString(), avatar?.user
                                )
                                // Rebuilds the user in the query's types so the moment fits the
                                // Edge type that momentEdges holds. Nullable fields become strings
                                // through toString, and a missing photo list becomes an empty
                                // list.
                                val user = GetAllUserMomentsQuery.User2(
                                    moment.user?.id.toString(),
                                    moment.user?.email.toString(),
                                    moment.user?.fullName.toString(),
                                    moment.user?.username.toString(),
                                    moment.user?.gender,
                                    avatarType,
                                    moment.user?.onesignalPlayerId,
                                    moment.user?.avatarPhotos?.map {
                                        val url =
                                            if (it.url.toString().startsWith(serverUrl("https://api.moments.example/")))
                                                it.url.toString()
                                            else serverUrl("https://api.moments.example/${it.url}")
                                        GetAllUserMomentsQuery.AvatarPhoto(
                                            url,
                                            it.id,
                                            it.user
                                        )
                                    } ?: kotlin.collections.emptyList()
                                )
                                val node = GetAllUserMomentsQuery.Node(
                                    moment.pk,
                                    moment.comment,
                                    moment.createdDate,
                                    moment.publishAt,
                                    moment.file,
                                    moment.id,
                                    moment.like,
                                    moment.momentDescription,
                                    moment.momentDescriptionPaginated ?: listOf(), user
                                )

                                val edgesNode = GetAllUserMomentsQuery.Edge("", node)

                                AppLogger.d("Initial Size  " + "${fragment.momentEdges.size}")
                                // Compares the whole built edge with those in seenEdges, so a
                                // moment built twice is added only once.
                                if (!fragment.seenEdges.contains(edgesNode)) {
                                    fragment.seenEdges.add(edgesNode)

                                    AppLogger.d("MomentSubsValidation 4. Passed again")

                                    // The launch is not awaited, so collection goes on to the next
                                    // response while the UI updates.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        AppLogger.e("submitList1 801")
                                        fragment.momentEdges.add(0, edgesNode)
                                        // put the new moment into the adapter's first row
                                        fragment.adapterMoments.apply {
                                            items[0] = edgesNode
                                            notifyItemInserted(0)
                                        }
                                        AppLogger.d("subscribeForNewMoment: " + fragment.visibleItemCount + "  " + fragment.totalItemCount)
                                        fragment.binding?.let {
                                            // With no binding, nothing changes. Otherwise the
                                            // banner is hidden while visibleItemCount is at most
                                            // totalItemCount, so 5 and 20 gives GONE. It shows
                                            // only when visible is greater than total.
                                            it.newMomentsBanner?.visibility = if (fragment.visibleItemCount <= fragment.totalItemCount) View.GONE else View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }


                    }
                }
        } catch (e: Exception) {
            // Errors thrown on past retryWhen end up here. They are printed and logged but not
            // rethrown, so run returns normally.
            e.printStackTrace()
            AppLogger.e("moment realtime exception= " + e.message)

        }
    }

}
