/*
 * Parses and writes one gift entry of the user-send-gift query result as
 * GetUserSendGiftQuery.Gift. All five fields are required. fromJson collects each one by name in
 * whatever order the JSON gives, and the constructor call rejects any field that stayed null. The
 * type field is matched against the GiftType raw values instead of going through a scalar adapter,
 * and it is written back as its raw string.
 */
package app.graphql.adapter

import app.graphql.GetUserSendGiftQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.GiftType

object GiftAdapter7 : Adapter<GetUserSendGiftQuery.Gift> {
    val RESPONSE_NAMES = listOf("id", "giftName", "cost", "picture", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSendGiftQuery.Gift {
        var id: String? = null
        var giftName: String? = null
        var cost: Double? = null
        var picture: String? = null
        var type: GiftType? = null
        while (true) {
            // Any result that is not a listed index ends the loop. If a name appears twice, its
            // later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> giftName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> picture = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // The !! rejects a null result from nextString, so a JSON null type fails here
                    // rather than at the constructor.
                    val __type = reader.nextString()!!
                    // A raw value with no matching enum entry falls back to GiftType.UNKNOWN__
                    // instead of failing. For example, a type string that matches no rawValue
                    // gives UNKNOWN__. The lookup scans values() on every call.
                    type = GiftType.values().find { it.rawValue == __type } ?: GiftType.UNKNOWN__
                }

                else -> break
            }
        }

        // If any of the five fields is missing, its variable stays null and the matching !! throws
        // NullPointerException.
        return GetUserSendGiftQuery.Gift(
            id!!, giftName!!, cost!!, picture!!, type!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSendGiftQuery.Gift) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("giftName")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftName)
        writer.name("cost")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)
        writer.name("picture")
        StringAdapter.toJson(writer, customScalarAdapters, value.picture)
        writer.name("type")
        // The enum is written as its raw string, which mirrors the rawValue lookup in fromJson.
        writer.value(value.type.rawValue)
    }
}
