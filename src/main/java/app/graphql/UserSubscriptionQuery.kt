/*
 * Describes the UserSubscription GraphQL query, which takes no variables and asks for
 * userSubscription: its package, its plan, active and cancelled flags, and three timestamps. The
 * response is read into Data through the adapter that adapter() returns. The query holds no state,
 * so equality and hashing depend on the class alone, and any two instances count as the same
 * operation.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UserSubscriptionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserSubscriptionQuery(
) : Query<UserSubscriptionQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = UserSubscriptionAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation has no variables.
    }

    /**
     * Any two UserSubscriptionQuery instances are equal, since the class has no properties. An
     * instance of a subclass is not equal, because the exact runtime class is compared.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == UserSubscriptionQuery::class.java
    }

    /**
     * Returns the same value for every instance, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return UserSubscriptionQuery::class.hashCode()
    }

    data class Data(
        val userSubscription: UserSubscription?,
    ) : Query.Data

    /**
     * startsAt, endsAt and cancelledAt are typed Any?, so callers must cast or convert these
     * values themselves.
     */
    data class UserSubscription(
        val `package`: Package?,
        val plan: Plan?,
        val isActive: Boolean?,
        val startsAt: Any?,
        val endsAt: Any?,
        val isCancelled: Boolean?,
        val cancelledAt: Any?,
    ) {
        /**
         * Exposes the package property under a name that needs no backticks, since package is a
         * Kotlin keyword.
         */
        val pkg: Package?
            get() = `package`
    }

    data class Package(
        val id: String,
        val name: String,
        val description: String,
    )

    data class Plan(
        val id: String,
        val title: String?,
        val priceInCoins: Int?,
        val isOnDiscount: Boolean,
        val isActive: Boolean,
        val dicountedPriceInCoins: Int?,
        val createdAt: Any,
        val updatedAt: Any,
    ) {
        /**
         * Returns dicountedPriceInCoins, the field name used in OPERATION_DOCUMENT, under the
         * spelling discountedPriceInCoins.
         */
        val discountedPriceInCoins: Int?
            get() = dicountedPriceInCoins
    }

    companion object {
        const val OPERATION_ID: String =
            "39c930e78a036812037c66f94f62a12eb74acfe21b1461967696b657af80dedf"

        val OPERATION_DOCUMENT: String =
            "query UserSubscription { userSubscription { package { id name description } plan { id title priceInCoins isOnDiscount isActive dicountedPriceInCoins createdAt updatedAt } isActive startsAt endsAt isCancelled cancelledAt } }"

        val OPERATION_NAME: String = "UserSubscription"
    }
}
