/*
 * Reads and writes the data payload of the follow subscription, whose only field,
 * followSubscription, is a nullable object handled by ProfileFollowAdapter. fromJson runs inside
 * an object the caller has opened, and toJson emits only the name/value pair.
 */
package app.graphql.adapter

import app.graphql.FollowSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FollowSubscriptionAdapter : Adapter<FollowSubscription.Data> {
    val fieldNames = listOf("followSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSubscription.Data {
        var followSubscription: FollowSubscription.FollowSubscriptionPayload? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // Because of nullable(), a JSON null here yields a null payload rather than an
                // error, and an absent field gives the same result.
                0 -> followSubscription = ProfileFollowAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FollowSubscription.Data(followSubscription = followSubscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowSubscription.Data) {
        writer.name("followSubscription")
        ProfileFollowAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.followSubscription)
    }
}
