package app.graphql.adapter

import app.graphql.ReportOnMomentMutation.ReportUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every field is nullable, so an empty object {} parses to a ReportUser whose three fields are all
 * null.
 */
object UserBasicsAdapter : Adapter<ReportUser> {
    /**
     * Index 0 is "id", 1 is "username" and 2 is "email"; this order must stay in step with the
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUser {
      var _id: String? = null
      var _username: String? = null
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A field that appears twice keeps its last value, because each match overwrites the
          // variable.
          0 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportUser(
        id = _id,
        username = _username,
        email = _email
      )
    }

    /**
     * Fields are written in the same fixed order as RESPONSE_NAMES; null values are written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportUser) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
