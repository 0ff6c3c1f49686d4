package app.graphql.adapter

import json.JsonWriter
import app.graphql.MomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Holds a required username for a moment's user.
 */
object UsernameAdapter4: Adapter<MomentMutation.User2> {
  val RESPONSE_NAMES = listOf("username")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MomentMutation.User2 {
    var username: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter rejects an explicit JSON null, so only a real string is accepted.
        0 -> username = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "username" throws a NullPointerException here.
    return MomentMutation.User2(
        username = username!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MomentMutation.User2) {
    writer.name("username")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
