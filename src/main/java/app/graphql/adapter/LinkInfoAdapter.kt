/*
 * Maps an avatar photo object from the story-update subscription, with an optional url and a
 * required id, to AvatarPhoto and back.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkInfoAdapter : Adapter<OnUpdateStorySubscription.AvatarPhoto> {

    /**
     * Index 0 is url and index 1 is id in the when below, so the list and the branches must change
     * together.
     */
    val RESPONSE_KEYS = listOf("url", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.AvatarPhoto {
        var url: String? = null
        var id: String? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If id is missing, the !! throws NullPointerException. A missing or null url just stays
        // null, so {"id":"7"} gives AvatarPhoto(url=null, id="7").
        return OnUpdateStorySubscription.AvatarPhoto(url = url, id = id!!)
    }

    /**
     * Writes url first even when it is null, so the output always holds both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateStorySubscription.AvatarPhoto) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
