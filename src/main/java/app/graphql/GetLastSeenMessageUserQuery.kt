package app.graphql

import app.graphql.adapter.LastSeenMessageUserAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.u_2
import json.JsonWriter

data class GetLastSeenMessageUserQuery(
    val roomId: Int,
) : u_2<GetLastSeenMessageUserQuery.Data> {

    override fun name(): String = "GetLastSeenMessageUser"

    /**
     * Hash that identifies this operation; it must be regenerated whenever the query text below
     * changes, or the two will disagree.
     */
    override fun id(): String = "d111e967290b1264260ec24b2b269558958fa9a7f8dc53887013f8b3fcb6c343"

    override fun b(): String =
        "query GetLastSeenMessageUser(\$roomId: Int!) { lastSeenMessageUser(roomId: \$roomId) { id content } }"

    /**
     * Nullable lastSeenMessageUser: a room with no such message decodes to null.
     */
    override fun a(): r_2<Data> = b_2.c(LastSeenMessageUserAdapter)

    override fun c(
        writer: JsonWriter,
        customScalarAdapters: i,
    ) {
        // The variable name written here must match the $roomId declared in the query text.
        writer.name("roomId")
        b_2.b.w(
            writer,
            customScalarAdapters,
            roomId,
        )
    }

    data class Data(
        val lastSeenMessageUser: LastSeenMessageUser?,
    ) : s_2.a_2

    data class LastSeenMessageUser(
        val id: String,
        val content: String,
    )
}
