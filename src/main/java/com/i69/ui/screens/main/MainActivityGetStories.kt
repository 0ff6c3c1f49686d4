package com.i69.ui.screens.main

import android.os.Bundle
import android.text.format.DateUtils
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.ui.screens.main.moment.PlayUserStoryDialogFragment
import com.i69.ui.screens.main.moment.UserStoryDetailFragment
import com.i69.utils.createClient
import com.i69.utils.serverUrl
import app.callbacks.AppStrings
import app.graphql.GetAllUserStoriesQuery
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * For every edge whose pk matches storyId, a dialog opens: a video player when fileType contains
 * "video", otherwise a detail view.
 */
suspend fun MainActivity.getStories(storyId:String){
    val apolloResponse: com.apollographql.apollo3.api.ApolloResponse<GetAllUserStoriesQuery.Data>
    try {
        apolloResponse = createClient(
            this@getStories,
            token!!, false
        )
            .query(GetAllUserStoriesQuery(storyId,""))
            .execute()
    } catch (e: ApolloException) {
        AppLogger.tree.debug("apolloResponse Exception all stories $e")
        showApolloError(e, " ", mainBinding.root)
        return
    }

    AppLogger.tree.info("apolloResponse allUserStories stories $apolloResponse")
    AppLogger.tree.info("GetUserStories --> " + Gson().toJson(apolloResponse))

    // Only the first error's "code" is read, and an invalid or expired token logs out. Other
    // errors, or a missing error map, fall through to reading data.
    if (apolloResponse.hasErrors()) { // GraphQL response has errors
        try{
            val code = apolloResponse.errors?.get(0)
                ?.extensions!!.get("code")
            if(code?.toString().equals("InvalidOrExpiredToken")) {
                logout()
                return
            }
        }catch (throwable: Throwable){
            throwable.printStackTrace()
        }
    }

    // Returns without opening a dialog if data or allUserStories is null, including after a non-token error.
    val storyData=apolloResponse.data?.allUserStories?.edges ?: return

    for (i in storyData.indices) {
        val node = storyData[i]!!.node!!
        // pk is compared as a string, so an edge with a null pk never matches.
        if(storyId==node.pk?.toString()) {
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            AppLogger.tree.debug("filee ${node.fileType} ${ node.file}" )
            val file=if(node.file.toString()
                    .startsWith(serverUrl("https://api.host.example/")))
                node.file.toString()
            else  serverUrl("https://api.host.example/") + node.file

            val userurl = node.user!!.avatar?.url ?: ""
            val username = node.user!!.fullName
            val userId = userId
            var date = Date()
            try {
                // A value like "yyyy-MM-ddTHH:mm:ss.ffffff" is cut at the first "." and parsed as
                // UTC. Without a "." the substring throws, and date stays the current time.
                date = inputFormat.parse(
                    node.createdDate.toString().replace("T", " ")
                        .substring(0, node.createdDate.toString().indexOf(".", 0))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Rounded to minutes against now, so a failed parse shows a span of zero.
            val times = DateUtils.getRelativeTimeSpanString(
                date.time, (Date()).time,
                DateUtils.MINUTE_IN_MILLIS
            )
             // Both dialogs receive the same bundle keys.
             if(node.fileType.orEmpty().contains("video")){
                 val fragment = PlayUserStoryDialogFragment(object : StoryDetailNoOpListener() {})
                 val bundle = Bundle()
                 bundle.putString("Uid", userId)
                 bundle.putString("url", file)
                 bundle.putString("userurl", userurl)
                 bundle.putString("username", username)
                 bundle.putString("times", times.toString())
                 bundle.putString("token", token)
                 bundle.putInt("objectID", node.pk!!)
                 fragment.arguments = bundle
                 fragment.show(
                     this@getStories.supportFragmentManager,
                     AppStrings.S2
                         .toString()
                 )
             }else {
                 val fragment = UserStoryDetailFragment()
                 val bundle = Bundle()
                 bundle.putString("Uid", userId)
                 bundle.putString("url", file)
                 bundle.putString("userurl", userurl)
                 bundle.putString("username", username)
                 bundle.putString("times", times.toString())
                 bundle.putString("token", token)
                 bundle.putInt("objectID", node.pk!!)
                 fragment.arguments = bundle
                 fragment.show(
                     this@getStories.supportFragmentManager,
                     AppStrings.S2
                         .toString()
                 )
             }
         }
    }
}
