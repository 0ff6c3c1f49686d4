/*
 * Sends a paged GraphQL query that reads one page of notifications. The constructor's first and
 * after are written as JSON variables by serializeVariables, under the names OPERATION_DOCUMENT
 * declares, while id, document and name hand the companion's constants to the Apollo runtime. The
 * response is decoded by the adapter from NotificationsQueryAdapter into the nested Data,
 * Notifications, Edge and Node classes. equals and hashCode look only at the two variables, so two
 * queries built with the same arguments compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.NotificationsQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllNotificationQuery(
    first: kotlin.Int,
    after: kotlin.String
) : Query<GetAllNotificationQuery.Data> {
    val first: kotlin.Int
    val after: kotlin.String
    init {
        this.first = first
        this.after = after
    }


    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return OPERATION_ID
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> = NotificationsQueryAdapter.obj()

    /**
     * The document declares both variables non-null (Int! and String!), so each is always written,
     * and the names here must match $first and $after in OPERATION_DOCUMENT or the values will not
     * bind to the query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, this.first)
        writer.name("after")
        StringAdapter.toJson(writer, customScalarAdapters, this.after)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAllNotificationQuery) return false
        if (first != other.first) return false
        if (after != other.after) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin Int arithmetic wraps on overflow; for example first = 10 and after = "abc" gives
        // 10 * 31 + 96354 = 96664.
        return first * 31 + after.hashCode()
    }

    override fun toString(): String {
        return "GetAllNotificationQuery(first=$first, after=$after)"
    }

    data class Data(
        val notifications: Notifications?
    ) : Query.Data {

    }

    /**
     * In this Relay-style connection, pageInfo.endCursor is the value to pass as after for the
     * next page while hasNextPage is true; edges may hold null entries, and each node may itself
     * be null.
     */
    data class Notifications(
        val pageInfo: PageInfo,
        val edges: List<Edge?>
    )

    data class PageInfo(
        val startCursor: kotlin.String?,
        val hasPreviousPage: kotlin.Boolean,
        val hasNextPage: kotlin.Boolean,
        val endCursor: kotlin.String?
    )

    data class Edge(
        val node: Node?,
        val cursor: kotlin.String
    )

    /**
     * createdDate arrives as Any?, so callers must check its runtime type before formatting or
     * comparing it.
     */
    data class Node(
        val id: kotlin.String,
        val pk: kotlin.Int?,
        val notificationData: NotificationData?,
        val notificationSetting: NotificationSetting?,
        val createdDate: Any?,
        val data: kotlin.String?,
        val notificationBody: kotlin.String?,
        val priority: kotlin.Int?
    )

    data class NotificationData(
        val title: kotlin.String?,
        val body: kotlin.String?
    )

    data class NotificationSetting(
        val title: kotlin.String?
    )

    companion object {
        const val OPERATION_ID: String = "5926cdf04159b70abc5413d6b9d8e1179cc7f108edb34b87ffe677017e7d6d2b"
        val OPERATION_DOCUMENT: kotlin.String = "query GetAllNotification(${'$'}first: Int!, ${'$'}after: String!) { notifications(first: ${'$'}first, after: ${'$'}after) { pageInfo { startCursor hasPreviousPage hasNextPage endCursor } edges { node { id pk notificationData { title body } notificationSetting { title } createdDate data notificationBody priority } cursor } } }"
        val OPERATION_NAME: kotlin.String = "GetAllNotification"
    }
}
