/*
 * Sends a reply to the comment stored in the fragment's comment_model, then refreshes the comment
 * list. The mention of the replied-to user is stripped from the typed text before it is sent. On
 * success it updates the count view, clears the input, flags the moment in preferences, refreshes
 * the comments and hides the loader. Errors from the response or an ApolloException show a
 * snackbar and hide the loader.
 */
package com.i69.ui.screens.main.moment.momentcomment

import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.CommentReplyOnMomentMutation
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

internal class CommentUpdateAction(
    private val msgWriteString: String,
    private val fragment: MomentAddCommentFragment
) {

    suspend operator fun invoke() {
        try {
            // A comment must already be selected and must have a username, or this line throws.
            val clickUserStr = fragment.comment_model!!.username!!

            // For example, with username "user1", the text "@user1 thanks" becomes " thanks",
            // which trim turns into "thanks".
            val finalMessageStr = msgWriteString.replace("@$clickUserStr", "")

            val client = fragment.requireContext().createClient(fragment.token!!, false)
            // The arguments are the reply text, then the moment id of the comment being answered,
            // then its comment id.
            val query = CommentReplyOnMomentMutation(
                finalMessageStr.trim(), fragment.comment_model!!.momentID!!, fragment.comment_model!!.cmtID!!

            )
            val response = client.mutation(query).execute()
            if (response.hasErrors()) {
                val message = response.errors?.let {
                    it[0]?.message
                }
                AppLogger.log("Exception momentUpdateDesc " + message)
                fragment.binding?.root?.showSnackbar(" $message", Snackbar.LENGTH_LONG, null)
                fragment.hideLoader()
                return
            }
            val data = response.data
            data.toString()
            // With no errors reported, data is taken to be present.
            val commentMoment = data!!.commentMoment
            if (commentMoment != null) {
                if (commentMoment.comment != null) {
                    val comment = commentMoment.comment!!
                    fragment.binding?.likeCountView?.setText("" + comment.momemt.comment!!)
                }
            }
            fragment.binding?.commentInput?.setText("")
            fragment.itemPosition?.let {
                MainActivity.instance?.prefs()?.edit()?.apply {
                    putString("checkUserMomentUpdate", "true")
                    putString("mID", fragment.momentId)
                    putInt("itemPosition", it.toInt())
                    apply()
                }
            }
            // Unlike posting a new comment, a reply always triggers a refresh, and the loader is
            // hidden only after that refresh call.
            fragment.refreshComments()
            fragment.hideLoader()
        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse Exception " + e)
            fragment.binding?.root?.showSnackbar(e.message.toString(), Snackbar.LENGTH_LONG, null)
            fragment.hideLoader()
        }
    }
}
