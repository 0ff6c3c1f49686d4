/*
 * Maps the top-level data of UpgradePackageMutation to and from JSON and delegates its optional
 * upgradePackage object to ResultMessageAdapter.
 */
package app.graphql.adapter

import app.graphql.UpgradePackageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object UpgradePackageDataAdapter : Adapter<UpgradePackageMutation.Data> {
  val responseNames  = listOf<String>(
    "upgradePackage"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpgradePackageMutation.Data {
    var upgradePackage: UpgradePackageMutation.UpgradePackage? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // Through obj(), ResultMessageAdapter reads the nested object, and nullable() turns JSON
        // null into null. An absent key also leaves upgradePackage null, so Data needs no !!.
        0 -> upgradePackage = ResultMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpgradePackageMutation.Data(
      upgradePackage = upgradePackage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpgradePackageMutation.Data
  ) {
    writer.name("upgradePackage")
    // Uses the same chain as fromJson, so a null upgradePackage is written as JSON null.
    ResultMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.upgradePackage)
  }
}
