/*
 * Converts between the JSON of one avatar-photo object in the new-story subscription result and
 * OnNewStorySubscription.AvatarPhoto2. It reads the fields by name in whatever order they arrive
 * and writes them back in a fixed order, url then id.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileLinkAdapter : Adapter<OnNewStorySubscription.AvatarPhoto2> {
    /**
     * Each position in this list is the branch number in fromJson, with "url" at 0 and "id" at 1.
     * Reordering the list without changing the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES = listOf("url", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.AvatarPhoto2 {
        var url: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // id is read with the non-null StringAdapter, while url goes through the nullable
                // variant and may be null.
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "id" never appeared, id is still null and the !! throws NullPointerException. A
        // missing url just becomes null.
        return OnNewStorySubscription.AvatarPhoto2(
            url, id!!
        )
    }

    /**
     * Only name/value pairs are written here, so the caller must already have begun the enclosing
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.AvatarPhoto2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
