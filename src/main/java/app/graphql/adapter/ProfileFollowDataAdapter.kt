/*
 * Converts the userFollow object of the user-follow mutation, which holds one nullable
 * profileFollow field, to and from JSON. The follow relation itself is delegated to
 * FollowRelationAdapter.
 */
package app.graphql.adapter

import app.graphql.UserFollowMutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProfileFollowDataAdapter:com.apollographql.apollo3.api.Adapter<UserFollowMutation.UserFollow>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):UserFollowMutation.UserFollow{
        // Null when profileFollow is missing or JSON null; the built UserFollow accepts that
        // without a check.
        var __profileFollow:UserFollowMutation.ProfileFollow?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __profileFollow=FollowRelationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return UserFollowMutation.UserFollow(
            profileFollow = __profileFollow
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: UserFollowMutation.UserFollow){
        // When profileFollow is null, a JSON null is written under the name instead of omitting
        // it.
        writer.name("profileFollow")
        FollowRelationAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.profileFollow)
    }
    @JvmField val RESPONSE_NAMES = listOf("profileFollow")
}
