/*
 * Converts the avatar photo of the new-moment subscription between JSON and
 * OnNewMomentSubscription.AvatarPhoto, reading url, id and user as strings. fromJson fills the
 * fields as their names arrive and builds the photo. toJson writes them in RESPONSE_NAMES order
 * without opening or closing the object.
 */
package app.graphql.adapter

import app.graphql.OnNewMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShareLinkAdapter : Adapter<OnNewMomentSubscription.AvatarPhoto> {
    val RESPONSE_NAMES = listOf("url", "id", "user")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNewMomentSubscription.AvatarPhoto {
        var url: String? = null
        var id: String? = null
        var user: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike url and user, id is read through the non-null StringAdapter and is
                // required when the photo is built.
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id never appeared, id!! throws NullPointerException. A photo such as {"id":"p1"} is
        // built with url and user left null.
        return OnNewMomentSubscription.AvatarPhoto(
            url = url,
            id = id!!,
            user = user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNewMomentSubscription.AvatarPhoto
    ) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
