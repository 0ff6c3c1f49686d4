/*
 * Posts the text in the fragment's comment input as a new comment on the current moment through a
 * GraphQL mutation, then brings the screen up to date. On success it clears the input, sends a
 * comment notification to the moment owner, shows the new comment count, flags the moment as
 * changed in preferences and reloads the comments. A server error response and an ApolloException
 * are handled the same way: a snackbar with the message, then hideLoader. Every path that ends
 * normally hides the loader, but this action never shows it.
 */
package com.i69.ui.screens.main.moment.momentcomment

import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.CommentOnMomentMutation
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

internal class CommentPostAction(private val fragment: MomentAddCommentFragment) {

    suspend operator fun invoke() {
        try {


            // The mutation is built from the current input text and the moment id, so the input
            // must be read before it is cleared further down.
            val commentOnMomentMutation =
                fragment.binding?.commentInput?.text?.toString()
                    ?.let { CommentOnMomentMutation(fragment.momentId.toString(), it) }

            val response =
                fragment.requireContext().createClient(fragment.token!!, false)
                    .mutation(commentOnMomentMutation!!).execute()
            if (response.hasErrors()) {
                // Only the first reported error's message is logged and shown.
                val message = response.errors?.let {
                    it[0]?.message
                }
                AppLogger.log("Exception momentUpdateDesc " + message)
                fragment.binding?.root?.showSnackbar(" $message", Snackbar.LENGTH_LONG, null)
                fragment.hideLoader()
                return
            }
            fragment.hideLoader()
            val data = response.data
            data.toString()
            fragment.binding?.commentInput?.setText("")
            // The notification goes to the moment owner only after the server has accepted the
            // comment.
            fragment.fireCommentNotificationforreceiver(fragment.momentOwnerId, fragment.momentId)
            if (data?.commentMoment != null) {
                if (data?.commentMoment!!.comment != null) {
                    val comment = data?.commentMoment!!.comment!!
                    // The count text comes from the comment's moment field that the response
                    // returns, and the leading empty string turns it into text.
                    fragment.binding?.likeCountView?.setText("" + comment.momemt.comment!!)
                }
            }
            // Flags the moment as updated in the shared preferences, with its id and list
            // position, but only when the fragment has an itemPosition.
            fragment.itemPosition?.let {
                MainActivity.instance?.prefs()?.edit()?.apply {
                    putString("checkUserMomentUpdate", "true")
                    putString("mID", fragment.momentId)
                    putInt("itemPosition", it.toInt())
                    apply()
                }
            }
            // If comments are already loaded they are refreshed. Otherwise, as with the first
            // comment on a moment, the full load runs.
            if (fragment.comments.size > 0) {
                fragment.refreshComments()
            } else {
                fragment.getAllCommentsofMoments()
            }
        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse Exception" + e)
            fragment.binding?.root?.showSnackbar(e.message.toString(), Snackbar.LENGTH_LONG, null)
            fragment.hideLoader()
        }
    }
}
