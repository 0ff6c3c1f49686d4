/*
 * Converts an update-moment subscription payload between JSON and OnUpdateMoment. The payload
 * holds an optional id, the list of users who liked the moment, and an optional moment object.
 * Each liking user is handled by UserProfileAdapter7 and the moment by MomentAdapter4.
 */
package app.graphql.adapter

import app.graphql.OnUpdateMomentSubscription
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MomentLikesAdapter:com.apollographql.apollo3.api.Adapter<OnUpdateMomentSubscription.OnUpdateMoment>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):OnUpdateMomentSubscription.OnUpdateMoment{
        var __id:String?=null
        // Holds the parsed list once read. Only this field is checked with !! when the result is
        // built.
        var __likedByUsersList:List<OnUpdateMomentSubscription.LikedByUsersList?>?=null
        var __moment:OnUpdateMomentSubscription.Moment?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __id=NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj().nullable().list() requires the array itself but lets any element be null.
                // For example, [{...}, null] gives a two-item list whose second item is null.
                1 -> __likedByUsersList=UserProfileAdapter7.obj().nullable().list().fromJson(reader, customScalarAdapters)
                2 -> __moment=MomentAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return OnUpdateMomentSubscription.OnUpdateMoment(
            id = __id,
            likedByUsersList = __likedByUsersList!!,
            moment = __moment
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: OnUpdateMomentSubscription.OnUpdateMoment){
        writer.name("id")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("likedByUsersList")
        // The wrapper order mirrors fromJson, so a null list element is written as JSON null
        // inside the array.
        UserProfileAdapter7.obj().nullable().list().toJson(writer,customScalarAdapters,value.likedByUsersList)
        writer.name("moment")
        MomentAdapter4.obj().nullable().toJson(writer,customScalarAdapters,value.moment)
    }
    @JvmField val RESPONSE_NAMES = listOf("id", "likedByUsersList", "moment")
}
