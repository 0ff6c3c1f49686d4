/*
 * Converts a comment node from the new-story subscription between JSON and
 * OnNewStorySubscription.Node1. fromJson reads the fields in any order into local variables and
 * then builds the node. toJson writes the same six fields back in a fixed order. Both directions
 * hand the nested user object to ProfileAdapter through obj().
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CommentAdapter9 : Adapter<OnNewStorySubscription.Node1> {
   /**
    * Expects the reader to be inside the object already. Fields id, objectId and user are
    * required: if any is absent, the matching !! in the constructor call throws. Fields pk,
    * createdDate and commentDescription stay null when absent. If a key is repeated in the input,
    * its last value wins.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.Node1 {
      var _id: String? = null
      var _pk: Int? = null
      var _createdDate: Any? = null
      var _commentDescription: String? = null
      var _objectId: Int? = null
      var _user: OnNewStorySubscription.User2? = null
      while (true) {
        // Each index from selectName is a position in RESPONSE_NAMES, so "objectId" gives 4 and
        // lands in the objectId branch; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _commentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _objectId = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _user = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnNewStorySubscription.Node1(
        id = _id!!,
        pk = _pk,
        createdDate = _createdDate,
        commentDescription = _commentDescription,
        objectId = _objectId!!,
        user = _user!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnNewStorySubscription.Node1,
   ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)

    writer.name("createdDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)

    writer.name("commentDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)

    writer.name("objectId")
    IntAdapter.toJson(writer, customScalarAdapters, value.objectId)

    writer.name("user")
    ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.user)
   }

   /**
    * The order here must match the when branches in fromJson; reordering entries without changing
    * the branches would put values into the wrong fields.
    */
   private val RESPONSE_NAMES: List<String> = listOf("id", "pk", "createdDate", "commentDescription", "objectId", "user")
}
