/*
 * Converts UpdateCoinMutation response data between JSON and UpdateCoinMutation.Data, which holds
 * one optional updateCoin object handled by CoinsResultAdapter.
 */
package app.graphql.adapter

import app.graphql.UpdateCoinMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateCoinAdapter : Adapter<UpdateCoinMutation.Data> {
    val RESPONSE_NAMES = listOf("updateCoin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCoinMutation.Data {
        var updateCoin: UpdateCoinMutation.UpdateCoin? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested object's braces, and nullable() turns a JSON null into
                // a null updateCoin instead of passing it to CoinsResultAdapter.
                0 -> updateCoin = CoinsResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response never named updateCoin, the loop ends with it still null and Data is
        // built with null.
        return UpdateCoinMutation.Data(updateCoin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCoinMutation.Data) {
        writer.name("updateCoin")
        CoinsResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateCoin)
    }
}
