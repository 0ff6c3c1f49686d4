package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.UpgradePackageMutation

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object UpgradePackageDataAdapter : Adapter<UpgradePackageMutation.Data> {
  val responseNames  = listOf<String>(
    "upgradePackage"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpgradePackageMutation.Data {
    var upgradePackage: UpgradePackageMutation.UpgradePackage? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The field may be null; when present it is read by ResultMessageAdapter.
        0 -> upgradePackage = b_2.b(b_2.c(ResultMessageAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves upgradePackage null instead of throwing.
    return UpgradePackageMutation.Data(
      upgradePackage = upgradePackage
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpgradePackageMutation.Data
  ) {
    writer.G1("upgradePackage")
    // Mirrors the chain in fromJson, so a null value is written as null.
    b_2.b(b_2.c(ResultMessageAdapter)).toJson(writer, customScalarAdapters, value.upgradePackage)
  }
}
