/*
 * Converts the User2 object of GetAllUserMultiStoriesQuery. It holds an optional id and fullName,
 * a required Int avatarIndex, an optional list of optional avatar photos read by UrlIdAdapter9,
 * and an optional avatar read by LinkAdapter9. fromJson collects the five fields in any order and
 * builds User2 once selectName returns no listed index. toJson writes them back in list order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserSummaryAdapter4 : Adapter<GetAllUserMultiStoriesQuery.User2> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  GetAllUserMultiStoriesQuery.User2  {
        var id: kotlin.String?  = null
        var fullName: kotlin.String?  = null
        var avatarIndex: kotlin.Int?  = null
        // The type mirrors the adapter chain used for this field: obj().nullable() makes each
        // element nullable, and the outer list().nullable() lets the whole array be JSON null.
        var avatarPhotos: kotlin.collections.List<GetAllUserMultiStoriesQuery.AvatarPhoto2?>?  = null
        var avatar: GetAllUserMultiStoriesQuery.Avatar2?  = null
        while(true) {

            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   id =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 ->   fullName =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // avatarIndex is the only field checked with !! when User2 is built, so it is the
                // one field the object must carry.
                2 ->    avatarIndex =  IntAdapter.fromJson(reader, customScalarAdapters)
                // For example, [null, {...}] becomes a two-element list whose first entry is null,
                // while "avatarPhotos": null leaves the field null.
                3 ->    avatarPhotos =  UrlIdAdapter9.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 ->    avatar =  LinkAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetAllUserMultiStoriesQuery.User2(
                id = id,
                fullName = fullName,
                avatarIndex = avatarIndex!!,
                avatarPhotos = avatarPhotos,
                avatar = avatar)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.User2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatarIndex")
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        UrlIdAdapter9.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
        writer.name("avatar")
    LinkAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
