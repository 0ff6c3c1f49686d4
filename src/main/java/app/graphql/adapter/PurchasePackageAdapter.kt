/*
 * Converts the top-level data of the purchase-package mutation between JSON and
 * PurchasePackageMutation.Data, whose one field SuccessAdapter4 reads and writes.
 */
package app.graphql.adapter

import app.graphql.PurchasePackageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes [PurchasePackageMutation.Data] as JSON.
 */
internal object PurchasePackageAdapter : Adapter<PurchasePackageMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("purchasePackage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PurchasePackageMutation.Data {
    var purchasePackage: PurchasePackageMutation.PurchasePackage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null for purchasePackage becomes a Kotlin null through nullable(); otherwise the
        // object goes to SuccessAdapter4 through obj().
        0 -> purchasePackage =
            SuccessAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so the result is built even when the purchasePackage key never appears.
    return PurchasePackageMutation.Data(
      purchasePackage = purchasePackage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchasePackageMutation.Data,
  ) {
    writer.name("purchasePackage")
    SuccessAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
        value.purchasePackage)
  }
}
