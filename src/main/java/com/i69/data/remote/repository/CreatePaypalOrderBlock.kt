package com.i69.data.remote.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the order request to the repository and discards its result, so callers get nothing
 * back from this block.
 */
private suspend fun CoroutineScope.createPaypalOrderBlock(
    repository: UserDetailsRepository,
    amount: Float,
    currency: String,
    token: String
) {
        repository.requestPaypalOrder(amount, currency, token)
}
