/*
 * Describes the CommentOnMoment mutation for Apollo: the document text, its variables and how to
 * read the reply. serializeVariables writes momentId and commentDescription under the names the
 * document declares. CommentMomentAdapter2 reads the returned comment into the nested data
 * classes, which follow the document's selection. As a data class, two instances with equal
 * arguments are equal.
 */
package app.graphql

import app.graphql.adapter.CommentMomentAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Posts a comment on a moment.
 */
data class CommentOnMomentMutation(val momentId: String, val commentDescription: String) : Mutation<CommentOnMomentMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * The id goes with the document text, so the two have to change together whenever the query is
   * edited.
   */
  override fun id(): String = "be64a386e351a7d53c34f6083e3b2590dd51d308871bdea396f8d1e749342574"

  override fun name(): String = "CommentOnMoment"

  override fun document(): String =
      "mutation CommentOnMoment(${'$'}momentId: ID!, ${'$'}commentDescription: String!) { commentMoment(momentId: ${'$'}momentId, commentDescription: ${'$'}commentDescription) { comment { id pk commentDescription momemt { pk id like comment } user { id username email } } } }"

  /**
   * momentId is declared ID! but is written as a string, which is how GraphQL IDs travel in JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("momentId")
    StringAdapter.toJson(writer, customScalarAdapters, momentId)
    writer.name("commentDescription")
    StringAdapter.toJson(writer, customScalarAdapters, commentDescription)
  }

  override fun adapter(): Adapter<Data> = CommentMomentAdapter2.obj()

  /**
   * Among Comment's own fields only pk can be null. momemt and user are required objects, although
   * every field of User2 is nullable.
   */
  data class Comment(
    val id: String,
    val pk: Int?,
    val commentDescription: String,
    val momemt: Moment,
    val user: User2,
  )

  /**
   * commentMoment can be null, and so can the comment inside it, so a caller has to check both
   * before reading the posted comment.
   */
  data class Data(
    val commentMoment: CommentMoment?,
  ) : Mutation.Data

  data class CommentMoment(
    val comment: Comment?,
  )

  data class Moment(
    val pk: Int?,
    val id: String,
    val like: Int?,
    val comment: Int?,
  )

  data class User2(
    val id: String?,
    val username: String?,
    val email: String?,
  )
}
