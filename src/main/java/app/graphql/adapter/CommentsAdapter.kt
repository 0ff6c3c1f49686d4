/*
 * Reads and writes the allComments list of the comment query's Data, handing each entry to
 * CommentDetailAdapter.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery.AllComment
import app.graphql.GetAllCommentOfMomentQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object CommentsAdapter: Adapter<Data> {
    val FIELD_NAMES = listOf("allComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _allComments: List<AllComment?>? = null

        while(reader.selectName(FIELD_NAMES) == 0) {
            // From the inside out, each element is a JSON object parsed by CommentDetailAdapter,
            // each element may be null, and the whole list may be null. So {"allComments":null}
            // yields null, while [null, {...}] keeps the null entry in the list.
            _allComments = CommentDetailAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return Data(allComments = _allComments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: Data) {
        writer.name("allComments")
        // Writing uses the same adapter chain, so the output keeps the shape that was read,
        // including null entries.
        CommentDetailAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allComments)
    }
}
