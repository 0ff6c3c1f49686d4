/*
 * Converts the downgrade-package mutation's response data, a single nullable downgradePackage
 * object, to and from JSON. The object's own fields are delegated to ResultAdapter.
 */
package app.graphql.adapter

import app.graphql.DowngradePackageMutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DowngradePackageDataAdapter:com.apollographql.apollo3.api.Adapter<DowngradePackageMutation.Data>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):DowngradePackageMutation.Data{
        var __downgradePackage:DowngradePackageMutation.DowngradePackage?=null
        while(true){
            // With only one listed name, index 0 is the only branch that stores anything; any
            // other result stops reading.
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __downgradePackage=ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return DowngradePackageMutation.Data(
            downgradePackage = __downgradePackage
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: DowngradePackageMutation.Data){
        // obj().nullable() writes a JSON null when downgradePackage is null, and otherwise wraps
        // ResultAdapter's output in braces.
        writer.name("downgradePackage")
        ResultAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.downgradePackage)
    }
    @JvmField val RESPONSE_NAMES = listOf("downgradePackage")
}
