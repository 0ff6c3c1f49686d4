/*
 * Converts the Data of GetAllUserParticularMomentsQuery to and from JSON; its single field,
 * allUserMoments, is a nested object that may be null and is handled by ConnectionAdapter6.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import app.graphql.GetAllUserParticularMomentsQuery.AllUserMoments
import app.graphql.GetAllUserParticularMomentsQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserMomentsAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var allUserMoments: GetAllUserParticularMomentsQuery.AllUserMoments? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads allUserMoments as a nested JSON object, and nullable() returns null for a
        // JSON null instead of parsing it.
        0 -> allUserMoments = ConnectionAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "allUserMoments" still produces Data, with that field null.
    return Data(
      allUserMoments = allUserMoments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("allUserMoments")
    ConnectionAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.allUserMoments)
  }

  val RESPONSE_NAMES: List<String> = listOf("allUserMoments")
}
