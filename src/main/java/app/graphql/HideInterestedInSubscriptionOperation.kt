/*
 * Holds a GraphQL subscription that takes no variables, together with the nested result it yields.
 * Data holds an optional HideInterestedInSubscription, which may hold a UserInterestedinRegion
 * that points to one UserInterestedIn entry. The client sends document(), writes nothing for
 * variables and parses each pushed payload with the adapter from adapter(). The operation carries
 * no state, so any two instances compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.HideInterestedInSubscriptionDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.UserInterestedInCategoryName

class HideInterestedInSubscriptionOperation: Subscription<HideInterestedInSubscriptionOperation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    /**
     * Returns a fixed string identifying this operation, the same for every instance.
     */
    override fun id(): String {
        return "b0320d3d7bd9a7d3daf4ee554d6d80aa07b901985196be08a11364aaf5cba47e"
    }

    override fun document(): String {
        return "subscription HideInterestedInSubscription { hideInterestedInSubscription { userInterestedinRegion { id userInterestedIn { id categoryName createdAt strName } } } }"
    }

    override fun name(): String {
        return "HideInterestedInSubscription"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // this subscription has no variables
    }

    /**
     * Each payload is turned into Data by HideInterestedInSubscriptionDataAdapter, wrapped by
     * obj() for a JSON object.
     */
    override fun adapter(): Adapter<Data> {
        return HideInterestedInSubscriptionDataAdapter.obj()
    }

    /**
     * Compares the exact runtime class, so a subclass instance or null is never equal, while any
     * two plain instances are.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == HideInterestedInSubscriptionOperation::class.java
    }

    /**
     * Uses the class's own hash, so every instance gets the same value, which matches equals.
     */
    override fun hashCode(): Int {
        return HideInterestedInSubscriptionOperation::class.hashCode()
    }

    /**
     * Relies on the equals, hashCode and toString that the data class generates, with a null field
     * allowed.
     */
    data class Data(
        val hideInterestedInSubscription: HideInterestedInSubscription?,
    ) : Subscription.Data


    data class HideInterestedInSubscription(
        val userInterestedinRegion: UserInterestedinRegion?
    ) {

        /**
         * The explicit overrides here replace the generated ones but cover the same single field.
         * A null region hashes to 0 through the nullable hashCode extension.
         */
        override fun hashCode(): Int {
            return userInterestedinRegion.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HideInterestedInSubscription) return false

            if (userInterestedinRegion != other.userInterestedinRegion) return false

            return true
        }

        override fun toString(): String {
            return "HideInterestedInSubscription(userInterestedinRegion=$userInterestedinRegion)"
        }

    }

    /**
     * userInterestedIn is always present whenever a region is present.
     */
    data class UserInterestedinRegion(
        val id: String,
        val userInterestedIn: UserInterestedIn
    ) {

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + id.hashCode()
            hash = hash * 31 + userInterestedIn.hashCode()
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserInterestedinRegion) return false

            if (id != other.id) return false
            if (userInterestedIn != other.userInterestedIn) return false

            return true
        }

        override fun toString(): String {
            return "UserInterestedinRegion(id=$id, userInterestedIn=$userInterestedIn)"
        }
    }

    /**
     * categoryName is a required enum value. createdAt is typed Any and may be null, so its
     * equality depends on the object the adapter put there. A null createdAt or strName adds 0 to
     * the hash.
     */
    data class UserInterestedIn(
        val id: String,
        val categoryName: UserInterestedInCategoryName,
        val createdAt: Any?,
        val strName: String?
    ) {

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + id.hashCode()
            hash = hash * 31 + categoryName.hashCode()
            hash = hash * 31 + (createdAt?.hashCode() ?: 0)
            hash = hash * 31 + (strName?.hashCode() ?: 0)
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserInterestedIn) return false

            if (id != other.id) return false
            if (categoryName != other.categoryName) return false
            if (createdAt != other.createdAt) return false
            if (strName != other.strName) return false

            return true
        }

        override fun toString(): String {
            return "UserInterestedIn(id=$id, categoryName=$categoryName, createdAt=$createdAt, strName=$strName)"
        }

    }
}
