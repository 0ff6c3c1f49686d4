package app.graphql.adapter

import json.JsonWriter
import app.graphql.FollowSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads and writes the single nullable "followSubscription" field through ProfileFollowAdapter.
 */
object FollowSubscriptionAdapter : Adapter<FollowSubscription.FollowSubscriptionData> {
    val fieldNames = listOf("followSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSubscription.FollowSubscriptionData {
        var followSubscription: FollowSubscription.FollowSubscriptionPayload? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> followSubscription = Adapters.nullable(Adapters.obj(ProfileFollowAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Null when the key is absent or explicitly null.
        return FollowSubscription.FollowSubscriptionData(followSubscription = followSubscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowSubscription.FollowSubscriptionData) {
        writer.name("followSubscription")
        Adapters.nullable(Adapters.obj(ProfileFollowAdapter)).toJson(writer, customScalarAdapters, value.followSubscription)
    }
}
