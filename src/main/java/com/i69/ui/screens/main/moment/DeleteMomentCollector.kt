/*
 * Receives each delete-moment subscription response and removes the matching moment from the
 * fragment's adapter. An error response is only logged. Otherwise the removal runs on the main
 * dispatcher, edits the adapter's item list in place and notifies only the removed position.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.OnDeleteMomentSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.AppLogger

internal class DeleteMomentCollector constructor(
    private val fragment: UserMomentsFragment
) : FlowCollector<ApolloResponse<OnDeleteMomentSubscription.Data>> {
    override suspend fun emit(response: ApolloResponse<OnDeleteMomentSubscription.Data>) {
        // Only the first error message is logged, and the list is left untouched.
        if (response.hasErrors()) {
            AppLogger.e("reealltime response error = ${response.errors?.get(0)?.message}")
        } else {
            val deletedId = response.data?.onDeleteMoment?.id
            AppLogger.d("DeleteMoment Realtime  ID $deletedId")
            AppLogger.d("DeleteMoment Realtime  ID " + response.data)
            AppLogger.d("Before Delete " + fragment.userMomentsList)

            // Edits to the adapter list and its notifications happen on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                AppLogger.i("submitList1 941")
                val adapter = fragment.adapterMoments
                val momentId = response.data?.onDeleteMoment?.id
                val items = adapter.items
                // Drop the deleted moment from the adapter, if it is listed
                val index = items.indexOfFirst { it?.node?.id.toString() == momentId }
                // Only the first match is removed, and nothing happens when the id is not listed.
                if (index != -1) {
                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }
        }
    }
}
