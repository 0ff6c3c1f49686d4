/*
 * Maps a user's subscription record from UserSubscriptionQuery to and from JSON. fromJson reads
 * seven optional fields by their index in FIELD_NAMES. The package and plan objects go through
 * NameDescriptionAdapter and ProductAdapter2, and the rest go through nullable Boolean and untyped
 * adapters, before the code builds UserSubscription. toJson writes the same seven names in the
 * same order. No field is required, so an empty object yields a subscription with every property
 * null.
 */
package app.graphql.adapter

import app.graphql.UserSubscriptionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubscriptionAdapter : Adapter<UserSubscriptionQuery.UserSubscription> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("package", "plan", "isActive", "startsAt", "endsAt", "isCancelled", "cancelledAt")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionQuery.UserSubscription {
        // The backticks are needed because package is a Kotlin keyword; otherwise the variable
        // behaves like any other local.
        var `package` : UserSubscriptionQuery.Package? = null
        var plan : UserSubscriptionQuery.Plan? = null
        var isActive : Boolean? = null
        // The three dates are read as untyped values, so their format, for example a string or a
        // number, is passed through without any date parsing here.
        var startsAt : Any? = null
        var endsAt : Any? = null
        var isCancelled : Boolean? = null
        var cancelledAt : Any? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // Index 0 is the JSON name "package".
                0 -> `package` = NameDescriptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> plan = ProductAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // isActive and isCancelled stay null when absent, so a missing flag is distinct
                // from false.
                2 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> endsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> isCancelled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> cancelledAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // toJson writes the value back under "package", so
        // the round trip keeps the JSON name.
        return UserSubscriptionQuery.UserSubscription(`package` = `package`, plan = plan, isActive = isActive, startsAt = startsAt, endsAt = endsAt, isCancelled = isCancelled, cancelledAt = cancelledAt)
    }
    
    /**
     * Writes every key, including those whose value is null, so the output always contains all
     * seven names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionQuery.UserSubscription) {
        writer.name("package")
        NameDescriptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.`package`)
        writer.name("plan")
        ProductAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.plan)
        writer.name("isActive")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name("startsAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startsAt)
        writer.name("endsAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endsAt)
        writer.name("isCancelled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelled)
        writer.name("cancelledAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.cancelledAt)
    }
}
