package com.i69.ui.screens.main.subscription

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import app.callbacks.AppStrings
import app.graphql.UserSubscriptionQuery
import logging.AppLogger

/**
 * Branches on the plan the user already holds; selectedPlanId is not read here.
 */
internal suspend fun PlanDetailBuyFragment.purchaseSubScription(selectedPlanId: Int, apolloResponse: ApolloResponse<UserSubscriptionQuery.Data>) {
    try {
        if (apolloResponse.hasErrors()) {
            apolloResponse.errors?.get(0)?.message?.let {
                 }
            // Returns so the data reads below never run on an error response, where data may be
            // null.
            return
        }
        Gson().toJson(apolloResponse.data)

        // branches on the name of the package the user holds, ignoring case
        if (apolloResponse.data?.userSubscription?.pkg?.name.equals(AppStrings.FIRST_PLAN_NAME, true)) {
            changePlan(1)
        } else if (apolloResponse.data?.userSubscription?.pkg?.name.equals(AppStrings.SECOND_PLAN_NAME, true)) {
            changePlan(2)
        } else if (apolloResponse.data?.userSubscription?.pkg?.name.equals(AppStrings.THIRD_PLAN_NAME, true)) {
            changePlan(3)
        }

    } catch (e: ApolloException) {
        // A missing userSubscription or package matches no plan above, so no branch runs.
        AppLogger.e("apolloResponse ${e.message}")
        return
    }
}
