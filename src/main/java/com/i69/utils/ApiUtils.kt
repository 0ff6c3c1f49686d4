/*
 * Helpers that build request text: a string list becomes JSON array text, and a user report
 * becomes a GraphQL mutation sent through the chat view model's repository. The report's outcome
 * is passed to a callback as a localized message.
 */
package com.i69.utils

import com.i69.data.remote.requests.ReportRequest
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.viewModels.ChatViewModel
import logging.AppLogger
import org.json.JSONObject

    fun List<String>?.toJsonStringArray(): String {
        // Stays empty for a null or empty list, so the result is "" rather than "[]".
        var jsonString = ""
        this?.forEachIndexed { index, value ->
            if (index == 0) jsonString += "["
            jsonString += "${JSONObject.quote(value)},"
            // At the last index the trailing comma becomes "]": for [a, b] the text grows "a",
            // then "a","b", then ["a","b"]. A single element takes both branches and gives ["a"].
            if (index == size - 1) jsonString = "${jsonString.substring(0, jsonString.length - 1)}]"
        }
        return jsonString
    }

 suspend fun reportUserAccount(token: String,reportedUserId: String,userId:String,reason: String, viewModel: ChatViewModel,onResult: (String) -> Unit,) {
      val reportRequest= ReportRequest(userId, reportedUserId, reason)
     // Only the reported id and the reason enter the mutation, each escaped and quoted by
     // JSONObject.quote. The userId is kept in the request object.
     val reportQuery = "mutation {reportUser(reportedUserId: ${JSONObject.quote(reportRequest.reportedUserId)}, reason: ${JSONObject.quote(reportRequest.reason)}) {id}}"
     // Success2 and Error each call onResult once; any other result leaves it uncalled.
     when (val result = viewModel.userDetailsRepository.reportUser(token, "reportUser", reportQuery)) {
         is ApiResult.Success2 -> {
             onResult("${App.getAppContext().getString(R.string.report_accepted)}")
         }
         is ApiResult.Error -> {
             AppLogger.instance.logError(App.getAppContext().getString(R.string.something_went_wrong) + " " + result.message)
             onResult("${App.getAppContext().getString(R.string.something_went_wrong)} ${result.message}")
         }
         else -> { }
     }
}

/** The report as the profile screens call it: this token's user ([userId]) reports [reportedUserId]. */
@JvmName("reportUserAccountWithToken")
suspend fun String?.reportUserAccount(userId: String?, reportedUserId: String, reason: String, viewModel: ChatViewModel, resultFun: (String) -> Unit) =
    reportUserAccount(this!!, reportedUserId, userId!!, reason, viewModel, resultFun)
