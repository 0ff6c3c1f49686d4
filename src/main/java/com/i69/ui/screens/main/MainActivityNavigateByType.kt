/*
 * Fetches the notification by id over GraphQL, then opens a screen chosen from the push payload's
 * notification_type. A failed request shows its message in a snackbar and stops. An expired-token
 * error logs the user out before any navigation. Routing reads only dataValues, never the fetched
 * response, and falls back to a nested data object for the SM type.
 */
package com.i69.ui.screens.main

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import logging.AppLogger
import app.graphql.GetNotificationQuery
import org.json.JSONObject

// Loads the notification, then opens the screen that fits its type.
context(activity: MainActivity)
suspend internal fun navigateByType(pkId: Int, dataValues: JSONObject) {
    lateinit var response: ApolloResponse<GetNotificationQuery.Data>
    try {
        // Requires activity.token to be non-null: the !! throws a NullPointerException, which the
        // ApolloException catch below does not handle.
        response = createClient(activity, activity.token!!, false).query(GetNotificationQuery(pkId)).execute()
    } catch (e: ApolloException) {
        AppLogger.e("apolloResponse Exception all stories${e.message}")
        activity.binding.root.showSnackbar(" ${e.message}")
        return
    }
    AppLogger.d("apolloResponse GetNotificationQuery  ${response.hasErrors()}")
    AppLogger.d("GetNotificationQuery --> ${Gson().toJson(response)}")

    if (response.hasErrors()) {
        // Only the first error's code is checked. Any other error falls through, and navigation
        // still runs from dataValues.
        if ("${response.errors!![0].extensions?.get("code")}" == "InvalidOrExpiredToken") {
            MainActivity.logout(activity)
            return
        }
    }
    dataValues.let {
        if (it.has("notification_type")) {
            // A type that matches no branch opens nothing.
            when (it.getString("notification_type")) {
                "STLIKE", "STCMNT", "STSHARED" -> {
                    // Accepts either the storyID or the storyId key, and toString turns a numeric
                    // id such as 42 into "42".
                    val storyId = if (it.has("storyID")) it.get("storyID").toString() else it.get("storyId").toString()
                    activity.getStories(storyId)
                }

                "SNDMSG" -> {
                    activity.binding.bottomNavigation.selectedItemId =
                        R.id.nav_user_profile_graph
                    activity.refreshNotifications()
                }
                "USERFOLLOW" -> {
                    val profileUserId = it.getString("followerID")
                    // If the follower is the current user, the own profile tab opens instead of a
                    // separate profile screen.
                    if (activity.userId == profileUserId) {
                        activity.binding.bottomNavigation.selectedItemId =
                            R.id.nav_user_profile_graph
                    } else
                        activity.openProfile(profileUserId)
                }
                "PROFILEVISIT" -> {
                    val profileUserId = it.getString("visited_user_id")
                    if (activity.userId == profileUserId) {
                        activity.binding.bottomNavigation.selectedItemId =
                            R.id.nav_user_profile_graph
                    } else
                        activity.openProfile(profileUserId)
                }
                "MMSHARED", "CMNT", "LIKE" -> {
                    val momentId = it.get("momentId").toString()
                    activity.getMoments(momentId)
                }
            }
        } else if (it.has("data")) {
            val data = it.getJSONObject("data")
            // Both are needed: SM must be inside data, while user_id is read from the top level,
            // not from data.
            if ((data.has("notification_type") && data.getString("notification_type") == "SM") && it.has(
                    "user_id"
                )
            ) {
                val profileUserId = it.getString("user_id")
                if (activity.userId == profileUserId) {
                    activity.binding.bottomNavigation.selectedItemId =
                        R.id.nav_user_profile_graph
                } else
                    activity.openProfile(profileUserId)
            }
        }
    }
}
