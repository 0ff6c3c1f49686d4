/*
 * Logs each received moment edge. It then wraps the list, the string and the flag in a MomentData
 * and publishes that through UserMomentsModelView.offlineStories.
 */
package com.i69.ui.viewModels

import app.graphql.GetAllUserMomentsQuery
import logging.AppLogger
import app.model.MomentData

class MomentsListHandler(
    private val userMomentsViewModel: UserMomentsModelView
) : (ArrayList<GetAllUserMomentsQuery.Edge>, String?, Boolean?) -> Unit {
    override fun invoke(list: ArrayList<GetAllUserMomentsQuery.Edge>, value: String?, flag: Boolean?) {
        for (data in list){
            AppLogger.tree.tag("Tobin")
            AppLogger.tree.error("ViewModel: $data")
        }
        val momentData = MomentData(list, value, flag)
        // postValue allows this to run off the main thread; observers receive the value later on
        // the main thread.
        userMomentsViewModel.offlineStories.postValue(momentData)
    }
}
