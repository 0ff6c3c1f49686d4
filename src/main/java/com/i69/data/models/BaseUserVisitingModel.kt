/*
 * Wraps one user visiting entry with a view type and a display time that defaults to blank.
 */
package com.i69.data.models

import androidx.annotation.Keep
import app.graphql.GetUserQuery

@Keep
data class BaseUserVisitingModel(
    val viewType: Int,
    val userVisiting: GetUserQuery.UserVisiting,
    val dateTime: CharSequence = ""
)
