/*
 * Maps one moment node of the user moments query between JSON and GetAllUserMomentsQuery.Node,
 * covering ten fields. fromJson stores each field in a local as its key is seen, in any order, and
 * then builds the node. toJson writes the same ten keys in RESPONSE_NAMES order. UserAdapter9
 * handles the nested user object through obj(), which adds that object's braces. This adapter,
 * like its siblings, expects its own braces to come from the caller.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object MomentAdapter5 : Adapter<GetAllUserMomentsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMomentsQuery.Node {
        // Every local starts as null, so a key absent from the response leaves its field null.
        // Only the non-null fields are checked afterwards.
        var pk: Int? = null
        var comment: Int? = null
        var createdDate: Any? = null
        var publishAt: Any? = null
        var file: String? = null
        var id: String? = null
        var like: Int? = null
        var momentDescription: String? = null
        var momentDescriptionPaginated: List<String?>? = null
        var user: GetAllUserMomentsQuery.User2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                // publishAt is read with the nullable variant and stays nullable in the node,
                // whereas createdDate is later forced non-null with !!.
                3 -> publishAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> momentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable() lets the whole array be null, and NullableStringAdapter
                // lets each entry be null, matching List<String?>?. For example, ["a", null] gives
                // a two-item list whose second item is null.
                8 -> momentDescriptionPaginated = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // obj() makes UserAdapter9 consume the nested object's braces, and nullable() lets
                // a null user become a null field.
                9 -> user = UserAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only createdDate, id and momentDescription are forced with !!, so only those three must
        // be present. The other seven fall back to null.
        return GetAllUserMomentsQuery.Node(
            pk = pk,
            comment = comment,
            createdDate = createdDate!!,
            publishAt = publishAt,
            file = file,
            id = id!!,
            like = like,
            momentDescription = momentDescription!!,
            momentDescriptionPaginated = momentDescriptionPaginated,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMomentsQuery.Node) {
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("comment")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
        writer.name("createdDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("publishAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishAt)
        writer.name("file")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("like")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
        writer.name("momentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.momentDescription)
        writer.name("momentDescriptionPaginated")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.momentDescriptionPaginated)
        writer.name("user")
        UserAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "pk",
        "comment",
        "createdDate",
        "publishAt",
        "file",
        "id",
        "like",
        "momentDescription",
        "momentDescriptionPaginated",
        "user",
    )
}
