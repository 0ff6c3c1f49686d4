/*
 * Loads one story by `momentId` over GraphQL inside the fragment's `lifecycleScope` and writes the
 * result straight into the `PlayUserStoryDialogFragment`'s views and fields. Only the first
 * returned story node is used. Its like count and comment count go to four labels, its `likes`
 * entries fill `storyCommentsList`, and its `comments` entries fill `commentsRecycler`; each
 * comment carries its replies. The shared state is `userId`, `storyCommentsAdapter`,
 * `commentsList` and `commentsAdapter`, and each is replaced on every call. `serverUrl` must be
 * set and the fragment must be attached before this runs, because `requireContext` and
 * `requireActivity` are used inside the coroutine.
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
import com.i69.ui.adapters.RepliesAdapter2
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import app.graphql.GetAllUserStoriesQuery
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Extension function, so it reads and assigns the fragment's own members directly. Because each
 * list and adapter is rebuilt on every call, it can be called again to refresh.
 */
fun PlayUserStoryDialogFragment.getStories() {
    lifecycleScope.launch {
        try {
            // `serverUrl` is force-unwrapped, so it must be assigned before this call.
            val apolloClient = requireContext().createClient(serverUrl!!, false)
            // `momentId` is sent as text; a null `momentId` becomes the string "null" through
            // Kotlin's nullable `toString`. `likes` is always sent as an empty string.
            val apolloResponse = apolloClient.query(
                query = GetAllUserStoriesQuery(
                    stories = momentId.toString(),
                    likes = ""
                )
            ).execute()
            AppLogger.d("apolloResponse allUserStories stories ${apolloResponse.data}")
            // When data or allUserStories is null, nothing is updated.
            apolloResponse.data?.allUserStories?.let {
                val edges = it.edges
                // With no edges, nothing below runs and every view keeps whatever it showed
                // before.
                if (edges.isNotEmpty()) {
                    // The full edge list is passed to `subscribeForUpdateStory` before the views
                    // are filled, but only `edges[0]` feeds the views.
                    subscribeForUpdateStory(edges)
                    val node: GetAllUserStoriesQuery.Node = edges[0]!!.node!!
                    // The count is turned into text once and reused for both like labels; for
                    // example, a `likesCount` of 3 shows as "3 " followed by the `like` string
                    // resource.
                    val likes: String = node.likesCount.toString()
                    likeCountText!!.text =
                        "$likes ${
                            requireActivity().resources
                                .getString(R.string.like)
                        }"
                    // `commentCountText` and `commentsCountText` receive identical text built from
                    // `commentsCount`.
                    commentCountText!!.text =
                        "${
                            node.commentsCount
                        } ${
                            requireActivity().resources
                                .getString(R.string.comments)
                        }"
                    commentsCountText!!.text =
                        "${
                            node.commentsCount
                        } ${
                            requireActivity().resources
                                .getString(R.string.comments)
                        }"
                    likeText!!.text =
                        "$likes ${
                            requireActivity().resources
                                .getString(R.string.like)
                        }"
                    // Stores the story owner's id on the fragment for use elsewhere.
                    userId = node.user!!.id.toString()
                    // The decoration count check keeps repeated calls from stacking offsets on the
                    // same list.
                    if (storyCommentsList!!.itemDecorationCount == 0) {
                        storyCommentsList!!.addItemDecoration(
                            TopOffsetDecoration()
                        )
                    }
                    // Entries of the story's `likes` connection are what fill `storyCommentsList`
                    // and `noCommentsView` below.
                    val comments: GetAllUserStoriesQuery.Likes = node.likes!!
                    val commentsEdges: List<GetAllUserStoriesQuery.Edge?> =
                        comments.edges
                    val storyCommentsModel =
                        ArrayList<CommentsModel>()
                    if (commentsEdges.size > 0) {
                        AppLogger.d("apolloResponse: " + commentsEdges[0]!!.node!!.id)
                        noCommentsView!!.visibility = View.GONE
                        storyCommentsList!!.visibility = View.VISIBLE
                        for (i in commentsEdges.indices) {
                            val commentsModel =
                                CommentsModel()
                            val commentNode = commentsEdges[i]!!.node
                            var text =
                                commentNode!!.user.commentDescription
                            // Text longer than 15 characters is cut to its first 15; for example,
                            // a 20-character description keeps characters 0–14. Null or shorter
                            // text is stored unchanged.
                            if (text != null && text.length > 15) text =
                                text.substring(
                                    0,
                                    15
                                )
                            commentsModel.commenttext = text
                            // The avatar url is kept only when the nested user and url exist and
                            // the url is non-empty; otherwise an empty string is stored, so the
                            // adapter never receives null here.
                            if (commentNode.user.user != null
                                && commentNode.user.user!!.url != null && commentNode.user.user!!.url!!
                                    .isNotEmpty()
                            ) {
                                commentsModel.userurl =
                                    commentNode.user.user!!.url
                            }else {
                                commentsModel.userurl = ""
                            }
                            commentsModel.uid = commentNode.user.id
                            storyCommentsModel.add(commentsModel)
                        }
                        // A new adapter is built on each call, discarding any earlier one and its
                        // callback.
                        storyCommentsAdapter =
                            StoryCommentsAdapter(
                                requireActivity(),
                                storyCommentsModel, glide
                            )
                        // Opens the own profile tab for the current user, otherwise the other user's profile
                        storyCommentsAdapter?.storyFragmentCallback = { commentsModel ->
                            val bundle = Bundle().apply {
                                putBoolean("from_chat", false)
                                putString("userId", commentsModel.uid)
                            }
                            if (
                                currentUserId == commentsModel.uid
                            ) {
                                // For the current user, the bundle is not used; switching the
                                // bottom navigation tab shows the own-profile graph instead.
                                MainActivity.mainActivity?.binding.bottomNavigation?.selectedItemId =
                                    R.id.nav_user_profile_graph
                            } else {
                                UiUtils.navigateWithAnimation(findNavController(), R.id.action_global_otherUserProfileFragment, null, true, bundle, AnimationTypes.SLIDE_ANIM)
                            }
                        }
                        storyCommentsList!!.adapter =
                            storyCommentsAdapter
                        // The layout manager is reassigned together with the adapter every time
                        // the list is rebuilt.
                        storyCommentsList!!.layoutManager =
                            LinearLayoutManager(activity)
                    } else {
                        noCommentsView!!.visibility = View.VISIBLE
                        storyCommentsList!!.visibility = View.GONE
                    }
                    // The story's `comments` connection fills `commentsRecycler` or shows
                    // `commentsEmptyView`.
                    val comments2: GetAllUserStoriesQuery.Comments =
                        node.comments!!
                    // Same guard as above, so only one `TopSpacingDecoration` is ever attached.
                    if (commentsRecycler!!.itemDecorationCount == 0) {
                        commentsRecycler!!.addItemDecoration(
                            TopSpacingDecoration()
                        )
                    }
                    // Unlike the likes edges, this list is force-unwrapped, so a story without a
                    // comments edge list throws here.
                    val edges2 = comments2.edges!!
                    if (edges2.size > 0) {
                        AppLogger.d("apolloResponse: " + edges2[0]?.node!!.commentDescription)
                        commentsEmptyView!!.visibility = View.GONE
                        commentsRecycler!!.visibility = View.VISIBLE

                        // The fragment's `commentsList` is replaced rather than appended to, so it
                        // holds only this response's comments.
                        commentsList = ArrayList()
                        for (i in edges2.indices) {
                            val replyList: MutableList<ReplysModel> = ArrayList()
                            val model = CommentsModel()
                            val node: GetAllUserStoriesQuery.Node1 = edges2[i]!!.node!!
                            model.commenttext = node.commentDescription

                            // If avatarPhoto exists but its url is null, the url falls back to an
                            // empty string.
                            if (node.user.avatarPhoto != null
                                && node.user.avatarPhoto!!.url != null && node.user.avatarPhoto!!.url!!
                                    .isNotEmpty()
                            ) {
                                model.userurl =
                                    node.user.avatarPhoto!!.url
                            }else {
                                model.userurl = ""
                            }

                            // The commenter's full name gets the same 15-character cut as the like
                            // text.
                            var text = node.user.fullName
                            if (text != null && text.length > 15) text =
                                text.substring(0, 15)
                            model.username = text
                            // The date is stored as the `toString` of `createdDate`, with no
                            // formatting here.
                            model.timeago = node.createdDate.toString()
                            // `cmtID` comes from the comment's `pk`, not from its node id.
                            // `momentID` stays null when `momentId` is null.
                            model.cmtID = node.pk.toString()
                            model.momentID = momentId?.toString()
                            model.uid = node.user.id.toString()
                            model.cmtlikes = node.likesCount.toString()
                            val replys: GetAllUserStoriesQuery.Replys =
                                node.replys!!
                            val replys_edges: List<GetAllUserStoriesQuery.Edge2?> =
                                replys.edges
                            // Replies keep the server's order; `add(j, …)` with `j` counting up
                            // from 0 always inserts at the current end.
                            for (j in replys_edges.indices) {
                                val node2: GetAllUserStoriesQuery.Node2 =
                                    replys_edges[j]!!.node!!
                                val replysmodel = ReplysModel()
                                replysmodel.replytext = node2.commentDescription
                                // The first avatar photo's url is used, or null when there are
                                // none; there is no empty-string fallback here.
                                replysmodel.userurl = node2.user.avatarPhotos?.firstOrNull()?.url
                                // The reply author's display name is taken from the `avatar` field
                                // and also cut to 15 characters.
                                text = node2.user.avatar
                                if (text != null && text.length > 15) text =
                                    text.substring(
                                        0,
                                        15
                                    )
                                replysmodel.usernames = text
                                replysmodel.timeago = node2.createdDate.toString()
                                replysmodel.uid = node2.user.id.toString()
                                replyList.add(j, replysmodel)
                            }
                            model.replylist = (replyList)
                            // Every comment starts expanded, so its replies are visible as soon as
                            // the list is shown.
                            model.isExpanded = true
                            commentsList.add(model)
                        }
                        // The fragment itself is passed in both listener positions of
                        // `RepliesAdapter2`.
                        commentsAdapter =
                            RepliesAdapter2(
                                requireActivity(),
                                this@getStories,
                                commentsList,
                                this@getStories
                            )
                        commentsRecycler!!.adapter = commentsAdapter
                        commentsRecycler!!.layoutManager =
                            LinearLayoutManager(activity)
                    } else {
                        commentsEmptyView!!.visibility = View.VISIBLE
                        commentsRecycler!!.visibility = View.GONE
                    }
                }
            }
        }
        catch (e: ApolloException) {
            // Only `ApolloException` is caught. Its message is logged and shown in a long toast; a
            // null message appears as the text "null".
            AppLogger.d("apolloResponse Exception${e.message}")
            Toast.makeText(requireContext(), e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
