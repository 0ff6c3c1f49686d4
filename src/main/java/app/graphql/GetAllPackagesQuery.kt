/*
 * Describes a fixed GraphQL query for the package catalogue to the Apollo runtime. document()
 * supplies the text sent to the server, and AllPackagesAdapter turns the JSON reply into the
 * nested data classes below. The query takes no variables, so instances hold no state and all of
 * them compare equal. The data classes mirror the selection set, with one class for each place a
 * type is selected.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AllPackagesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllPackagesQuery : Query<GetAllPackagesQuery.Data> {
    override fun adapter(): Adapter<GetAllPackagesQuery.Data> {
        return AllPackagesAdapter.obj()
    }

    override fun document(): String {
        // This selection set fixes the shape of the reply. Adding or removing a field means
        // changing the matching data class and the adapter as well.
        return "query GetAllPackages { allPackages { id name description permissions { id description userFreeLimit } planSet { id title priceInCoins isOnDiscount isActive dicountedPriceInCoins createdAt updatedAt } package { id package { id name description } permission { id description userFreeLimit } perDay perWeek perMonth isUnlimited } plans { id title priceInCoins isOnDiscount isActive dicountedPriceInCoins createdAt updatedAt package { id name description } } } }"
    }

    override fun name(): String {
        return "GetAllPackages"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Identifies this exact operation text, so keep it in step with document() when the query
     * changes.
     */
    override fun id(): String = "c76600f80081393263913a1b5869454912018bce725881dc0c036665012f8c7a"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables
    }

    // Without variables, any two instances describe the same query.
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetAllPackagesQuery::class.java

    /**
     * Returns one constant so that it agrees with equals, where every instance equals every other.
     */
    override fun hashCode(): Int = GetAllPackagesQuery::class.hashCode()

    /**
     * permissions and plans may be null or hold null items, while planSet and package are non-null
     * lists of non-null items.
     */
    data class AllPackage(
        val id: String,
        val name: String,
        val description: String,
        val permissions: List<Permission?>?,
        val planSet: List<PlanSet>,
        val `package`: List<Package>,
        val plans: List<Plan?>?
    )

    /**
     * Package1 is selected inside each package entry and Package2 under each plan. They have the
     * same fields but are separate types.
     */
    data class Package1(
        val id: String,
        val name: String,
        val description: String
    )

    data class Package2(
        val id: String,
        val name: String,
        val description: String
    )

    /**
     * Permission comes from permissions, and Permission1 comes from the permission of a package
     * entry.
     */
    data class Permission(
        val id: String,
        val description: String?,
        val userFreeLimit: Int
    )

    data class Permission1(
        val id: String,
        val description: String?,
        val userFreeLimit: Int
    )

    data class Package(
        val id: String,
        val `package`: Package1,
        val permission: Permission1,
        val perDay: Int,
        val perWeek: Int,
        val perMonth: Int,
        val isUnlimited: Boolean
    )

    /**
     * Plan is PlanSet plus the plan's package. createdAt and updatedAt are typed Any, so callers
     * must inspect or cast them.
     */
    data class Plan(
        val id: String,
        val title: String?,
        val priceInCoins: Int?,
        val isOnDiscount: Boolean,
        val isActive: Boolean,
        val dicountedPriceInCoins: Int?,
        val createdAt: Any,
        val updatedAt: Any,
        val `package`: Package2
    )

    data class Data(
        val allPackages: List<AllPackage?>?
    ) : Query.Data

    data class PlanSet(
        val id: String,
        val title: String?,
        val priceInCoins: Int?,
        val isOnDiscount: Boolean,
        val isActive: Boolean,
        val dicountedPriceInCoins: Int?,
        val createdAt: Any,
        val updatedAt: Any
    )
}
