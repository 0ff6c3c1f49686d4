/*
 * Describes a GraphQL subscription with no arguments that reports deleted stories. The adapter
 * reads each event into Data, which holds the user and story IDs, and either ID may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnDeleteStoryAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class OnDeleteStorySubscription : Subscription<OnDeleteStorySubscription.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    override fun id(): String = "e5690a67437e72555745c68fde654319fc9a6d810e05aca479027c600b18e208"

    override fun name(): String = "OnDeleteStory"

    override fun document(): String = "subscription OnDeleteStory { onDeleteStory { userId storyId } }"

    override fun adapter() = OnDeleteStoryAdapter.obj()

    // The subscription has no variables to write
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * With no fields to compare, equality depends only on the class, so all instances are equal to
     * each other; null or an object of any other class gives false.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == OnDeleteStorySubscription::class.java

    /**
     * The hash is constant for the class so that it agrees with equals: all equal instances share
     * one hash.
     */
    override fun hashCode(): Int = OnDeleteStorySubscription::class.hashCode()

    data class Data(val onDeleteStory: OnDeleteStorySubscription.OnDeleteStory?) : Subscription.Data

    data class OnDeleteStory(val userId: String?, val storyId: Int?)
}
