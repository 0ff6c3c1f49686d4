/*
 * Describes the CommentReplyOnMoment mutation for Apollo. It posts through the same commentMoment
 * field as CommentOnMoment but adds replyTo. Variables are written in the order
 * commentDescription, momentId, replyTo, each under its document name, and CommentMomentAdapter
 * reads the reply into the nested classes. These classes have the same shape as those of
 * CommentOnMomentMutation but are separate types, so results of the two operations cannot be
 * assigned to each other without mapping.
 */
package app.graphql

import app.graphql.adapter.CommentMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Posts a reply to the comment replyTo on a moment.
 */
data class CommentReplyOnMomentMutation(val commentDescription: String, val momentId: String, val replyTo: String) : Mutation<CommentReplyOnMomentMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * This value goes with the document text, so editing one without the other leaves them
   * disagreeing.
   */
  override fun id(): String = "1ab43df87b474157fa8d76a7003c5281ca7ed5065d42aeb09086985760acf718"

  override fun name(): String = "CommentReplyOnMoment"

  override fun document(): String =
      "mutation CommentReplyOnMoment(${'$'}commentDescription: String!, ${'$'}momentId: ID!, ${'$'}replyTo: ID!) { commentMoment(momentId: ${'$'}momentId, commentDescription: ${'$'}commentDescription, replyTo: ${'$'}replyTo) { comment { id pk commentDescription momemt { id pk like comment } user { id username email } } } }"

  /**
   * replyTo is declared ID! and the property is a non-null String, so every reply sent names the
   * comment it answers.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("commentDescription")
    StringAdapter.toJson(writer, customScalarAdapters, commentDescription)
    writer.name("momentId")
    StringAdapter.toJson(writer, customScalarAdapters, momentId)
    writer.name("replyTo")
    StringAdapter.toJson(writer, customScalarAdapters, replyTo)
  }

  override fun adapter(): Adapter<Data> = CommentMomentAdapter.obj()

  /**
   * Lists id before pk, following this document's selection order, so positional construction
   * differs from CommentOnMomentMutation.Moment.
   */
  data class Moment(
    val id: String,
    val pk: Int?,
    val like: Int?,
    val comment: Int?,
  )

  data class Comment(
    val id: String,
    val pk: Int?,
    val commentDescription: String,
    val momemt: Moment,
    val user: User2,
  )

  data class CommentMoment(
    val comment: Comment?,
  )

  /**
   * Both commentMoment and its comment are nullable, so the posted reply is present only when both
   * are.
   */
  data class Data(
    val commentMoment: CommentMoment?,
  ) : Mutation.Data

  data class User2(
    val id: String?,
    val username: String?,
    val email: String?,
  )
}
