package com.i69.data.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of `moment_table`: a moment's node as text and its image.
 */
@Keep
@Entity(tableName = "moment_table")
data class Moment(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var node: String? = null,
    var image: ByteArray? = null
)
