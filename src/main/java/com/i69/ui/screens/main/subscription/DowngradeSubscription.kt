/*
 * Handles the downgrade-package mutation response for the plan detail fragment: the error branch
 * and the data branch are separate, and an ApolloException is logged, then swallowed.
 */
package com.i69.ui.screens.main.subscription

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import app.graphql.DowngradePackageMutation
import logging.AppLogger

internal suspend fun PlanDetailBuyFragment.downGradeSubsription(apolloResponse: ApolloResponse<DowngradePackageMutation.Data>) {
    try {
        if (apolloResponse.hasErrors()) {
            apolloResponse.errors?.get(0)?.message?.let {
            }
        } else {
            Gson().toJson(apolloResponse.data)

            // The !! operators throw NullPointerException on null data or downgradePackage, which
            // the ApolloException catch does not handle.
            if (apolloResponse.data!!.downgradePackage!!.id != null) {
            }

            if (apolloResponse.data!!.downgradePackage!!.success!!) {
            }
        }
    } catch (e: ApolloException) {
        AppLogger.e("apolloResponse ${e.message}")
        return
    }
}
