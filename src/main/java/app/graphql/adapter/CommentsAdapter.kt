package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery.AllComment
import app.graphql.GetAllCommentOfMomentQuery.AllCommentsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import json.JsonWriter

/**
 * Wraps the allComments list. The list itself and each element in it may be null.
 */
object CommentsAdapter: Adapter<AllCommentsData> {
    val FIELD_NAMES = listOf("allComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllCommentsData {
        var _allComments: List<AllComment?>? = null

        while(reader.selectName(FIELD_NAMES) == 0) {
            // The adapter chain is built inside out: each comment object may be null, then comes
            // the list, then the whole list may be null. An empty JSON array gives an empty list,
            // not null.
            _allComments = CommentAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return AllCommentsData(allComments = _allComments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: AllCommentsData) {
        writer.name("allComments")
        CommentAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allComments)
    }
}
