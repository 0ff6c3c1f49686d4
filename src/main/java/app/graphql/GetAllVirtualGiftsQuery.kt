/*
 * Builds a GraphQL query, with no inputs, that asks the server for every virtual gift with its id,
 * cost, name and picture, for an Apollo client to run. The client reads the query text, name and
 * id from the companion constants and sends no variables. It then decodes the reply through the
 * adapter into Data, which holds a nullable list of nullable AllVirtualGift rows.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.VirtualGiftListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllVirtualGiftsQuery() : Query<GetAllVirtualGiftsQuery.Data> {

    companion object {
        const val OPERATION_ID: String =
            "3e646df86d4359bf64886089a5ad0600ec5251bc9f9224a47f79f26540e1191c"

        const val OPERATION_DOCUMENT: String =
            "query GetAllVirtualGifts { allVirtualGift { id cost giftName picture } }"

        const val OPERATION_NAME: String = "GetAllVirtualGifts"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = VirtualGiftListAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The class has no constructor fields, so any two instances are equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null &&
        this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val allVirtualGift: List<AllVirtualGift?>?
    ) : Query.Data

    data class AllVirtualGift(
        val id: String,
        val cost: Double,
        val giftName: String,
        val picture: String
    )
}
