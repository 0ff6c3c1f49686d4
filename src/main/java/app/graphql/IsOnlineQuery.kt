/*
 * Asks the server whether the user with a given uid is online. serializeVariables writes the uid
 * as the only variable of OPERATION_DOCUMENT, and IsOnlineAdapter reads the reply into Data and
 * its nested IsOnline class.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.IsOnlineAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class IsOnlineQuery(val uid: String) : Query<IsOnlineQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "IsOnlineQuery"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("uid")
    // The key must be uid because the document declares $uid as a required String, so a different
    // key would leave that variable unset.
    StringAdapter.toJson(writer, customScalarAdapters, uid)
  }

  override fun adapter(): Adapter<Data> = IsOnlineAdapter.obj()

  companion object {
    const val OPERATION_ID: String =
        "8b09afdf6c2b4dcd7cf382b56f653ad5b077e83d3f7fc1d149530781375d0a1d"

    val OPERATION_DOCUMENT: String =
      "query IsOnlineQuery(\$uid: String!) { isOnline(id: \$uid) { isOnline } }"
  }

  /**
   * Both levels are nullable, so a missing isOnline object and a null flag each reach callers as
   * null rather than false.
   */
  data class Data(val isOnline: IsOnline?) : Query.Data

  data class IsOnline(val isOnline: Boolean?)
}
