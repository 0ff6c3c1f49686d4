/*
 * Keeps a fragment's loaded moments in step with server-side moment updates by listening on a
 * GraphQL subscription opened for the fragment's moderatorId. Each update without errors is
 * rebuilt into the GetAllUserMomentsQuery edge shape that the moments adapter holds. The edge is
 * swapped into momentEdges at the position of the edge with the same pk, and that row is refreshed
 * on the main thread. When the likes bottom sheet is expanded for the same moment, its comments
 * list is first refilled from the update's liked-by users. Upstream failures are retried without
 * limit, while an exception thrown during setup or inside collect reaches the outer catch and ends
 * the subscription.
 */
package com.i69.ui.screens.main.moment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.getSubscriptionClient
import app.graphql.GetAllUserMomentsQuery
import app.graphql.OnUpdateMomentSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun subscribeForUpdateMomentFlow(userMoments: UserMomentsFragment) {
    try {
        // moderatorId is force-unwrapped, so a null id throws before any subscription starts, and
        // the outer catch only logs it.
        getSubscriptionClient(userMoments.requireActivity(), userMoments.moderatorId!!).let {
            val momentsSubscription = OnUpdateMomentSubscription("", userMoments.moderatorId!!)
            it.subscription(momentsSubscription).toFlow()
                .catch { cause ->
                    cause.printStackTrace()
                    Timber.d("reealltime exception= $cause")
                    // Rethrowing after logging hands the error to retryWhen below. Without it the
                    // flow would simply complete and no retry would happen.
                    throw cause
                }
                // Keeps resubscribing, waiting one more second after each failed attempt
                .retryWhen { cause, attempt ->
                    Timber.d("reealltime retry $attempt ${cause}")
                    // The wait grows linearly: attempt 0 retries at once and attempt 3 waits 3000
                    // ms. Returning true places no cap on the number of attempts.
                    delay(1000 * attempt)
                    true
                }
                .collect { response ->
                    if (response.hasErrors()) {
                        Timber.e("reealltime response error = ${response.errors?.get(0)?.message}")
                        // Only this emission is skipped. Collection keeps running for later
                        // updates.
                        return@collect
                    } else {
                        Timber.d(" moment realtime UpdateStoryData content ${response.data?.onUpdateMoment?.moment}")
                        Timber.d("moment realtime UpdateStoryData ${response.data}")
                        val momentSubscription = response.data?.onUpdateMoment?.moment
                        val user = response.data?.onUpdateMoment?.moment?.user
                        val likedByUsersSubscription =
                            response.data?.onUpdateMoment?.likedByUsersList

                        // The likes list is refilled only while the sheet is fully expanded. In
                        // any other state the liked-by users are ignored and only the moment row
                        // changes.
                        if (userMoments.LikebottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            Timber.d("subscribeForUpdateMoment: if")
                            // Both ids are compared as strings, so ids of different types match
                            // when their text is the same.
                            if ("${userMoments.momentId}" == "${momentSubscription!!.pk}") {
                                // The shared list is cleared and refilled, so the sheet shows
                                // exactly the users in this update, in their order.
                                userMoments.comments.clear()
                                Timber.d("subscribeForUpdateMoment: iff")
                                likedByUsersSubscription!!.map { likedByUsers ->
                                    val comments = CommentsModel().apply {
                                        // Usernames are cut to 15 characters, so a 20-character
                                        // name keeps its first 15. A null user leaves commenttext
                                        // null, while uid becomes the text "null".
                                        commenttext = likedByUsers?.username?.let { name ->
                                            if (name.length > 15) name.substring(0, 15) else name
                                        }
                                        uid = "${likedByUsers?.id}"
                                        userurl = likedByUsers?.avatar?.url
                                    }
                                    userMoments.comments.add(comments)

                                }
                                userMoments.commentsAdapter?.notifyDataSetChanged()
                            }
                            Timber.d("STATE_EXPANDED")
                        }

                        // The id is interpolated into a string, so a missing avatar id becomes
                        // "null" rather than null.
                        val avatar = GetAllUserMomentsQuery.Avatar(
                            user?.avatar?.url,
                            "${user?.avatar?.id}",
                            user?.avatar?.user
                        )

                        // createdDate is required here. A missing momentDescriptionPaginated
                        // becomes an empty list, and missing user fields that are interpolated
                        // become "null". The full name is trimmed to 15 characters like the
                        // usernames above.
                        val node: GetAllUserMomentsQuery.Node? = GetAllUserMomentsQuery.Node(
                            momentSubscription?.pk,
                            momentSubscription?.comment,
                            momentSubscription?.createdDate!!,
                            momentSubscription.publishAt,
                            momentSubscription.file,
                            momentSubscription.id,
                            momentSubscription.like,
                            momentSubscription.momentDescription,
                            momentSubscription.momentDescriptionPaginated ?: listOf(),
                            GetAllUserMomentsQuery.User2(
                                id = "${user?.id}",
                                email = "${user?.email}",
                                fullName = "${user?.fullName}".let { name ->
                                    if (name.length > 15) name.substring(0, 15) else name
                                },
                                username = "${user?.username}",
                                gender = user?.gender,
                                avatar = avatar,
                                onesignalPlayerId = user?.onesignalPlayerId,
                                avatarPhotos = user?.avatarPhotos?.map { getAllUserMomentSubscription ->
                                    GetAllUserMomentsQuery.AvatarPhoto(
                                        getAllUserMomentSubscription.url,
                                        getAllUserMomentSubscription.id,
                                        getAllUserMomentSubscription.user
                                    )
                                } ?: listOf()
                            )
                        )
                        // The new edge carries an empty cursor, not the cursor of the edge it
                        // replaces.
                        val edge: GetAllUserMomentsQuery.Edge =
                            GetAllUserMomentsQuery.Edge(node = node!!, cursor = "")

                        // Matching is by pk compared as text. If several edges share a pk, only
                        // the first is replaced.
                        var replaceMoment =
                            userMoments.momentEdges.filter { t: GetAllUserMomentsQuery.Edge ->
                                "${t.node?.pk}" == "${momentSubscription.pk}"
                            }
                        Timber.d("replaceMoment: $replaceMoment")
                        Timber.d("UserMomentSubsc Update 1. ${replaceMoment.isEmpty()}")
                        // An update for a moment that is not already loaded is dropped. Nothing is
                        // inserted.
                        if (replaceMoment.isNotEmpty()) {
                            Timber.d("subscribeForUpdateMoment: replace")
                            Timber.d("2. Item found before update ${replaceMoment[0].node?.momentDescriptionPaginated}")
                            // Removing and re-adding at the same index keeps the list size and the
                            // other rows' positions. That is why a single notifyItemChanged is
                            // enough.
                            val movieIndex = userMoments.momentEdges.indexOf(replaceMoment[0])
                            userMoments.momentEdges.removeAt(movieIndex)
                            userMoments.momentEdges.add(movieIndex, edge)
                            Timber.d("3. Item found after update $movieIndex ${userMoments.momentEdges[movieIndex].node?.momentDescriptionPaginated}")
                            // The changed row is bound again on the main thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                Timber.d("submitList1 1098")
                                userMoments.adapterMoments.notifyItemChanged(movieIndex)
                            }
                        } else
                            Timber.e("Item not found")

                    }
                }
        }
    } catch (e: Exception) {
        // An exception landing here ends the subscription for good. This covers setup failures and
        // failures thrown inside collect, since retryWhen only retries errors from upstream.
        e.printStackTrace()
        Timber.e("moment realtime exception= $e")
        Timber.d("reealltime exception= $e")
    }
}
