/*
 * Decodes and encodes the follow subscription payload, whose single profileFollow object is
 * handled by FollowRelationAdapter2 and may be null.
 */
package app.graphql.adapter

import app.graphql.FollowSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProfileFollowAdapter: Adapter<FollowSubscription.FollowSubscriptionPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSubscription.FollowSubscriptionPayload {
        var profileFollow: FollowSubscription.ProfileFollow? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() checks for a JSON null before obj() opens the nested object, so
                // {"profileFollow": null} gives a null profileFollow rather than a failure.
                0 -> profileFollow = FollowRelationAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The payload is built even if profileFollow never appeared, because the local keeps its
        // null default.
        return FollowSubscription.FollowSubscriptionPayload(profileFollow)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowSubscription.FollowSubscriptionPayload) {
        writer.name("profileFollow")
        FollowRelationAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.profileFollow)
    }

    val RESPONSE_NAMES = listOf("profileFollow")
}
