/*
 * Describes the story GraphQL mutation, which uploads one file through insertStory and reads back
 * the created story's file, createdDate and id. The file is kept as an Upload and written by
 * UploadAdapter in serializeVariables, and InsertStoryAdapter2 parses the reply into Data. equals,
 * hashCode and toString are written by hand, and all three depend only on file.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.InsertStoryAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The constructor takes a DefaultUpload but stores it as an Upload, so every DefaultUpload passed here has to be
 * usable as an Upload.
 */
class StoryMutation(file: DefaultUpload): Mutation<StoryMutation.Data> {
    /**
     * Typed as Upload so that serializeVariables can hand it straight to UploadAdapter, which
     * works on the Upload type.
     */
    val file: Upload = file

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String {
        return "ace41e5b855bcb0884b186089a182218b8bfc3cae5f05d495cb27123a55dca40"
    }
    override fun name(): String {
        return "story"
    }
    override fun document(): String {
        // The $file variable is declared Upload!, which matches the non-null file property and the
        // key written in serializeVariables.
        return "mutation story(\$file: Upload!) { insertStory(file: \$file) { story { file createdDate id } } }"
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("file")
        UploadAdapter.toJson(writer, customScalarAdapters, this.file)
    }
    override fun adapter(): Adapter<Data> {
        return InsertStoryAdapter2.obj()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoryMutation) {
            return false
        }
        // Two StoryMutation objects are equal only when their file values are equal, as decided by
        // that Upload's own equals.
        return file == other.file
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun toString(): String {
        return "StoryMutation(file=$file)"
    }

    data class Story(
        val file: String,
        val createdDate: Any,
        val id: String
    )

    data class InsertStory(
        val story: Story?
    )

    data class Data(val insertStory: InsertStory?): Mutation.Data
}
