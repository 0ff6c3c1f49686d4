/*
 * Describes a variable-free GraphQL subscription whose server pushes private-request updates. Each
 * update is parsed by OnUpdatePrivateRequestAdapter into Data, which holds one optional event with
 * `userToView`, `requestedUser` and `status`. Since the class has no fields, every instance
 * describes the same operation.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnUpdatePrivateRequestAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class OnUpdatePrivateRequestSubscription : Subscription<OnUpdatePrivateRequestSubscription.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  public override fun id(): String = "33661eb41364f68e3173ce913c835bf4f78648faf9b19d7771caf0f0a6c10da7"

  public override fun document(): String =
      "subscription onUpdatePrivateRequest { onUpdatePrivateRequest { userToView requestedUser status } }"

  public override fun name(): String = "onUpdatePrivateRequest"

  // The subscription has no variables to write
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = OnUpdatePrivateRequestAdapter.obj()

  /**
   * Equality compares only the runtime class, so any two instances are equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * This hashes the class alone, matching `equals`.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val onUpdatePrivateRequest: OnUpdatePrivateRequest?,
  ) : Subscription.Data

  /**
   * All three fields are nullable strings, so callers must check for missing values.
   */
  public data class OnUpdatePrivateRequest(
    public val userToView: String?,
    public val requestedUser: String?,
    public val status: String?,
  )
}
