package com.i69.data.remote.requests

import androidx.annotation.Keep

/**
 * A report of one user by another, with the reason given.
 */
@Keep
data class ReportRequest(
    val userId: String,
    val reportedUserId: String,
    val reason: String
)
