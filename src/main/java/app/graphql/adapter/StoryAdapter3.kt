/*
 * Converts the StoryReport returned by the report-story mutation between JSON and Kotlin: an id
 * string plus a story and a user, each read by a sibling object adapter. All three fields are
 * required, so fromJson throws at construction if any is missing. toJson writes the fields in a
 * fixed order: id, story, user.
 */
package app.graphql.adapter

import app.graphql.ReportStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Adapt between StoryReport from JSON and kotlin StoryReport type
 * 
 */

object StoryAdapter3 : Adapter<ReportStoryMutation.StoryReport> {
  val RESPONSE_NAMES: List<String> = listOf("id", "story", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReportStoryMutation.StoryReport {
    var id: String? = null
    var story: ReportStoryMutation.Story? = null
    var user: ReportStoryMutation.User? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The story field is decoded by UserKeyAdapter and the user field by UserProfileAdapter14.
        // Their branch indices, 1 and 2, match the positions of "story" and "user" in
        // RESPONSE_NAMES.
        1 -> story = UserKeyAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> user = UserProfileAdapter14.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReportStoryMutation.StoryReport(
      id = id!!,
      story = story!!,
      user = user!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportStoryMutation.StoryReport,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("story")
    UserKeyAdapter.obj().toJson(writer, customScalarAdapters, value.story)
    writer.name("user")
    UserProfileAdapter14.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
