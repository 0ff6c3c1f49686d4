package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.PurchasePackageMutation
import json.JsonWriter

/**
 * Reads and writes [PurchasePackageMutation.PurchasePackageData] as JSON.
 */
internal object PurchasePackageAdapter : Adapter<PurchasePackageMutation.PurchasePackageData> {
  /**
   * One key only; any other name ends reading and leaves purchasePackage null.
   */
  val RESPONSE_NAMES: List<String> = listOf("purchasePackage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchasePackageMutation.PurchasePackageData {
    var purchasePackage: PurchasePackageMutation.PurchasePackageResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for JSON null before SuccessAdapter4 is called.
        0 -> purchasePackage =
            SuccessAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No required fields, so an empty object still builds a result with purchasePackage null.
    return PurchasePackageMutation.PurchasePackageData(
      purchasePackage = purchasePackage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchasePackageMutation.PurchasePackageData,
  ) {
    writer.name("purchasePackage")
    SuccessAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
        value.purchasePackage)
  }
}
