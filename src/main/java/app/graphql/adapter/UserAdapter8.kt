/*
 * Converts the user attached to a multi-story entry between JSON and
 * GetAllUserMultiStoriesQuery.User3. The user holds an untyped id, a name, an optional avatar, an
 * avatar index and a list of avatar photos. fromJson reads the five fields in any order from an
 * object the caller has opened and checks the required ones at the end. toJson writes them in
 * fieldNames order using the same nested adapters, ImageAdapter3 and LinkAdapter11.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter8 : Adapter<GetAllUserMultiStoriesQuery.User3> {
    val fieldNames = listOf("id", "fullName", "avatar", "avatarIndex", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.User3 {
        var id: Any? = null
        var fullName: String? = null
        var avatar: GetAllUserMultiStoriesQuery.Avatar3? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<GetAllUserMultiStoriesQuery.AvatarPhoto3>? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only avatar uses nullable(), so it is the one field that may be JSON null or
                // absent.
                2 -> avatar = ImageAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                // list() over obj() expects a JSON array of objects. An empty array gives an empty
                // list, which passes the later check, while a null array or a null element fails.
                4 -> avatarPhotos = LinkAdapter11.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id, fullName, avatarIndex or avatarPhotos makes the matching !! throw.
        return GetAllUserMultiStoriesQuery.User3(id = id!!, fullName = fullName!!, avatar = avatar, avatarIndex = avatarIndex!!, avatarPhotos = avatarPhotos!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.User3) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatar")
        ImageAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("avatarIndex")
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        LinkAdapter11.obj().list().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
