/*
 * Maps the single-key object `availableBokuOperators` to `AvailableBokuOperatorsMutation.Data` and
 * back, handing the nested value to `OperatorsAdapter` inside `obj()` and `nullable()` wrappers.
 * Neither method opens or closes the surrounding object, so the reader or writer must already be
 * inside it, as an `obj()` wrapper arranges.
 */
package app.graphql.adapter

import app.graphql.AvailableBokuOperatorsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AvailableBokuOperatorsAdapter : Adapter<AvailableBokuOperatorsMutation.Data>
{
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
   ): AvailableBokuOperatorsMutation.Data {
     var availableBokuOperators: AvailableBokuOperatorsMutation.AvailableBokuOperatorsResult? =
         null
      while (true) {
         // `selectName` gives the position of the next key within `RESPONSE_NAMES`, and any other
         // result, such as the end of the object, ends the loop. A key that appears twice keeps
         // its last value.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 ->
               availableBokuOperators =
                  OperatorsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return AvailableBokuOperatorsMutation.Data(
         availableBokuOperators = availableBokuOperators,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableBokuOperatorsMutation.Data
   ) {
      // The key is always written, even when the value is null, in which case the `nullable()`
      // wrapper emits a JSON null.
      writer.name("availableBokuOperators")
      OperatorsAdapter.obj().nullable().toJson(
         writer,
         customScalarAdapters,
         value.availableBokuOperators
      )
   }

   /**
    * A key's position in this list is its branch number in `fromJson`, so reordering the list
    * remaps the keys.
    */
   val RESPONSE_NAMES: List<String> =
      listOf("availableBokuOperators")
}
