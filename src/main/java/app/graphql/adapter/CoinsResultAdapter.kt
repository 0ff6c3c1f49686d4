/*
 * Reads and writes the result of the coin update mutation, an object whose `id`, `success` and
 * `coins` are all optional. `fromJson` fills a local variable for each key that `RESPONSE_NAMES`
 * matches and then builds `UpdateCoinMutation.UpdateCoin`. `toJson` writes the same three keys in
 * list order. Neither method opens or closes the object, so callers must wrap this adapter, for
 * example with `obj()`.
 */
package app.graphql.adapter

import app.graphql.UpdateCoinMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoinsResultAdapter : Adapter<UpdateCoinMutation.UpdateCoin> {
 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCoinMutation.UpdateCoin {
    var id: String? = null
    var success: Boolean? = null
    var coins: Int? = null
    // Keys may arrive in any order. A key that never appears leaves its field null, which the
    // constructor accepts because all three are nullable.
    while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
       }
    }
    return UpdateCoinMutation.UpdateCoin(
       success = success,
       coins = coins,
       id = id
    )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: UpdateCoinMutation.UpdateCoin
 ) {
  writer.name("id")
  NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
  writer.name("success")
  NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  writer.name("coins")
  NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
 }

 /**
  * The order here must match the `when` branches: 0 is `id`, 1 is `success` and 2 is `coins`.
  */
 val RESPONSE_NAMES: List<String> = listOf("id", "success", "coins")
}
