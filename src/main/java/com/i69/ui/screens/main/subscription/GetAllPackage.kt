/*
 * Processes the all-packages query response for the subscription dialog. It returns early on
 * GraphQL errors. Otherwise it serializes fields of the first package and builds one indicator
 * ImageView per package.
 */
package com.i69.ui.screens.main.subscription

import android.widget.ImageView
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import app.graphql.GetAllPackagesQuery
import logging.AppLogger

internal suspend fun SubscriptionDialogFragment.getAllPackage(apolloResponse: ApolloResponse<GetAllPackagesQuery.Data>) {
    try {
        if (apolloResponse.hasErrors()) {
            apolloResponse.errors?.get(0)?.message?.let {
                 }
            return
        }

        // Only index 0 is read. An empty allPackages list throws IndexOutOfBoundsException, which
        // escapes the ApolloException catch.
        Gson().toJson(apolloResponse.data!!.allPackages!![0]!!.permissions)

        Gson().toJson(apolloResponse.data!!.allPackages!![0]!!.plans)

        Gson().toJson(apolloResponse.data!!.allPackages!![0]!!.planSet)

        Gson().toJson(apolloResponse.data!!.allPackages!![0]!!.description)

        // one indicator dot per package, the first one selected
        val slideImage = arrayOfNulls<ImageView>(apolloResponse.data!!.allPackages!!.size)
        for (i in slideImage.indices) {
            slideImage[i] = ImageView(requireContext())
            slideImage[i]!!.setImageResource(R.drawable.unselected_dot)
        }
        // With three packages, dots 0 to 2 get unselected_dot, then dot 0 is switched to
        // selected_dot.
        slideImage[0]!!.setImageResource(R.drawable.selected_dot)

    } catch (e: ApolloException) {
        AppLogger.e("apolloResponse ${e.message}")
        return
    }
}
