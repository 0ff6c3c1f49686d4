/*
 * Converts one package-permission entry between JSON and GetAllPackagesQuery.Package. The entry
 * holds an id, two nested objects handled by NamedDescriptionAdapter and UserLimitAdapter, three
 * integer limits and an unlimited flag. fromJson fills local slots as names arrive in any order
 * from an object the caller has opened, and builds the result only if all seven fields were seen.
 * toJson writes the seven names in fieldNames order.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PackagePermissionAdapter : Adapter<GetAllPackagesQuery.Package> {

    /**
     * selectName returns 0 to 6 in this order, and the when branches below depend on it. A name
     * that is inserted or moved here must be matched there.
     */
    val fieldNames = listOf("id", "package", "permission", "perDay", "perWeek", "perMonth", "isUnlimited")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPackagesQuery.Package {
        var id: String? = null
        // The trailing underscore is needed because package is a Kotlin keyword; the constructor
        // and toJson use the backticked name instead.
        var package_: GetAllPackagesQuery.Package1? = null
        var permission: GetAllPackagesQuery.Permission1? = null
        var perDay: Int? = null
        var perWeek: Int? = null
        var perMonth: Int? = null
        var isUnlimited: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> package_ = NamedDescriptionAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> permission = UserLimitAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> perDay = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> perWeek = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> perMonth = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> isUnlimited = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every field is required. For example, an entry with perDay 3 and perWeek 10 but no
        // perMonth fails at perMonth!! instead of returning a partial package.
        return GetAllPackagesQuery.Package(
            id = id!!,
            `package` = package_!!,
            permission = permission!!,
            perDay = perDay!!,
            perWeek = perWeek!!,
            perMonth = perMonth!!,
            isUnlimited = isUnlimited!!,
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPackagesQuery.Package) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("package")
        NamedDescriptionAdapter.obj().toJson(writer, customScalarAdapters, value.`package`)
        writer.name("permission")
        UserLimitAdapter.obj().toJson(writer, customScalarAdapters, value.permission)
        writer.name("perDay")
        IntAdapter.toJson(writer, customScalarAdapters, value.perDay)
        writer.name("perWeek")
        IntAdapter.toJson(writer, customScalarAdapters, value.perWeek)
        writer.name("perMonth")
        IntAdapter.toJson(writer, customScalarAdapters, value.perMonth)
        writer.name("isUnlimited")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnlimited)
    }
}
