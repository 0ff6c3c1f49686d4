/*
 * Handles GetAllUserMomentsQuery.AvatarPhoto, which has the same url and id pair as UrlIdAdapter6
 * plus a nullable user string. Keys are dispatched by their index in RESPONSE_NAMES, so the list
 * order must stay in step with the when branches, and an index outside 0..2 ends the loop.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdUserAdapter3 : Adapter<GetAllUserMomentsQuery.AvatarPhoto> {

    val RESPONSE_NAMES = listOf("url", "id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMomentsQuery.AvatarPhoto {
        var url: String? = null
        var id: String? = null
        var user: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // user is read as a plain nullable string, not as a nested object.
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is required. {"id": "7"} alone yields url = null and user = null, while an
        // object without id throws at the !!.
        return GetAllUserMomentsQuery.AvatarPhoto(
            url = url,
            id = id!!,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMomentsQuery.AvatarPhoto) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
