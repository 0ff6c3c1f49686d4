/*
 * A function object for a flow's catch operator: it gets the collector and the failure and emits
 * nothing, so collection ends after the error is recorded.
 */
package com.i69.ui.screens.main.moment

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

/** The realtime moments' catch step: the failure is logged and the flow ends. */
internal class MomentRealtimeErrorHandler<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        // Only prints and logs; nothing is rethrown.
        e.printStackTrace()
        AppLogger.e("reealltime exception= $e")
    }
}
