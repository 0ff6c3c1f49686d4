/*
 * Queries the unseen-notification count and sets the badge from it. A network exception shows a
 * snackbar and returns early. If the first error has code InvalidOrExpiredToken, preferences are
 * cleared and the app returns to the splash screen on the main thread.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import logging.AppLogger
import app.graphql.GetNotificationCountQuery
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun UserMomentsFragment.loadNotificationIndex() {
    // Throws when token is null, so callers must set it first.
    val client = requireContext().createClient(token!!)
    val response = try {
        client.query(GetNotificationCountQuery())
            .execute()
    } catch (e: ApolloException) {
        AppLogger.d("apolloResponseException NotificationIndex  ${e.message}")
        binding?.root?.showSnackbar(e.message.toString())

        return
    }
    AppLogger.d("apolloResponse NotificationIndex ${response.hasErrors()}")
    AppLogger.d("-->${Gson().toJson(response)}")
    if (response.hasErrors()) {
        // Only the first error is checked; missing extensions become an empty map, so the lookup
        // yields null.
        val jsonObject = response.errors!![0].extensions.orEmpty()
        AppLogger.e("-->" + jsonObject["code"])
        if(jsonObject["code"].toString() == "InvalidOrExpiredToken"){
            lifecycleScope.launch(Dispatchers.Main) {
                redirectToSplash()
            }
        }
    }
    // Data is still read after errors, so the badge may update even while a redirect is pending.
    val unSeenNotificationIndex = response.data?.unseenCount
    // Null or zero hides the badge.
    if (unSeenNotificationIndex != null && unSeenNotificationIndex != 0) {
        binding?.notificationBadge?.visibility = View.VISIBLE
        // For example, 12 shows "9+" and 7 shows "7".
        val count =
            if (unSeenNotificationIndex > 9) {
                "9+"
            } else {
                unSeenNotificationIndex.toString()
            }
        binding?.notificationBadge?.text = count
    } else {
        binding?.notificationBadge?.visibility = View.GONE
    }
}
