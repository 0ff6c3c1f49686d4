/*
 * Converts the GraphQL response data of the all-packages query between JSON and
 * GetAllPackagesQuery.Data, and hands each package object to PackagePlanAdapter.
 */
package app.graphql.adapter


import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllPackagesAdapter : Adapter<GetAllPackagesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPackagesQuery.Data {
        var _allPackages: List<GetAllPackagesQuery.AllPackage?>? = null
        // selectName returns 0 only for allPackages, so the loop reads that field and stops at the
        // first other result. If the field is absent, the value stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The wrappers read inside-out: each element may be null, and the list itself may be
            // null.
            _allPackages = PackagePlanAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetAllPackagesQuery.Data(_allPackages)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPackagesQuery.Data) {
        writer.name("allPackages")
        PackagePlanAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allPackages)
    }

    val RESPONSE_NAMES = listOf("allPackages")
}
