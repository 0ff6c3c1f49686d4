/*
 * Converts a purchasable plan of the all-packages query between JSON and GetAllPackagesQuery.Plan.
 * fromJson collects scalar fields and a nested package object, read through CategoryAdapter.obj(),
 * into local slots. It then builds the plan, and !! rejects any missing required field. toJson
 * emits the same nine keys in the order of RESPONSE_NAMES, so its output can be read back by
 * fromJson.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ProductAdapter : Adapter<GetAllPackagesQuery.Plan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllPackagesQuery.Plan {
    // Slots stay null until their key is seen; whether null is allowed is decided only at
    // construction.
    var _id: String? = null
    var _title: String? = null
    var _priceInCoins: Int? = null
    var _isOnDiscount: Boolean? = null
    var _isActive: Boolean? = null
    // The slot name mirrors the server key spelling noted on RESPONSE_NAMES.
    var _dicountedPriceInCoins: Int? = null
    var _createdAt: Any? = null
    var _updatedAt: Any? = null
    var _planPackage: GetAllPackagesQuery.Package2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _priceInCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // isOnDiscount and isActive use the non-null BooleanAdapter and are required by the !!
        // below.
        3 -> _isOnDiscount = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _dicountedPriceInCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // createdAt and updatedAt use the non-null AnyAdapter. Their value is kept as whatever
        // untyped form the adapter yields, and both must be present.
        6 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> _updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        // The JSON key is "package", a Kotlin keyword, so the field is written `package` in code.
        8 -> _planPackage = CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Six fields are required: id, isOnDiscount, isActive, createdAt, updatedAt and package. For
    // example, a plan sent without "updatedAt" throws here, while one without "title" is built
    // with a null title.
    return GetAllPackagesQuery.Plan(
      id = _id!!,
      title = _title,
      priceInCoins = _priceInCoins,
      isOnDiscount = _isOnDiscount!!,
      isActive = _isActive!!,
      dicountedPriceInCoins = _dicountedPriceInCoins,
      createdAt = _createdAt!!,
      updatedAt = _updatedAt!!,
      `package` = _planPackage!!,
    )
  }

  /**
   * Like fromJson, this neither opens nor closes the enclosing object; the caller does.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllPackagesQuery.Plan,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("priceInCoins")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceInCoins)
    writer.name("isOnDiscount")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnDiscount)
    writer.name("isActive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    writer.name("dicountedPriceInCoins")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.dicountedPriceInCoins)
    writer.name("createdAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("updatedAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    // Written under "package", so output stays readable by fromJson.
    writer.name("package")
    CategoryAdapter.obj().toJson(writer, customScalarAdapters, value.`package`)
  }

  /**
   * Entry 8 is "package"; the key "dicountedPriceInCoins" is spelled as
   * the server sends it and must not be changed here alone.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "priceInCoins", "isOnDiscount",
      "isActive", "dicountedPriceInCoins", "createdAt", "updatedAt", "package")
}
