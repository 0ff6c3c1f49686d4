/*
 * Loads one moment's comments over Apollo GraphQL and turns them into rows for the post detail
 * screen. Each comment becomes a CommentsModel carrying its replies as ReplysModel entries. These
 * are appended to the fragment's `comments` list, and a new CommentsAdapter over that list is
 * bound to `mediaList` with a vertical LinearLayoutManager. An empty or null result instead shows
 * `likeCountView` and hides the list. `token`, `momentId` and, when there are comments, `userId`
 * must be set before the call, since each is read with `!!`.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.adapters.CommentsAdapter
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.binding.PostDetailBinding
import app.graphql.GetAllCommentOfMomentQuery
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

suspend fun MomentAddCommentFragment.getAllCommentsofMoments() {
    try {
        // A null `token` or `momentId` throws a NullPointerException, which the ApolloException
        // handler below does not catch.
        val apoloclinet: ApolloClient = createClient(requireContext(), token!!, false)
        val response = apoloclinet.query(GetAllCommentOfMomentQuery(momentId!!)).execute()
        val rrr = response.data
        // Loading is hidden as soon as the response arrives, before any rows are built.
        hideLoading()
        val allCommentsList = (rrr as GetAllCommentOfMomentQuery.Data?)?.allComments
        val decorationCount = (binding as PostDetailBinding?)?.mediaList?.itemDecorationCount
        // The spacing decoration is added only while the list has none at all, so repeated loads
        // don't stack the gap.
        if (decorationCount == 0) {
            (binding as PostDetailBinding?)?.mediaList?.addItemDecoration(
                GetAllCommentsItemDecoration()
            )
        }
        // A null comment list is treated as empty and shows the empty view.
        if (!allCommentsList.isNullOrEmpty()) {
            AppLogger.log("apolloResponse: " + allCommentsList[0]?.commentDescription)
            (binding as PostDetailBinding?)?.likeCountView?.visibility = View.GONE
            (binding as PostDetailBinding?)?.mediaList?.visibility = View.VISIBLE
            for (a in allCommentsList.indices) {
                val commentsModel = CommentsModel()
                commentsModel.setCommenttext(allCommentsList[a]!!.commentDescription)
                val avatarPhotos = allCommentsList[a]!!.user.avatarPhotos
                // A comment takes its user's first avatar URL, or an empty string when the user
                // has no photos.
                if (avatarPhotos?.size!! > 0) {

                    commentsModel.setUserurl(allCommentsList[a]!!.user.avatarPhotos?.get(0)?.url)
                } else {
                    commentsModel.setUserurl("")
                }
                commentsModel.setUsername(allCommentsList[a]!!.user.username)
                commentsModel.setTimeago(allCommentsList[a]!!.createdDate.toString())
                commentsModel.setCmtID(allCommentsList[a]!!.pk.toString())
                commentsModel.setMomentID(momentId)
                commentsModel.setCmtlikes(allCommentsList[a]!!.like.toString())
                commentsModel.setUid(allCommentsList[a]!!.user.id.toString())
                val replysModels = allCommentsList[a]!!.replys
                val list1 = ArrayList<ReplysModel>()
                // Replies are read with `!!`, so each comment is expected to carry a non-null
                // reply list, possibly empty.
                for (j in replysModels!!.indices) {
                    val replysModel = ReplysModel()
                    replysModel.replytext = allCommentsList[a]!!.replys!![j]!!.commentDescription
                    val avatarPhotos2 = allCommentsList[a]!!.replys!![j]!!.user.avatarPhotos
                    // A reply with no avatar gets a null URL, whereas a top-level comment gets an
                    // empty string.
                    replysModel.userurl = avatarPhotos2?.firstOrNull()?.url
                    // Replies take the parent comment's date: the query asks none for a reply.
                    replysModel.timeago = allCommentsList[a]!!.createdDate.toString()
                    replysModel.usernames = allCommentsList[a]!!.replys!![j]!!.user.username
                    replysModel.uid = allCommentsList[a]!!.replys!![j]!!.user.id.toString()
                    // Because `j` counts up from 0, inserting at index `j` is the same as
                    // appending.
                    list1.add(j, replysModel)
                }
                commentsModel.setReplylist(list1)
                commentsModel.isExpanded = true
                // Rows are appended to the fragment's shared list, and this function never clears
                // it.
                comments.add(commentsModel)
            }
            // The fifth argument is true only when the viewer owns the moment, for example
            // `userId` "5" against `momentOwnerId` "5".
            adapter = CommentsAdapter(requireActivity(), this, comments, this, userId == momentOwnerId, userId!!)
            (binding as PostDetailBinding?)?.mediaList?.setAdapter(adapter)
            (binding as PostDetailBinding?)?.mediaList?.layoutManager = LinearLayoutManager(
                activity
            )
        } else {
            (binding as PostDetailBinding?)?.likeCountView?.visibility = View.VISIBLE
            (binding as PostDetailBinding?)?.mediaList?.visibility = View.GONE
        }
    } catch (e: ApolloException) {
        // The exception text goes both to the log and into a long snackbar on the screen's root
        // view.
        AppLogger.log("apolloResponse $e")
        (binding as PostDetailBinding?)?.root?.showSnackbar(
            "getAllComments $e",
            Snackbar.LENGTH_LONG, null
        )
        hideLoading()
    }
}
