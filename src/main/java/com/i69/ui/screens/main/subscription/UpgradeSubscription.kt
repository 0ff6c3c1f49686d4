/*
 * Handles the upgrade-package mutation response: it returns early on errors, otherwise it reads
 * the upgradePackage id and success flag, and an ApolloException is logged, then swallowed.
 */
package com.i69.ui.screens.main.subscription

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import app.graphql.UpgradePackageMutation
import logging.AppLogger

internal suspend fun PlanDetailBuyFragment.upgradeSubsription(apolloResponse: ApolloResponse<UpgradePackageMutation.Data>) {
    try {
        if (apolloResponse.hasErrors()) {
            apolloResponse.errors?.get(0)?.message?.let {
                 }
            return
        }
        Gson().toJson(apolloResponse.data)

        // A null id is allowed here, while success below must be non-null.
        if (apolloResponse.data!!.upgradePackage!!.id != null) {
        }

        // The !! operators throw NullPointerException when data, upgradePackage or success is
        // null, and that escapes the ApolloException catch.
        if (apolloResponse.data!!.upgradePackage!!.success!!) {
        }
    } catch (e: ApolloException) {
        AppLogger.e("apolloResponse ${e.message}")
        return
    }
}
