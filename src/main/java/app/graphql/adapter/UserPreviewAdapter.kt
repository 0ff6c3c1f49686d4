/*
 * Converts the target user preview of GetparticularRoomsQuery between JSON and
 * GetparticularRoomsQuery.Target, delegating the nested avatar object to ReferenceAdapter. Every
 * field is optional, so fromJson fills in what it finds and builds the result without any
 * required-field check. toJson writes all four fields back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserPreviewAdapter : Adapter<GetparticularRoomsQuery.Target> {
    val RESPONSE_NAMES = listOf("id", "fullName", "isOnline", "avatar")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetparticularRoomsQuery.Target {
        var id: String? = null
        var fullName: String? = null
        var isOnline: Boolean? = null
        var avatar: GetparticularRoomsQuery.Avatar? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Even id is read with the nullable adapter, so a target with no id is accepted.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isOnline = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> avatar = ReferenceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! appears here, so an empty object {} gives a Target with all four properties null.
        return GetparticularRoomsQuery.Target(
            id = id,
            fullName = fullName,
            isOnline = isOnline,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetparticularRoomsQuery.Target) {
        // Null properties are written as explicit JSON nulls, so a field that was absent on input
        // is present as null on output.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("isOnline")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline)
        writer.name("avatar")
        ReferenceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
