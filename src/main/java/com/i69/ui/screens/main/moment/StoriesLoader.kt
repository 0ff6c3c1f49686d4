/*
 * Loads one story's details over GraphQL and fills the owning UserMultiStoryDetailFragment's like
 * and comment panels from the result. Calling the instance runs the query with the fragment's
 * access token and momentId. It then starts an update subscription for every returned story pk,
 * writes counts and storyOwnerId from the first edge, and builds CommentsModel lists (with nested
 * ReplysModel replies) for two new adapters. The fragment must be attached, and its views,
 * accessToken and currentUserId must be set before the call, because they are read with
 * requireContext and `!!`. The companion routes a tapped user either to the own-profile tab or to
 * another user's profile screen.
 */
package com.i69.ui.screens.main.moment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.MomentCommentsAdapter
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.AnimationTypes
import com.i69.utils.getClient
import com.i69.utils.navigateWithAnimation
import com.i69.utils.toast
import app.graphql.GetAllUserStoriesQuery
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every result is written back onto the fragment passed in.
 */
class StoriesLoader(private val fragment: UserMultiStoryDetailFragment) {

    companion object {

        /**
         * Used as the click callback of the likes adapter built below; it only forwards to
         * openUserProfile.
         */
        fun navigateToUserProfile(fragment: UserMultiStoryDetailFragment, commentsModel: CommentsModel) {
            openUserProfile(fragment, commentsModel)
        }

        private fun openUserProfile(fragment: UserMultiStoryDetailFragment, commentsModel: CommentsModel) {
            AppLogger.tree.log("UserStoryDetailFragmt : $commentsModel")
            val bundle = Bundle()
            bundle.putBoolean("from_chat", false)
            bundle.putString("userId", commentsModel.uid)
            // When the tapped uid equals the current user's id, the bottom navigation switches to
            // the own-profile tab and the bundle goes unused. Any other uid navigates to the
            // other-user profile with userId set and from_chat set to false.
            if (fragment.currentUserId == commentsModel.uid) {
                MainActivity.mainActivity?.binding?.bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
            } else {
                fragment.findNavController().navigateWithAnimation(R.id.action_global_otherUserProfileFragment, null, true, bundle, AnimationTypes.SLIDE_ANIM)
            }
        }
    }

    /**
     * Does not switch dispatchers, so the view updates below run on whatever dispatcher the caller
     * is using.
     */
    suspend operator fun invoke() {
        val apolloResponse = try {
            // A null accessToken throws here before any request is made.
            fragment.requireContext().getClient(authToken = fragment.accessToken!!, false)
                .query(GetAllUserStoriesQuery(storyID = fragment.momentId.toString(), userID = "")).execute()
        } catch (e: ApolloException) {
            AppLogger.tree.log("apolloResponseException ${e.message}")
            e.message.toast(fragment.requireContext())
            return
        }
        AppLogger.tree.log("apolloResponse allUserStories stories ${apolloResponse.data}")
        val moment = apolloResponse.data?.allUserStories

        // Throws if the response has no data or no allUserStories; an empty edge list leaves every
        // view unchanged.
        if(moment!!.edges.isNotEmpty()) {
            val ids = arrayListOf<Int>()
            // Collects the pk of each edge and skips null pks, so edges with pks 5, null and 9
            // give [5, 9].
            for (i in moment.edges.indices) {
                moment.edges[i]?.node!!.pk?.let { ids.add(it) }
            }
            // The subscription is launched in the fragment's lifecycleScope and not awaited, so it
            // ends when that scope is cancelled.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.subscribeForUpdateStory(ids)
            }

            // Only edges[0] feeds the counts and lists; the other edges contribute nothing but
            // their ids.
            fragment.likesCountView!!.text = moment.edges[0]!!.node!!.likesCount.toString()
            fragment.likesLabelView!!.text = fragment.requireActivity().resources.getString(R.string.like).toString()
            fragment.commentsSummaryView!!.text = "${moment.edges[0]?.node?.commentsCount} ${fragment.requireActivity().resources.getString(R.string.comments)}"
            fragment.commentsCountView!!.text = moment.edges[0]?.node?.commentsCount.toString()
            fragment.commentsLabelView!!.text = fragment.requireActivity().resources.getString(R.string.comments).toString()
            fragment.likeSummaryView!!.text = "${moment.edges[0]?.node?.likesCount} ${fragment.requireActivity().resources.getString(R.string.like)}"

            fragment.storyOwnerId = moment.edges[0]?.node?.user!!.id.toString()

            // Likes RecyclerView
            val likes = moment.edges[0]?.node!!.likes!!
            // Adds the decoration only when none is present, so repeated loads do not stack
            // spacing.
            if (fragment.likesRecyclerView!!.itemDecorationCount == 0)
                fragment.likesRecyclerView!!.addItemDecoration(StoriesItemDecoration())
            if (likes.edges.isNotEmpty()) {
                AppLogger.tree.log("apolloResponse: ${likes.edges[0]!!.node!!.id}")
                fragment.likesEmptyView!!.visibility = View.GONE
                fragment.likesRecyclerView!!.visibility = View.VISIBLE
                val likeList = arrayListOf<CommentsModel>()
                for (a in likes.edges.indices) {
                    val commentsModel = CommentsModel()
                    // Descriptions longer than 15 characters are cut to their first 15, so a
                    // 20-character text keeps characters 0–14; shorter ones are kept whole or stay
                    // null.
                    if (likes.edges[a]!!.node!!.user.commentDescription != null && likes.edges[a]?.node?.user?.commentDescription!!.length > 15) {
                        commentsModel.commenttext =
                            likes.edges[a]?.node?.user?.commentDescription?.substring(0, 15)
                    } else {
                        commentsModel.commenttext =
                            likes.edges[a]?.node?.user?.commentDescription
                    }
                    // A null avatar or an empty url gives "". A url that already starts with the
                    // server base address is kept as is; otherwise it is appended to that base, so
                    // a relative path such as media/a.jpg becomes the base followed by
                    // media/a.jpg.
                    if (likes.edges[a]?.node?.user?.avatar != null) {
                        var imageUrl = ""
                        if (!likes.edges[a]?.node?.user?.avatar?.url.isNullOrEmpty()) {
                            if (likes.edges[a]?.node?.user?.avatar?.url.toString().startsWith("https://server.example/")) {
                                imageUrl = likes.edges[a]?.node?.user?.avatar?.url.toString()
                            } else {
                                imageUrl =
                                    "https://server.example/${likes.edges[a]?.node?.user?.avatar?.url}"
                            }
                        }
                        commentsModel.userurl = imageUrl
                    } else {
                        commentsModel.userurl = ""
                    }

                    commentsModel.uid = likes.edges[a]!!.node!!.user.id
                    // Inserting at index a is the same as appending, because a counts up from 0.
                    likeList.add(a, commentsModel)
                }
                // A new adapter replaces any earlier one on every load, and its user taps lead to
                // navigateToUserProfile.
                fragment.storyLikesAdapter = StoryCommentsAdapter(
                    fragment.requireActivity(), likeList,
                    fragment.glide
                )
                fragment.storyLikesAdapter?.onUserClick = { navigateToUserProfile(fragment, it) }
                fragment.likesRecyclerView!!.adapter = fragment.storyLikesAdapter
                fragment.likesRecyclerView!!.layoutManager = LinearLayoutManager(fragment.activity)

            } else {
                fragment.likesEmptyView!!.visibility = View.VISIBLE
                fragment.likesRecyclerView!!.visibility = View.GONE
            }

            // Comments RecyclerView
            val comments = moment.edges[0]?.node!!.comments!!
            // The same single-decoration guard as the likes list, using the comments decoration.
            if (fragment.commentsRecyclerView!!.itemDecorationCount == 0)
                fragment.commentsRecyclerView!!.addItemDecoration(CommentsItemDecoration())
            if (comments.edges.isNotEmpty()) {
                AppLogger.tree.log("apolloResponse: ${comments.edges[0]?.node!!.commentDescription}")
                fragment.commentsEmptyView!!.visibility = View.GONE
                fragment.commentsRecyclerView!!.visibility = View.VISIBLE
                // Replaced with a fresh list so a reload does not duplicate comments; the adapter
                // below receives this same list object.
                fragment.commentsList = arrayListOf()
                for (a in comments.edges.indices) {
                    val replyList = arrayListOf<ReplysModel>()
                    val commentsModel = CommentsModel()
                    commentsModel.commenttext = comments.edges[a]!!.node!!.commentDescription
                    if (comments.edges[a]?.node?.user?.avatar != null) {
                        var imageUrl = ""
                        if (!comments.edges[a]?.node?.user?.avatar?.url.isNullOrEmpty()) {
                            if (comments.edges[a]?.node?.user?.avatar?.url.toString().startsWith("https://server.example/")) {
                                imageUrl = comments.edges[a]?.node?.user?.avatar?.url.toString()
                            } else {
                                imageUrl =
                                    "https://server.example/${comments.edges[a]?.node?.user?.avatar?.url}"
                            }
                        }
                        commentsModel.userurl = imageUrl
                    } else {
                        commentsModel.userurl = ""
                    }
                    // Full names are cut to 15 characters by the same rule as the like
                    // descriptions.
                    if (comments.edges[a]!!.node!!.user.fullName != null && comments.edges[a]?.node?.user!!.fullName!!.length > 15) {
                        commentsModel.username =
                            comments.edges[a]?.node?.user?.fullName?.substring(0, 15)
                    } else {
                        commentsModel.username = comments.edges[a]?.node?.user?.fullName
                    }
                    commentsModel.timeago = comments.edges[a]!!.node!!.createdDate.toString()
                    commentsModel.cmtID = comments.edges[a]!!.node!!.id.toString()
                    commentsModel.momentID = fragment.momentId?.toString()
                    commentsModel.uid = comments.edges[a]!!.node!!.user.id.toString()
                    commentsModel.cmtlikes = comments.edges[a]!!.node!!.likesCount.toString()
                    // Throws if a comment's replys is null; an empty reply edge list gives an
                    // empty replylist.
                    for (i in 0 until comments.edges[a]?.node?.replys!!.edges.size) {
                        val replyModel = ReplysModel()
                        val reply = comments.edges[a]?.node?.replys!!.edges[i]?.node
                        replyModel.replytext = reply!!.commentDescription
                        // Unlike comment avatars, reply avatars take the first avatar entry's url
                        // unchanged, with no base prefix, and null when the list is empty.
                        replyModel.userurl = reply.user.avatar?.firstOrNull()?.url
                        if (reply.user?.fullName != null && reply.user!!.fullName!!.length > 15) {
                            replyModel.usernames =
                                reply.user?.fullName?.substring(0, 15)
                        } else {
                            replyModel.usernames = reply.user?.fullName
                        }
                        replyModel.timeago = reply.createdDate.toString()
                        // A missing user id becomes the text "null" here, because toString is
                        // called on a nullable value.
                        replyModel.uid = reply.user?.id.toString()
                        replyList.add(i, replyModel)
                    }
                    commentsModel.replylist = replyList
                    // Every comment model is marked expanded.
                    commentsModel.expanded = true
                    fragment.commentsList.add(commentsModel)
                }
                fragment.commentsRecyclerView!!.layoutManager =
                    LinearLayoutManager(fragment.activity)
                fragment.momentCommentsAdapter =
                    MomentCommentsAdapter(fragment.requireActivity(), fragment, fragment.commentsList, fragment, fragment.isOwner, fragment.currentUserId!!)
                fragment.commentsRecyclerView!!.adapter = fragment.momentCommentsAdapter
                // The adapter is new and already holds the full list, so this notify is a full
                // redraw.
                fragment.momentCommentsAdapter?.notifyDataSetChanged()
            } else {
                // When there are no comments, only visibility changes; the previous adapter and
                // commentsList are left as they were.
                fragment.commentsEmptyView!!.visibility = View.VISIBLE
                fragment.commentsRecyclerView!!.visibility = View.GONE
            }
        }
    }
}
