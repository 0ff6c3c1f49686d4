/*
 * Converts the avatar photo nested in a LikeOnStoryMutation result between JSON and
 * LikeOnStoryAvatarPhoto. Here RESPONSE_NAMES lists url first, so selectName returns 0 for url and
 * 1 for id, and toJson writes url before id.
 */
package app.graphql.adapter

import app.graphql.LikeOnStoryMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageRefAdapter : com.apollographql.apollo3.api.Adapter<LikeOnStoryMutation.LikeOnStoryAvatarPhoto> {
    /**
     * This order drives the when indices below. Swapping the entries without swapping the branches
     * would store id in url and url in id.
     */
    val RESPONSE_NAMES = listOf("url", "id")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): LikeOnStoryMutation.LikeOnStoryAvatarPhoto {
        var url: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only id is mandatory; a missing id throws IllegalStateException.
        checkNotNull(id)

        return LikeOnStoryMutation.LikeOnStoryAvatarPhoto(
            url,
            id
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: LikeOnStoryMutation.LikeOnStoryAvatarPhoto
    ) {
        writer.name("url")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
