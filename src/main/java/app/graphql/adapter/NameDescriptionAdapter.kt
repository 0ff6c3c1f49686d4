/*
 * Converts a subscription package from the user-subscription query, made of three required
 * strings: id, name and description. fromJson reads them by their index in RESPONSE_NAMES. toJson
 * writes them back in that same order.
 */
package app.graphql.adapter

import app.graphql.UserSubscriptionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameDescriptionAdapter : Adapter<UserSubscriptionQuery.Package> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionQuery.Package {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three use the non-null StringAdapter, so StringAdapter itself rejects a JSON null
          // value. An absent key is caught later by the !! checks.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing key makes the matching !! throw, so a package without a description, for
      // example, cannot be built.
      return UserSubscriptionQuery.Package(
        id = _id!!,
        name = _name!!,
        description = _description!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserSubscriptionQuery.Package,
   ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id", "name", "description")
}
