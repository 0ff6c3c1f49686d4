/*
 * Maps the liked item returned by the story like mutation: `id`, `objectId`, an optional `pk` and
 * a nested `user` object handled by `UserSummaryAdapter2`. The required fields are read with
 * non-null adapters and checked again when the result is built, so a response missing any of them
 * fails instead of yielding a partial item. `toJson` writes the four keys in the order of
 * `RESPONSE_NAMES`.
 */
package app.graphql.adapter

import app.graphql.LikeOnStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ObjectRefAdapter : Adapter<LikeOnStoryMutation.LikeOnStoryGenericLikeItem> {
 override fun fromJson(
  reader: JsonReader,
  customScalarAdapters: CustomScalarAdapters
 ): LikeOnStoryMutation.LikeOnStoryGenericLikeItem {
  var id: String? = null
  var objectId: Int? = null
  var pk: Int? = null
  var user: LikeOnStoryMutation.LikeOnStoryUser? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
    1 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
    2 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
    // `user` is not wrapped in `nullable()`, so its value must be a JSON object.
    3 ->
     user =
      UserSummaryAdapter2
       .obj()
       .fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // Each `!!` throws a `NullPointerException` when its key was absent, and only `pk` may stay
  // null. For example, a response with `id` and `objectId` but no `user` fails here.
  return LikeOnStoryMutation.LikeOnStoryGenericLikeItem(
   id = id!!,
   objectId = objectId!!,
   pk = pk,
   user = user!!
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: LikeOnStoryMutation.LikeOnStoryGenericLikeItem
 ) {
  writer.name("id")
  StringAdapter.toJson(writer, customScalarAdapters, value.id)
  writer.name("objectId")
  IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
  writer.name("pk")
  NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
  writer.name("user")
  UserSummaryAdapter2.obj().toJson(writer, customScalarAdapters, value.user)
 }

 val RESPONSE_NAMES: List<String> = listOf("id", "objectId", "pk", "user")
}
