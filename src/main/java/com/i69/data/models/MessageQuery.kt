package com.i69.data.models

import androidx.annotation.Keep
import app.graphql.GetAllRoomsQuery

/**
 * One row of the messenger list: a chat room's edge, or a broadcast.
 */
@Keep
data class MessageQuery(
    val edge: GetAllRoomsQuery.RoomEdge?,
    val isBroadcast: Boolean = false
)
