/*
 * Describes a GraphQL query that fetches one notification by integer id, along with its body,
 * data, seen flag, priority, recipient, setting title and sender. serializeVariables writes
 * notificationId as the $id variable, and adapter() delegates response parsing to
 * NotificationAdapter2 wrapped by obj(), which builds the nested Data classes below. Unlike the
 * data-class operations in this package, equals, hashCode and toString are written by hand and
 * depend only on notificationId.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.NotificationAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetNotificationQuery(val notificationId : Int ) : Query<GetNotificationQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "f3bc9da556e892848feeedf935c067415ea656ea1111dcb0023cd35e5bb9a6fc"

    override fun name(): String = "GetNotification"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetNotificationQuery) return false
        return notificationId  == other.notificationId
    }

    /**
     * The id itself serves as the hash, which keeps hashCode consistent with equals; for example,
     * two queries for id 42 are equal and both hash to 42.
     */
    override fun hashCode(): Int = notificationId

    override fun toString(): String = "GetNotificationQuery(id=$notificationId)"

    override fun document(): String =
            "query GetNotification(\$id: Int!) { notification(id: \$id) { id pk data createdDate notificationBody notificationData { body title } seen priority user { id username } notificationSetting { title } sender { id username } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The JSON key is "id" because the document names its variable $id, even though the Kotlin
        // property is notificationId.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, notificationId)
    }

    override fun adapter(): Adapter<Data> = NotificationAdapter2.obj()

    data class Data(
        val notification: Notification?
    ) : Query.Data

    /**
     * id, seen and user are non-null, so the adapter must always provide them. createdDate is
     * typed Any?, so it keeps whatever value the adapter produces for it.
     */
    data class Notification(
        val id: String,
        val pk: Int?,
        val data: String?,
        val createdDate: Any?,
        val notificationBody: String?,
        val notificationData: NotificationData?,
        val seen: Boolean,
        val priority: Int?,
        val user: User,
        val notificationSetting: NotificationSetting?,
        val sender: Sender?
    )

    data class User(
        val id: String?,
        val username: String?
    )

    data class NotificationSetting(
        val title: String?
    )

    data class Sender(
        val id: String?,
        val username: String?
    )

    data class NotificationData(
        val body: String?,
        val title: String?
    )
}
