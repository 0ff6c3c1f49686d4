/*
 * Wraps one user visitor entry with a view type and a display time that defaults to blank.
 */
package com.i69.data.models

import androidx.annotation.Keep
import app.graphql.GetUserQuery

@Keep
data class BaseUserVisitorModel(
    val viewType: Int,
    val userVisitor: GetUserQuery.UserVisitor,
    val dateTime: CharSequence = ""
)
