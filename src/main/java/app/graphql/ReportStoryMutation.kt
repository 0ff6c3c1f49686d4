/*
 * Reports a story to the server with a message and returns the stored report. serializeVariables
 * writes storyId and ReportMsg as the variables of DOCUMENT, and ReportStoryResponseAdapter reads
 * the reply into Data. The nested classes follow the selection set: reportStory, then storyReport,
 * then the reported story and the reporting user.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ReportStoryResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReportStoryMutation(
  val storyId: String, val ReportMsg: String
) :
  Mutation<ReportStoryMutation.Data> {
  /**
   * The root field is named data under the Mutation type, which matches the top-level key of a
   * GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = DOCUMENT

  override fun name(): String = "ReportStory"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("storyId")
    // storyId is declared ID! in the document but is written as a JSON string, which is how
    // GraphQL IDs are sent.
    StringAdapter.toJson(writer, customScalarAdapters, storyId)
    writer.name("ReportMsg")
    StringAdapter.toJson(writer, customScalarAdapters, ReportMsg)
  }

  override fun adapter(): Adapter<Data> = ReportStoryResponseAdapter.obj()

  companion object {
    const val OPERATION_ID: String =
      "564ffb85014e3c7ab823f63a8b5bbee69bb85b9f21764beb22a2e3bead682ac0"

    val DOCUMENT: String =
      "mutation ReportStory(\$storyId: ID!, \$ReportMsg: String!) { reportStory(storyId: \$storyId, ReportMsg: \$ReportMsg) { storyReport { id story { id pk } user { id username email } } } }"
  }

  data class Data(val reportStory: ReportStory?) : Mutation.Data

  data class ReportStory(val storyReport: StoryReport?)

  /**
   * Unlike the wrapping reportStory and storyReport, id, story and user are non-null here; below
   * this level only pk and the user's fields may be null.
   */
  data class StoryReport(val id: String, val story: Story, val user: User)

  data class Story(val id: String, val pk: Int?)

  data class User(val id: String?, val username: String?, val email: String?)
}
