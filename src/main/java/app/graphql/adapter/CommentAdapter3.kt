/*
 * Converts one moment node of the user-moments query between JSON and GetUserMomentsQuery.Node.
 * fromJson reads the fields by name in whatever order they arrive. toJson writes them back in the
 * fixed order of RESPONSE_NAMES. fromJson keeps one local per field, fills each local as its name
 * is matched, and builds the Node once the loop stops. The nested user object is handed to
 * UserAdapter7.
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentAdapter3:com.apollographql.apollo3.api.Adapter<GetUserMomentsQuery.Node>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):GetUserMomentsQuery.Node{
        // Every local starts as null, so a field missing from the JSON shows up at construction
        // time. The optional fields stay null, while a missing createdDate, id or
        // momentDescription fails its !! check with a NullPointerException.
        var __pk:Int?=null
        var __comment:Int?=null
        var __createdDate:Any?=null
        var __file:String?=null
        var __id:String?=null
        var __like:Int?=null
        var __momentDescription:String?=null
        var __momentDescriptionPaginated:List<String?>?=null
        var __user:GetUserMomentsQuery.User?=null
        while(true){
            // selectName gives the position of the current field name within RESPONSE_NAMES, so
            // each branch number must match that list's order. Any other result ends the loop.
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __pk=NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> __comment=NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> __createdDate=AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> __file=NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> __id=StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __like=NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> __momentDescription=StringAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() accepts a JSON null for the whole array as well as null
                // entries inside it. For example, ["a", null] becomes a two-element list whose
                // second item is null.
                7 -> __momentDescriptionPaginated=NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                8 -> __user=UserAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return GetUserMomentsQuery.Node(
            pk = __pk,
            comment = __comment,
            createdDate = __createdDate!!,
            file = __file,
            id = __id!!,
            like = __like,
            momentDescription = __momentDescription!!,
            momentDescriptionPaginated = __momentDescriptionPaginated,
            user = __user
        )
    }
    /**
     * Writes only the nine name/value pairs and opens no object of its own, so the braces come
     * from the caller, for example an obj() wrapper. Null optional values are written as explicit
     * JSON nulls rather than skipped.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: GetUserMomentsQuery.Node){
        writer.name("pk")
        NullableIntAdapter.toJson(writer,customScalarAdapters,value.pk)
        writer.name("comment")
        NullableIntAdapter.toJson(writer,customScalarAdapters,value.comment)
        writer.name("createdDate")
        AnyAdapter.toJson(writer,customScalarAdapters,value.createdDate)
        writer.name("file")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.file)
        writer.name("id")
        StringAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("like")
        NullableIntAdapter.toJson(writer,customScalarAdapters,value.like)
        writer.name("momentDescription")
        StringAdapter.toJson(writer,customScalarAdapters,value.momentDescription)
        writer.name("momentDescriptionPaginated")
        NullableStringAdapter.list().nullable().toJson(writer,customScalarAdapters,value.momentDescriptionPaginated)
        writer.name("user")
        UserAdapter7.obj().nullable().toJson(writer,customScalarAdapters,value.user)
    }
    /**
     * The order of this list defines the indices the fromJson branches rely on. Inserting a name
     * shifts every later branch.
     */
    @JvmField val RESPONSE_NAMES = listOf("pk", "comment", "createdDate", "file", "id", "like", "momentDescription", "momentDescriptionPaginated", "user")
}
