/*
 * Loads one user's stories with an Apollo GraphQL query and fills the views of the owning
 * UserStoryDetailFragment with the first story's like and comment data. load() builds a client
 * from the fragment's token and queries by the fragment's objectId. It then starts an update
 * subscription for every returned story pk and writes counts, a likes list and a comments list
 * back into the fragment. The fragment is shared state: its token, objectId and views are read,
 * while mediaUrl, likesAdapter, commentsAdapter and its comments list are overwritten. Taps on
 * like rows go through openUserProfile.
 */
package com.i69.ui.screens.main.moment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.CommentsAdapter
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.graphql.GetAllUserStoriesQuery
import kotlin.jvm.internal.Ref

class StoriesFetcher(private val fragment: UserStoryDetailFragment) {

    companion object {
        /**
         * Tapping your own entry switches the bottom navigation to the own-profile tab through the
         * static MainActivity instance, and does nothing if that instance or its binding is null.
         * Tapping any other user navigates to the other-user profile, passing userId and
         * from_chat=false in the bundle.
         */
        fun openUserProfile(fragment: UserStoryDetailFragment, item: CommentsModel) {
            item.toString()
            val currentUserId = fragment.currentUserId
            val bundle = Bundle().apply {
                putBoolean("from_chat", false)
                putString("userId", item.uid)
            }

            if (currentUserId == item.uid) {
                MainActivity.activityInstance?.binding?.bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
            } else {
                UiUtils.navigateWithAnimation(
                    fragment.findNavController(),
                    R.id.action_global_otherUserProfileFragment,
                    null,
                    true,
                    bundle,
                    AnimationTypes.SLIDE_ANIM
                )
            }
        }
    }

    /**
     * Only ApolloException is caught here, so a NullPointerException from any of the !! below
     * reaches the caller. Because the view writes after the query follow Android's rule that views
     * are touched on the main thread, the caller must resume this there.
     */
    suspend fun load() {
        try {
            val context = fragment.requireContext()
            // A null token throws before any request is made, and the ApolloException handler does
            // not catch it.
            val token = fragment.token!!
            val apolloClient = createClient(context, token, false)
            val request = GetAllUserStoriesQuery(pk = "${fragment.objectId}", id = "")
            val apolloResponse = apolloClient.query(request).execute()
            AppLogger.log("apolloResponse allUserStories stories $apolloResponse")

            // A response without data ends loading here, leaving the views as they were.
            val edges = apolloResponse.data?.allUserStories?.edges ?: return
            // This holds the pk of every returned story whose pk is non-null. A null edge or node
            // throws instead of being skipped.
            val ids = ArrayList<Int>()

            edges.forEach { edge ->
                edge?.node!!.pk?.let {
                    ids.add(it)
                }
            }

            // Listen for live updates of the loaded stories
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // The subscription runs in its own coroutine on the IO dispatcher, independent of
                // the UI work below. It receives all story ids even though only the first story is
                // displayed.
                fragment.subscribeForUpdateStory(Ref.ObjectRef<ArrayList<Int>>().apply { element = ids })
            }

            // Only edges[0] drives the UI. With three stories, the counts and lists below all come
            // from the first one.
            if (edges.isNotEmpty()) {
                val node = edges[0]!!.node!!
                // A likesCount of 5 gives a label of "5" followed by the localized like string.
                val likeCount = node.likesCount.toString()
                val commentCount = node.commentsCount.toString()
                fragment.likeCount!!.text = "$likeCount ${fragment.requireActivity().resources.getString(R.string.like)}"
                fragment.lastComment!!.text = "$commentCount ${fragment.requireActivity().resources.getString(R.string.comments)}"
                fragment.nearbycommentCount!!.text = commentCount
                fragment.commentCount!!.text = fragment.requireActivity().resources.getString(R.string.comments)
                fragment.storyCommentHeader!!.text = "$likeCount ${fragment.requireActivity().resources.getString(R.string.like)}"
                // mediaUrl receives the story owner's user id, not a URL.
                fragment.mediaUrl = node.user!!.id.toString()

                val likes =node.likes!!

                // The spacing decoration is added only when none exists, so repeated loads do not
                // stack extra spacing.
                if (fragment.likesRecyclerView!!.itemDecorationCount == 0) {
                    fragment.likesRecyclerView!!.addItemDecoration(LikesSpacingDecoration())
                }

                if (likes.edges!!.isNotEmpty()) {
                    val likeNode = likes.edges!![0]!!.node!!
                    AppLogger.log("apolloResponse: ${likeNode.id}")
                    fragment.noLikesText!!.visibility = View.GONE
                    fragment.likesRecyclerView!!.visibility = View.VISIBLE

                    val likesList = ArrayList<CommentsModel>()
                    // Each like becomes a CommentsModel holding the liker's full name in
                    // commenttext, the avatar url or "", and the user id. That id is what
                    // openUserProfile compares against the current user.
                    for (i in likes.edges!!.indices) {
                        val commentsModel = CommentsModel().apply {
                            commenttext = likes.edges!![i]!!.node!!.user.fullName
                            userurl = if (likes.edges!![i]!!.node!!.user.avatar?.url.isNullOrEmpty().not()) {
                                likes.edges!![i]!!.node!!.user.avatar?.url
                            } else {
                                ""
                            }
                            uid = likes.edges!![i]!!.node!!.user.id
                        }
                        likesList.add(commentsModel)
                    }

                    // A new adapter is built on every load, replacing the previous one and its
                    // click handler.
                    fragment.likesAdapter = StoryCommentsAdapter(
                        fragment.requireActivity(),
                        likesList,
                        fragment.requestManager
                    )
                    fragment.likesAdapter?.onUserClick = { openUserProfile(fragment, it) }
                    fragment.likesRecyclerView!!.adapter = fragment.likesAdapter
                    fragment.likesRecyclerView!!.layoutManager = LinearLayoutManager(fragment.activity)
                } else {
                    fragment.noLikesText!!.visibility = View.VISIBLE
                    fragment.likesRecyclerView!!.visibility = View.GONE
                }

                val comments = node.comments!!
                if (fragment.recentlyMoment!!.itemDecorationCount == 0) {
                    fragment.recentlyMoment!!.addItemDecoration(TopSpacingItemDecoration())
                }

                if (comments.edges!!.isNotEmpty()) {
                    val commentNode = comments.edges!![0]?.node!!
                    AppLogger.log("apolloResponse: ${commentNode.commentDescription}")
                    fragment.noRecentMoments!!.visibility = View.GONE
                    fragment.recentlyMoment!!.visibility = View.VISIBLE

                    // The fragment's list is emptied, so the adds below replace what it held.
                    fragment.comments.clear()
                    // Each comment edge becomes a CommentsModel with its nested replies attached.
                    for (i in comments.edges!!.indices) {
                        val replies = ArrayList<ReplysModel>()
                        val commentsModel = CommentsModel().apply {
                            commenttext = comments.edges!![i]!!.node!!.commentDescription
                            // A missing avatar or a null or empty url falls back to an empty string.
                            userurl = if (comments.edges!![i]!!.node!!.user.avatar?.url.isNullOrEmpty().not()) {
                                // This branch runs only when the url is non-empty, so avatar is
                                // non-null here.
                                comments.edges!![i]!!.node!!.user.avatar!!.url
                            } else {
                                ""
                            }
                            username = comments.edges!![i]!!.node!!.user.fullName
                            timeago = comments.edges!![i]!!.node!!.createdDate.toString()
                            cmtID = comments.edges!![i]!!.node!!.pk.toString()
                            // momentID is the fragment's objectId as text, or null when objectId
                            // is null.
                            momentID = fragment.objectId?.toString()
                            cmtlikes = comments.edges!![i]!!.node!!.likesCount.toString()
                            uid = comments.edges!![i]!!.node!!.user.id.toString()
                        }

                        // Every comment must carry a replys object, or this throws.
                        val replysExt = comments.edges!![i]!!.node!!.replys!!
                        for (r in 0 until replysExt.edges.size) {
                            val replys = ReplysModel().apply {
                                replytext = replysExt.edges[r]!!.node!!.commentDescription
                                // Reply rows use the first avatar photo's url and keep null when
                                // there is none, unlike comment rows, which fall back to "".
                                userurl = replysExt.edges[r]!!.node!!.user.avatarPhotos?.firstOrNull()?.url
                                usernames = replysExt.edges[r]!!.node!!.user.fullName
                                timeago = replysExt.edges[r]!!.node!!.createdDate.toString()
                                uid = replysExt.edges[r]!!.node!!.user.id.toString()
                            }
                            // Because r counts up from 0, inserting at index r is the same as
                            // appending.
                            replies.add(r, replys)
                        }
                        commentsModel.replylist = replies
                        // Every comment starts expanded, so its replies show without a tap.
                        commentsModel.isExpanded = true
                        fragment.comments.add(commentsModel)
                    }

                    // The comments adapter is rebuilt on each load from the freshly refilled
                    // fragment.comments.
                    fragment.commentsAdapter = CommentsAdapter(
                        fragment.requireActivity(),
                        fragment,
                        fragment.comments,
                        fragment,
                        // This viewer has no comment options: no row shows them.
                        false,
                        ""
                    )
                    fragment.recentlyMoment!!.adapter = fragment.commentsAdapter
                    fragment.recentlyMoment!!.layoutManager = LinearLayoutManager(fragment.activity)
                } else {
                    fragment.noRecentMoments!!.visibility = View.VISIBLE
                    fragment.recentlyMoment!!.visibility = View.GONE
                }
            }
        } catch (e: ApolloException) {
            // Apollo failures are logged and shown in a long toast prefixed with "UserStory7".
            // When the query itself fails, no view has been changed.
            AppLogger.log("apolloResponse ${e.message}")
            Toast.makeText(fragment.requireContext(), "UserStory7: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

}
