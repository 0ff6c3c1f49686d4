/*
 * Loads the story data for the fragment's momentId through an Apollo GraphQL query and redraws the
 * dialog's like and comment sections from the first returned story. The likes on that story become
 * a list of liker names and avatars in commentsAdapter, which is created on the first call and
 * refilled on later calls. Its comments, each with nested replies, are copied into
 * repliesAdapter's list, but only when that adapter already exists and commentModels is non-empty.
 * A failed request shows a toast and leaves every view unchanged.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import app.graphql.GetAllUserStoriesQuery
import logging.AppLogger

/**
 * Must run in a coroutine while the fragment is attached, because requireContext and
 * requireActivity throw an IllegalStateException otherwise.
 */
suspend fun PlayUserStoryDialogFragment.refreshStories() {

    // Only ApolloException is caught here, and it ends the function early. Any other exception,
    // including a null accessToken, propagates to the caller.
    val apolloResponse = try {
        val apolloClient = createClient(requireContext(), accessToken!!, false)
        val query = GetAllUserStoriesQuery(
            momentId = momentId.toString(),
            search = ""
        )
        apolloClient.query(query).execute()
    } catch (e: ApolloException) {
        AppLogger.log("apolloResponse ".plus(e.message))
        Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
        return
    }
    AppLogger.log("apolloResponse allUserStories stories ".plus(apolloResponse.data.toString()))
    // A response with null data or a null allUserStories throws a NullPointerException here,
    // rather than being reported with a toast like a network error.
    val allUserStoriesResponse = apolloResponse.data?.allUserStories!!
    val stories = allUserStoriesResponse.edges
    // Only the first story edge is used. A null or empty edge list leaves all views as they were.
    if (stories != null && stories.size != 0) {
        val node = stories[0]!!.node!!
        val likesCount = node.likesCount.toString()
        val commentsCount = node.commentsCount.toString()
        // Each label is the count, a space and a localized word, so 3 likes gives "3 " followed by
        // the like string. The two like labels always get the same text, as do the two comment
        // labels.
        txtLikeCount!!.text = likesCount + " ".plus(requireActivity().resources.getString(R.string.like))
        txtCommentCount!!.text = commentsCount + " ".plus(requireActivity().resources.getString(R.string.comments))
        txtComments!!.text = commentsCount + " ".plus(requireActivity().resources.getString(R.string.comments))
        txtLikes!!.text = likesCount + " ".plus(requireActivity().resources.getString(R.string.like))
        storyUserId = node.user!!.id.toString()
        val likeEdges = node.likes!!.edges
        // The likes feed the liker list shown in commentsList, with noData shown in its place when
        // there are none.
        if (likeEdges.isNotEmpty()) {
            val likeNode = likeEdges[0]!!.node!!
            AppLogger.log("apolloResponse: ".plus(likeNode.id))
            noData!!.visibility = View.GONE
            commentsList!!.visibility = View.VISIBLE
            val mData = arrayListOf<CommentsModel>()
            for (index in likeEdges.indices) {

                val obj = CommentsModel()
                val user = likeEdges[index]!!.node!!.user
                var strname = user.fullName
                // Names longer than 15 characters are cut to their first 15, so a 20-character
                // name keeps indices 0 to 14. A null name stays null.
                if (strname != null && strname.length > 15) {
                    strname = strname.substring(0, 15)
                }
                obj.commenttext = strname
                val avatar = likeEdges[index]!!.node!!.user.avatar
                // A missing avatar, or one with a null or empty url, is stored as an empty string.
                if (avatar == null || avatar.url.isNullOrEmpty()) {
                    obj.userurl = ""
                } else {
                    obj.userurl = likeEdges[index]!!.node!!.user.avatar!!.url
                }
                mData.add(obj)
            }

            // The first refresh builds the adapter, its profile-opening callback and the layout
            // manager. Later refreshes only swap in the new items and redraw every row.
            if (commentsAdapter == null) {
                commentsAdapter = StoryCommentsAdapter(requireActivity(), mData as java.util.ArrayList<CommentsModel>, glide)
                commentsAdapter?.callback = { model -> openCommenterProfile(this, model) }
                commentsList!!.adapter = commentsAdapter
                commentsList!!.layoutManager = LinearLayoutManager(activity)
            } else {
                commentsAdapter!!.setItems(mData)
                commentsAdapter!!.notifyDataSetChanged()
            }
        } else {
            noData!!.visibility = View.VISIBLE
            commentsList!!.visibility = View.GONE
        }
        val comments = node.comments!!

        // The spacing decoration is added only when the list has none, so repeated refreshes don't
        // stack extra gaps.
        if (commentsRv!!.itemDecorationCount == 0) {
            val topSpacingDecoration = TopSpacingDecoration()
            commentsRv!!.addItemDecoration(topSpacingDecoration)
        }
        val commentsEdges = comments.edges
        if (commentsEdges!!.isNotEmpty()) {
            AppLogger.log("apolloResponse: ".plus(commentsEdges[0]?.node!!.commentDescription))
            noComments!!.visibility = View.GONE
            commentsRv!!.visibility = View.VISIBLE
            val mData = java.util.ArrayList<CommentsModel>()
            for (index in commentsEdges.indices) {
                val mDataTemp = java.util.ArrayList<ReplysModel>()
                val obj = CommentsModel()
                val commentEdges = commentsEdges[index]!!.node!!
                obj.commenttext = commentEdges.commentDescription

                val userList = commentEdges.user
                if (userList.avatar != null) {
                    // Unlike the liker branch, an avatar whose url is null throws a
                    // NullPointerException here.
                    if (userList.avatar!!.url!!.isNotEmpty()) {
                        obj.userurl = userList.avatar!!.url
                    } else {
                        obj.userurl = ""
                    }
                } else {
                    obj.userurl = ""
                }
                val userName = commentEdges.user.fullName
                var userNameTemp = userName
                if (userName != null && userName.length > 15) {
                    userNameTemp = userName.substring(0, 15)
                }
                obj.username = userNameTemp
                obj.timeago = commentEdges.createdDate.toString()
                obj.cmtID = commentEdges.id.toString()
                obj.momentID = momentId?.toString()
                obj.uid = commentEdges.user.id.toString()
                obj.cmtlikes = commentEdges.likesCount.toString()


                val edges = commentEdges.replys!!.edges
                val size = edges.size
                // This is the same edge as commentEdges, and each reply's fields are read again
                // through it.
                val nodeList = commentsEdges[index]
                for (j in 0 until size) {
                    val obj1 = ReplysModel()
                    obj1.replytext = nodeList!!.node!!.replys!!.edges[j]!!.node!!.commentDescription
                    // The reply avatar is the first entry of avatarPhotos, or null when that list
                    // is absent or empty.
                    obj1.userurl = nodeList.node!!.replys!!.edges[j]!!.node!!.user.avatarPhotos?.getOrNull(0)?.url
                    val userName = nodeList.node!!.replys!!.edges[j]!!.node!!.user.fullName
                    var userNameData = userName
                    if (userName != null && userName.length > 15) {
                        userNameData = userName.substring(0, 15)
                    }

                    obj1.usernames = userNameData
                    obj1.timeago = nodeList.node!!.replys!!.edges[j]!!.node!!.createdDate.toString()
                    obj1.uid  = nodeList.node!!.replys!!.edges[j]!!.node!!.user.id.toString()
                    // j always equals the list's current size, so inserting at index j appends.
                    mDataTemp.add(index = j, element = obj1)
                }

                obj.replylist = mDataTemp
                // Every comment starts expanded, so its replies are visible.
                obj.setExpanded(java.lang.Boolean.TRUE)
                mData.add(obj)
                if (mData.size - 1 != index) {
                    continue
                }
                // After each comment is added, the replies adapter's own list is cleared, refilled
                // with the comments built so far and fully redrawn. This happens only when the
                // adapter exists and commentModels is non-empty.
                if (commentModels.size != 0 && repliesAdapter != null) {
                    val arrayList = repliesAdapter!!.items!!
                    arrayList.clear()
                    arrayList.addAll(mData)
                    repliesAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            noComments!!.visibility = View.VISIBLE
            commentsRv!!.visibility = View.GONE
        }
    }
}
