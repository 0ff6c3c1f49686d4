/*
 * Reads and writes one GetAllPackagesQuery.AllPackage object with seven fields. Each list of
 * nested objects goes to its own adapter: PackageAdapter for permissions, ItemAdapter for planSet,
 * PackagePermissionAdapter for package and ProductAdapter for plans. fromJson collects values into
 * locals while walking the keys, then builds the object once the loop ends. toJson writes the
 * fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PackagePlanAdapter : Adapter<GetAllPackagesQuery.AllPackage> {

    /**
     * "package" is read into the local pkg; the list order gives the when indices 0 to 6,
     * so renaming the field must not move this entry.
     */
    val RESPONSE_NAMES = listOf("id", "name", "description", "permissions", "planSet", "package", "plans")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPackagesQuery.AllPackage {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var permissions: List<GetAllPackagesQuery.Permission?>? = null
        var planSet: List<GetAllPackagesQuery.PlanSet>? = null
        var pkg: List<GetAllPackagesQuery.Package>? = null
        var plans: List<GetAllPackagesQuery.Plan?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable().list().nullable() lets both the list and each element be JSON null.
                // For example, [null, {...}] gives a two-element list whose first entry is null.
                3 -> permissions = PackageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // planSet and package use list() with no nullable() wrapper on either level, so
                // neither the list nor its elements are read as null.
                4 -> planSet = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> pkg = PackagePermissionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                6 -> plans = ProductAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, name, description, planSet and package are required: any of them whose key never
        // appeared is still null, and its !! throws NullPointerException. A response with every
        // key except plans builds an AllPackage with plans = null, while one lacking planSet fails
        // here.
        return GetAllPackagesQuery.AllPackage(
            id = id!!,
            name = name!!,
            description = description!!,
            permissions = permissions,
            planSet = planSet!!,
            `package` = pkg!!,
            plans = plans
        )
    }

    /**
     * Every field is written, with absent permissions or plans going out as JSON null, inside an
     * object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPackagesQuery.AllPackage) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("permissions")
        PackageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.permissions)
        writer.name("planSet")
        ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.planSet)
        // Written under the JSON name "package".
        writer.name("package")
        PackagePermissionAdapter.obj().list().toJson(writer, customScalarAdapters, value.`package`)
        writer.name("plans")
        ProductAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.plans)
    }
}
