/*
 * Holds one moment post: its counts, optional file, description text split into optional pages,
 * and optional author.
 */
package com.i69.data.models

import androidx.annotation.Keep

/**
 * createdDate is typed Any, so readers must check its runtime type before using it.
 */
@Keep
data class Node(
    val pk: Int?,
    val comment: Int?,
    val createdDate: Any,
    val file: String?,
    val id: String,
    val like: Int?,
    val momentDescription: String,
    val momentDescriptionPaginated: List<String>?,
    val user: User2?
)
