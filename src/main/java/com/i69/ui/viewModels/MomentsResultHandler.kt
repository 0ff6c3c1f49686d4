/*
 * Routes the result of a stories query into UserMomentsModelView. A status of 0 counts as failure,
 * so the message is logged and posted to message. Any other status posts the list, which may be
 * null, to moments.
 */
package com.i69.ui.viewModels

import app.graphql.GetAllUserMultiStoriesQuery
import logging.AppLogger

class MomentsResultHandler(
    private val userMomentsViewModel: UserMomentsModelView
) : (Int, List<GetAllUserMultiStoriesQuery.AllUserMultiStory?>?, String) -> Unit {
    override fun invoke(status: Int, list: List<GetAllUserMultiStoriesQuery.AllUserMultiStory?>?, message: String) {
        if (status == 0){
            AppLogger.tree.tag("UserStories")
            AppLogger.tree.error("Some Error occurred: $message")
            userMomentsViewModel.message.postValue(message)
        }
        else{
            userMomentsViewModel.moments.postValue(list)
        }
    }
}
