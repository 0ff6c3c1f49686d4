/*
 * Opens the delete-moment subscription for the fragment's moderator and passes every response to
 * DeleteMomentCollector. Stream failures are logged and rethrown so that retryWhen can retry them,
 * and any exception that still escapes is caught and logged.
 */
package com.i69.ui.screens.main.moment

import com.i69.utils.getSubscriptionClient
import app.graphql.OnDeleteMomentSubscription
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import logging.AppLogger

internal suspend fun subscribeForDeleteMoment(fragment: UserMomentsFragment) {
    try {
        fragment.requireActivity().getSubscriptionClient(fragment.moderatorId!!)
            .subscription(OnDeleteMomentSubscription(fragment.moderatorId!!)).toFlow()
            .catch {
                it.printStackTrace()
                AppLogger.e("reealltime exception= $it")
                throw it
            }
            .retryWhen { cause, attempt ->
                AppLogger.e("reealltime retry $attempt $cause")
                // The wait grows linearly: attempt 0 waits 0 ms and attempt 3 waits 3 s. Returning
                // true retries without limit.
                delay(attempt * 1_000)
                true
            }.collect(DeleteMomentCollector(fragment))
    } catch (ex: Exception) {
        ex.printStackTrace()
        AppLogger.e("Delete moment realtime exception= $ex")
    }
}
