/*
 * Uploads a story file together with a publish time and reads back the stored story's file,
 * creation date and id. serializeVariables writes file through the upload adapter and publishAt
 * through the generic Any adapter. publishAt must therefore be a value that adapter can write as
 * JSON. InsertStoryAdapter parses the response into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.InsertStoryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * publishAt is typed Any although the document declares DateTime!, so the caller decides its JSON
 * form.
 */
data class ScheduleStoryMutation(val file: Upload, val publishAt: Any) : Mutation<ScheduleStoryMutation.Data> {
    data class Data(
        val insertStory: InsertStory?
    ) : Mutation.Data

    data class InsertStory(
        val story: Story?
    )

    data class Story(
        val file: String,
        val createdDate: Any,
        val id: String
    )

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "d357db483ea3b6d5cee90cd55878837c4868670ca5ec67ea0589c26103cd27d0"

    override fun document(): String = "mutation scheduleStory(\$file: Upload!, \$publishAt: DateTime!) { insertStory(file: \$file, publishAt: \$publishAt) { story { file createdDate id } } }"

    override fun name(): String = "scheduleStory"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("file")
        // The Upload is passed to the upload adapter rather than written as a plain scalar.
        UploadAdapter.toJson(writer, customScalarAdapters, file)
        writer.name("publishAt")
        // The Any adapter writes publishAt according to its runtime type, for example a String as
        // a JSON string.
        AnyAdapter.toJson(writer, customScalarAdapters, publishAt)
    }

    override fun adapter(): Adapter<Data> = InsertStoryAdapter.obj()
}
