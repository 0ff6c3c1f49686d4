/*
 * Converts the id/name pair nested in the user query between JSON and UserAttrTranslation2. Both
 * fields are required non-null strings; fromJson reads them in any key order, and toJson writes
 * them back as id, then name.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between UserAttrTranslation2 from JSON and kotlin UserAttrTranslation2 type
 * 
 */

object IdNameAdapter2 : Adapter<GetUserQuery.UserAttrTranslation2> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserQuery.UserAttrTranslation2 {
    var id: String? = null
    var name: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null variant, so a JSON null for either key fails while reading
        // rather than at the !! below.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves its local null, so !! throws here.
    return GetUserQuery.UserAttrTranslation2(
      id = id!!,
      name = name!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserQuery.UserAttrTranslation2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
