/*
 * Converts a permission entry of the packages query between JSON and
 * GetAllPackagesQuery.Permission. An entry has a required id, an optional description and a
 * required integer userFreeLimit. fromJson fills local variables by key and then builds the
 * object, and toJson writes the three fields back in list order.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [GetAllPackagesQuery.Permission] as JSON.
 */
internal object PackageAdapter : Adapter<GetAllPackagesQuery.Permission> {
  val RESPONSE_NAMES: List<String> = listOf("id", "description", "userFreeLimit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllPackagesQuery.Permission {
    var id: String? = null
    var description: String? = null
    var userFreeLimit: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter is the non-null variant, so userFreeLimit must be a JSON number, unlike
        // description on the line above, which accepts null.
        2 -> userFreeLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and userFreeLimit are asserted with !!, so an entry missing either one throws;
    // description stays null when absent.
    return GetAllPackagesQuery.Permission(
      id = id!!,
      description = description,
      userFreeLimit = userFreeLimit!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllPackagesQuery.Permission,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.id)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.description)
    writer.name("userFreeLimit")
    IntAdapter.toJson(writer, customScalarAdapters,
        value.userFreeLimit)
  }
}
