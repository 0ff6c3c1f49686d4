/*
 * Maps the avatar photo of the particular-moments query to and from
 * GetAllUserParticularMomentsQuery.AvatarPhoto, with url listed before id. Only id is required;
 * url and user are nullable strings.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShareAdapter : Adapter<GetAllUserParticularMomentsQuery.AvatarPhoto> {
    /**
     * Here url is index 0 and id is index 1, and the when branches below follow this order.
     */
    val FIELD_NAMES =
        listOf("url", "id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserParticularMomentsQuery.AvatarPhoto {
        var url: String? = null
        var id: String? = null
        var user: String? = null
        loop@ while (true) {
            // The JSON keys may come in any order. The order of this list only fixes the index
            // numbers, not the order of the input.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If id never appeared, id!! throws NullPointerException, but only after the whole object
        // has been read.
        return GetAllUserParticularMomentsQuery.AvatarPhoto(
            url = url,
            id = id!!,
            user = user,
        )
    }

    /**
     * The output follows the order of FIELD_NAMES, so url is written first, then id, then user.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserParticularMomentsQuery.AvatarPhoto) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
