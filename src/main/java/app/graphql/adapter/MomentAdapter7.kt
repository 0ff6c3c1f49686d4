/*
 * Converts the like payload of LikeOnMomentMutation between JSON and Like. The like's id is read
 * directly, while its momemt and user objects are delegated to MomentStatsAdapter and
 * UserSummaryAdapter9.
 */
package app.graphql.adapter

import app.graphql.LikeOnMomentMutation
import app.graphql.LikeOnMomentMutation.Like
import app.graphql.LikeOnMomentMutation.Momemt
import app.graphql.LikeOnMomentMutation.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MomentAdapter7 : Adapter<Like> {
    /**
     * The key must stay "momemt", identical to the response field name. Otherwise selectName never
     * matches it and the !! in fromJson throws.
     */
    val RESPONSE_NAMES = listOf("id", "momemt", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Like {
        var id: String? = null
        var momemt: LikeOnMomentMutation.Momemt? = null
        var user: LikeOnMomentMutation.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> momemt = MomentStatsAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                2 -> user = UserSummaryAdapter9.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, so a missing id, momemt or user throws
        // NullPointerException from !!.
        return Like(
            id = id!!,
            momemt = momemt!!,
            user = user!!
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and each uses the same adapter as fromJson, so
     * this output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Like) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("momemt")
        MomentStatsAdapter.obj()
            .toJson(writer, customScalarAdapters, value.momemt)
        writer.name("user")
        UserSummaryAdapter9.obj()
            .toJson(writer, customScalarAdapters, value.user)
    }
}
