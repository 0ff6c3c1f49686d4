package app.graphql.adapter

import a8.e_2
import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for a like edge. The cursor is required and the node is optional.
 */
object EdgeAdapter5 : Adapter<GetAllUserStoriesQuery.LikeEdge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.LikeEdge {
        var _cursor: String? = null
        var _node: GetAllUserStoriesQuery.LikeNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-null variant, so a JSON null cursor fails here.
                0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // A null or missing node is allowed and stays null.
                1 -> _node = ObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws when the cursor key was never seen. The node passes through even when
        // null.
        return GetAllUserStoriesQuery.LikeEdge(_cursor!!, _node)
    }

    override fun toJson(writer: e_2, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.LikeEdge) {
        writer.G1("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.G1("node")
        ObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }

    /**
     * Positions 0 and 1 must match the branch numbers in fromJson.
     */
    val RESPONSE_NAMES = listOf("cursor", "node")
}
