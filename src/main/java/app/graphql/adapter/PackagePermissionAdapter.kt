package app.graphql.adapter

import json.JsonWriter
import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import util.FieldWriter

object PackagePermissionAdapter : Adapter<GetAllPackagesQuery.PackageEntry> {

    /**
     * Indexes 0 to 6 in this list drive the when branches; "package" is read into package_ because
     * package is a Kotlin keyword.
     */
    val fieldNames = listOf("id", "package", "permission", "perDay", "perWeek", "perMonth", "isUnlimited")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPackagesQuery.PackageEntry {
        var id: String? = null
        var package_: GetAllPackagesQuery.PackageDetails? = null
        var permission: GetAllPackagesQuery.PermissionInfo? = null
        var perDay: Int? = null
        var perWeek: Int? = null
        var perMonth: Int? = null
        var isUnlimited: Boolean? = null
        loop@ while (true) {
            // Every branch uses a non-null adapter, so a JSON null in any field throws while
            // reading rather than at construction.
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> package_ = Adapters.obj(NamedDescriptionAdapter).fromJson(reader, customScalarAdapters)
                2 -> permission = Adapters.obj(UserLimitAdapter).fromJson(reader, customScalarAdapters)
                3 -> perDay = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> perWeek = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> perMonth = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> isUnlimited = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All seven fields are required; any key that never appeared fails its !! with
        // NullPointerException.
        return GetAllPackagesQuery.PackageEntry(
            id = id!!,
            packageInfo = package_!!,
            permission = permission!!,
            perDay = perDay!!,
            perWeek = perWeek!!,
            perMonth = perMonth!!,
            isUnlimited = isUnlimited!!,
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPackagesQuery.PackageEntry) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("package")
        Adapters.obj(NamedDescriptionAdapter).toJson(writer, customScalarAdapters, value.packageInfo)
        writer.name("permission")
        Adapters.obj(UserLimitAdapter).toJson(writer, customScalarAdapters, value.permission)
        writer.name("perDay")
        // writeThenName writes perDay and then the next field's name, so each call leaves the
        // writer positioned for the following value; the chain ends with the Boolean written for
        // "isUnlimited".
        FieldWriter.writeThenName(value.perDay, Adapters.IntAdapter, writer, customScalarAdapters, "perWeek")
        FieldWriter.writeThenName(value.perWeek, Adapters.IntAdapter, writer, customScalarAdapters, "perMonth")
        FieldWriter.writeThenName(value.perMonth, Adapters.IntAdapter, writer, customScalarAdapters, "isUnlimited")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnlimited)
    }
}
