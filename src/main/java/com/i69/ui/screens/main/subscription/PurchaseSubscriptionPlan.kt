/*
 * Handles the purchase-package mutation response: errors skip the data path, otherwise
 * purchasePackage.success is read, and an ApolloException is logged without rethrowing.
 */
package com.i69.ui.screens.main.subscription

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import app.graphql.PurchasePackageMutation
import logging.AppLogger

internal suspend fun PlanDetailBuyFragment.purchaseSubsription(selectedPlanId: Int, apolloResponse: ApolloResponse<PurchasePackageMutation.Data>) {
    try {
        if (apolloResponse.hasErrors()) {
            apolloResponse.errors?.get(0)?.message?.let {
                 }
        } else {
             Gson().toJson(apolloResponse.data)
            // A null data, purchasePackage or success throws NullPointerException, which falls
            // outside the caught exception type.
            if (apolloResponse.data!!.purchasePackage!!.success!!) {
            }
        }
    } catch (e: ApolloException) {
        AppLogger.e("apolloResponse ${e.message}")
        return
    }
}
