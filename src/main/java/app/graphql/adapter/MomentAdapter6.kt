/*
 * Maps a GetAllUserParticularMomentsQuery.Node to and from JSON across nine fields, one for each
 * entry of RESPONSE_NAMES. fromJson dispatches on the index that selectName returns and stores
 * each value in a nullable local, then checks the required fields when the loop ends. toJson
 * writes all nine fields in list order. The nested user object and the description list are handed
 * to wrapped adapters. The surrounding object must already be open for both reading and writing.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MomentAdapter6 : Adapter<GetAllUserParticularMomentsQuery.Node> {
    /**
     * Indices 0 to 8 here must match the when branches in fromJson. Reordering or inserting a name
     * without renumbering those branches would send values into the wrong locals.
     */
    val RESPONSE_NAMES = listOf("pk", "comment", "createdDate", "file", "id", "like", "momentDescription", "momentDescriptionPaginated", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserParticularMomentsQuery.Node {
        var _pk: Int? = null
        var _comment: Int? = null
        var _createdDate: Any? = null
        var _file: String? = null
        var _id: String? = null
        var _like: Int? = null
        var _momentDescription: String? = null
        var _momentDescriptionPaginated: List<String?>? = null
        var _user: GetAllUserParticularMomentsQuery.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // pk, comment, file, like, the list and user go through nullable adapters that
                // accept JSON null. id and momentDescription use the non-null StringAdapter
                // instead.
                0 -> _pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> _file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> _momentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // This is a nullable list of nullable strings, so both the whole array and each
                // element may be JSON null. For example, ["a", null] is read as listOf("a", null).
                7 -> _momentDescriptionPaginated = NullableStringAdapter.list().nullable()
                    .fromJson(reader, customScalarAdapters)
                8 -> _user = UserAdapter15.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // createdDate, id and momentDescription are asserted with !!, so a response that lacks any
        // of them throws NullPointerException here rather than returning a partial Node.
        return GetAllUserParticularMomentsQuery.Node(
            pk = _pk,
            comment = _comment,
            createdDate = _createdDate!!,
            file = _file,
            id = _id!!,
            like = _like,
            momentDescription = _momentDescription!!,
            momentDescriptionPaginated = _momentDescriptionPaginated,
            user = _user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserParticularMomentsQuery.Node) {
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("comment")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
        writer.name("createdDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("file")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("like")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
        writer.name("momentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.momentDescription)
        writer.name("momentDescriptionPaginated")
        // The list() and nullable() wrapping matches the one in fromJson, so written output reads
        // back through the same adapter chain.
        NullableStringAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.momentDescriptionPaginated)
        writer.name("user")
        UserAdapter15.obj().nullable()
            .toJson(writer, customScalarAdapters, value.user)
    }
}
