/*
 * Maps the comment-on-story mutation's response data to and from JSON. That data holds one
 * nullable genericComment object, whose fields are read and written by GenericCommentAdapter.
 */
package app.graphql.adapter

import app.graphql.CommentOnStoryMutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GenericCommentDataAdapter:com.apollographql.apollo3.api.Adapter<CommentOnStoryMutation.Data>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):CommentOnStoryMutation.Data{
        // Left null if the response omits genericComment or sends null for it; nothing here forces
        // it to be present.
        var __genericComment:CommentOnStoryMutation.GenericComment?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __genericComment=GenericCommentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return CommentOnStoryMutation.Data(
            genericComment = __genericComment
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: CommentOnStoryMutation.Data){
        // Only the single field is emitted; the surrounding braces belong to whoever calls this
        // adapter.
        writer.name("genericComment")
        GenericCommentAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.genericComment)
    }
    @JvmField val RESPONSE_NAMES = listOf("genericComment")
}
