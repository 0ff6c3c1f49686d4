/*
 * Reloads every comment of one moment from the GraphQL server and rebuilds the comment list shown
 * in MomentAddCommentFragment. It runs GetAllCommentOfMomentQuery with the fragment's token and
 * momentId, which must both be set, because the `!!` operator throws otherwise. Transport failures
 * and GraphQL errors end up in a snackbar. On success, each comment and its replies are mapped
 * into CommentsModel and ReplysModel objects, the count goes into the subtitle, and either the
 * empty view or the list is shown. As a suspend function it has to be called from a coroutine.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.view.View
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.snackbar.Snackbar
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.GetAllCommentOfMomentQuery
import logging.AppLogger

suspend fun MomentAddCommentFragment.getAllCommentsofMomentsRefresh() {
    // ApolloException covers network and parsing failures; errors reported by the server arrive
    // inside the response and are handled below.
    val apolloResponse = try {
        createClient(requireContext(), token!!, false)
            .query(GetAllCommentOfMomentQuery(momentId!!))
            .execute()
    } catch (e: ApolloException) {
        AppLogger.log("apolloResponse getAllComments ${e.message}")
        binding?.root
            ?.showSnackbar(" ${e.message}", Snackbar.LENGTH_LONG, null)

        // Returns early, so the views keep whatever they showed before.
        return
    }

    val hasErrors = apolloResponse.hasErrors()
    if (hasErrors) {

        // Only the first server error is shown, even if several came back.
        val errorMesage =
            apolloResponse.errors?.get(0)?.message
        AppLogger.log("Exception momentUpdateDesc ${errorMesage}")

        binding?.root?.showSnackbar(
            " $errorMesage",
            Snackbar.LENGTH_LONG,
            null
        )
        hideProgressView()

    } else {
        var text: String = ""

        val datam: (List<GetAllCommentOfMomentQuery.Comment?>?)? =
            apolloResponse.data?.allComments

        binding?.subtitleView?.text = "$text${datam?.size}"

        binding?.mediaList?.apply {
            // This guard means repeated refreshes attach the decoration only once instead of
            // stacking it.
            if (itemDecorationCount == 0) {
                addItemDecoration(GetAllCommentsRefreshItemDecoration())
            }

        }

        if (datam!!.isNotEmpty()) {

            AppLogger.log("apolloResponse: ${datam!![0]?.commentDescription}")

            binding?.likeCountView?.visibility = View.GONE
            binding?.mediaList?.visibility = View.VISIBLE

            // A fresh list is built on every refresh, so the adapter receives a full replacement
            // rather than appended rows.
            val comont: ArrayList<CommentsModel> = ArrayList()

            for (j in 0..datam.size - 1) {
                val repltmpcmtLst: ArrayList<ReplysModel> =
                    ArrayList()
                val comtmp = CommentsModel()

                comtmp.commenttext = datam!![j]!!.commentDescription

                //set if image available for user
                if (datam!![j]!!.user.avatarPhotos!!.size > 0) {
                    // The first avatar photo is used as the commenter's picture.
                    comtmp.userurl = datam!![j]!!.user.avatarPhotos?.get(0)?.url
                } else {
                    comtmp.userurl = ""
                }

                comtmp.username = datam!![j]!!.user.username
                comtmp.timeago = datam!![j]!!.createdDate.toString()
                comtmp.cmtID = datam!![j]!!.pk.toString()
                comtmp.momentID = momentId

                comtmp.cmtlikes = datam!![j]!!.like.toString()
                comtmp.uid = datam!![j]!!.user.userId.toString()
                // The replies list must be non-null for every comment; an empty list just yields
                // no replies.
                val replvals = datam!![j]!!.replys!!
                for (i in replvals.indices) {
                    val replttmpcmt = ReplysModel()
                    replttmpcmt.replytext = replvals!![i].commentDescription
                    replttmpcmt.userurl =
                        replvals!![i].user.avatarPhotos?.getOrNull(0)?.url
                    replttmpcmt.usernames = replvals!![i].user.username
                    replttmpcmt.timeago = replvals!![i].createdDate.toString()
                    replttmpcmt.uid = replvals!![i].user.userId.toString()
                    // Index i always equals the current list size here, so each reply is appended
                    // in server order.
                    repltmpcmtLst.add(i, replttmpcmt)
                }
                comtmp.replylist = repltmpcmtLst
                // Every comment starts expanded, so its replies are visible right away.
                comtmp.expanded = true
                comont.add(comtmp)
                if (comont.size - 1 == j) {
                    if (commentItems.size != 0) {
                        commentsAdapter?.setItems(comont)
                        commentsAdapter?.notifyDataSetChanged()
                    }
                }
            }

        } else {
            // No comments came back, so the empty-state view replaces the list.
            binding?.likeCountView?.visibility = View.VISIBLE
            binding?.mediaList?.visibility = View.GONE
        }
    }

}
