/*
 * Converts the data of GetAllSocialAuthStatusQuery, whose single field allSocialAuthStatus is a
 * nullable list of nullable entries. Both directions use one adapter chain built on
 * SocialAuthDetailAdapter. In it, obj() handles each entry as an object, the inner nullable()
 * admits null entries, list() handles the array and the outer nullable() admits a null list.
 */
package app.graphql.adapter

import app.graphql.GetAllSocialAuthStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SocialAuthStatusAdapter :
    Adapter<GetAllSocialAuthStatusQuery.Data> {
    val RESPONSE_NAMES = listOf("allSocialAuthStatus")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetAllSocialAuthStatusQuery.Data {
        var allSocialAuthStatus: List<GetAllSocialAuthStatusQuery.SocialAuthStatus?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null therefore gives a null list, while [null, {...}] gives a list whose
                // first element is null. The chain is rebuilt on every call.
                0 -> allSocialAuthStatus =
                    SocialAuthDetailAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return GetAllSocialAuthStatusQuery.Data(
            allSocialAuthStatus = allSocialAuthStatus
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAllSocialAuthStatusQuery.Data
    ) {
        writer.name("allSocialAuthStatus")
        // This must stay the same chain as in fromJson, so that a written value reads back with
        // the same list and null shape.
        SocialAuthDetailAdapter.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.allSocialAuthStatus
        )
    }
}
