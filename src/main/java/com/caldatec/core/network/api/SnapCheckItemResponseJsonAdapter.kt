/*
 * Converts SnapCheckItemResponse to and from JSON. fromJson matches keys by index, keeps values in
 * locals, and clears one mask bit for each defaulted property it sees. When the object closes, the
 * mask decides between the primary constructor and Kotlin's synthetic defaults constructor, which
 * is found by reflection and cached. toJson writes every property back under the same key names.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SnapCheckItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SnapCheckItemResponse>() {
  /**
   * selectName returns this list's index: 0 for "id" through 15 for "image_url", and -1 for any
   * other key. The when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "snapcheck", "product_sku",
      "product_name", "variant_name", "store_name", "product_id", "reported_quantity",
      "current_quantity", "actual_quantity", "discrepancy", "discrepancy_reason", "notes",
      "is_verified", "has_proof", "image_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productSku")

  /**
   * This boxed adapter serves the nullable productId and discrepancy, whose reads have no null
   * check, unlike id.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "reportedQuantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isVerified")

  @Volatile
  private var constructorRef: Constructor<SnapCheckItemResponse>? = null

  /**
   * Throws unexpectedNull when a non-nullable key holds null, and missingProperty when id or
   * snapcheck is absent. Unknown keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SnapCheckItemResponse {
    var id: kotlin.Int? = null
    var snapcheck: kotlin.Int? = null
    var productSku: kotlin.String? = null
    var productName: kotlin.String? = null
    var variantName: kotlin.String? = null
    var storeName: kotlin.String? = null
    var productId: kotlin.Int? = null
    var reportedQuantity: kotlin.Double? = null
    var currentQuantity: kotlin.Double? = null
    var actualQuantity: kotlin.Double? = null
    var discrepancy: kotlin.Int? = null
    var discrepancyReason: kotlin.String? = null
    var notes: kotlin.String? = null
    // These locals start as false because the defaults constructor takes a primitive boolean. When
    // the key is absent, the set bit makes it use the declared default instead.
    var isVerified: kotlin.Boolean = false
    var hasProof: kotlin.Boolean = false
    var imageUrl: kotlin.String? = null
    // Bit n stands for constructor parameter n, so id is bit 0 and imageUrl is bit 15. A set bit
    // asks for that parameter's default, so all bits start set and each key that is read clears
    // its own bit.
    var mask: kotlin.Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and snapcheck clear no bit because they have no default. Their presence is checked
        // only when the object is built.
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // snapcheck
          snapcheck = intAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("snapcheck", "snapcheck", reader)
        }
        2 -> {
          // productSku
          productSku = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("productSku", "product_sku", reader)
          // Clears bit 2, productSku's position. Each later branch clears the next bit up, ending
          // with bit 15 for imageUrl.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // productName
          productName = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("productName", "product_name", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // variantName
          variantName = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("variantName", "variant_name", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // storeName
          storeName = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("storeName", "store_name", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // productId
          productId = integerAdapter.fromJson(reader)
          // A JSON null here still clears the bit and passes null, which equals this property's
          // declared default.
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // reportedQuantity
          reportedQuantity = doubleAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // currentQuantity
          currentQuantity = doubleAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // actualQuantity
          actualQuantity = doubleAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          // discrepancy
          discrepancy = integerAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          // discrepancyReason
          discrepancyReason = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("discrepancyReason", "discrepancy_reason", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          // notes
          notes = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("notes", "notes", reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          // isVerified
          isVerified = booleanAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("isVerified", "is_verified", reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          // hasProof
          hasProof = booleanAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("hasProof", "has_proof", reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          // imageUrl
          imageUrl = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("imageUrl", "image_url", reader)
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, or the next selectName would start at
          // the value instead of the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0003 means bits 2 to 15 were all cleared, so every defaulted key appeared and no
    // default is needed. For example, JSON with only id, snapcheck and product_sku ends at
    // 0xfffffffb and takes the reflective branch.
    if (mask == 0xffff0003.toInt()) {
      // Each "as String" cast holds because a string local is always non-null once its bit has
      // been cleared.
      return SnapCheckItemResponse(
          id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
          snapcheck = snapcheck ?: throw JsonExceptions.missingProperty("snapcheck", "snapcheck", reader),
          productSku = productSku as String,
          productName = productName as String,
          variantName = variantName as String,
          storeName = storeName as String,
          productId = productId,
          reportedQuantity = reportedQuantity,
          currentQuantity = currentQuantity,
          actualQuantity = actualQuantity,
          discrepancy = discrepancy,
          discrepancyReason = discrepancyReason as String,
          notes = notes as String,
          isVerified = isVerified,
          hasProof = hasProof,
          imageUrl = imageUrl as String
      )
    } else {
      // The signature is the 16 declared parameter types followed by an int mask and the marker
      // type, which is the shape Kotlin gives its default-argument constructor.
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<SnapCheckItemResponse> =
          this.constructorRef ?:
              SnapCheckItemResponse::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
              kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java, kotlin.String::class.java,
              kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaObjectType,
              kotlin.Double::class.javaObjectType, kotlin.Double::class.javaObjectType,
              kotlin.Double::class.javaObjectType, kotlin.Int::class.javaObjectType,
              kotlin.String::class.java, kotlin.String::class.java, kotlin.Boolean::class.javaPrimitiveType,
              kotlin.Boolean::class.javaPrimitiveType, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
              JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent strings arrive as null and absent booleans as false; for set bits the constructor
      // ignores these and applies the defaults. The trailing null fills the marker parameter. id
      // and snapcheck are checked before the reflective call.
      return localConstructor.newInstance(
          id ?: throw JsonExceptions.missingProperty("id", "id", reader),
          snapcheck ?: throw JsonExceptions.missingProperty("snapcheck", "snapcheck", reader),
          productSku,
          productName,
          variantName,
          storeName,
          productId,
          reportedQuantity,
          currentQuantity,
          actualQuantity,
          discrepancy,
          discrepancyReason,
          notes,
          isVerified,
          hasProof,
          imageUrl,
          mask,
          null
      )
    }
  }

  /**
   * Rejects a null value instead of writing JSON null. Keys use the same names fromJson reads, so
   * the output decodes back into an equal object.
   */
  override fun toJson(writer: JsonWriter, value: SnapCheckItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("snapcheck")
    intAdapter.toJson(writer, value.snapcheck)
    writer.name("product_sku")
    stringAdapter.toJson(writer, value.productSku)
    writer.name("product_name")
    stringAdapter.toJson(writer, value.productName)
    writer.name("variant_name")
    stringAdapter.toJson(writer, value.variantName)
    writer.name("store_name")
    stringAdapter.toJson(writer, value.storeName)
    writer.name("product_id")
    integerAdapter.toJson(writer, value.productId)
    writer.name("reported_quantity")
    doubleAdapter.toJson(writer, value.reportedQuantity)
    writer.name("current_quantity")
    doubleAdapter.toJson(writer, value.currentQuantity)
    writer.name("actual_quantity")
    doubleAdapter.toJson(writer, value.actualQuantity)
    writer.name("discrepancy")
    integerAdapter.toJson(writer, value.discrepancy)
    writer.name("discrepancy_reason")
    stringAdapter.toJson(writer, value.discrepancyReason)
    writer.name("notes")
    stringAdapter.toJson(writer, value.notes)
    writer.name("is_verified")
    booleanAdapter.toJson(writer, value.isVerified)
    writer.name("has_proof")
    booleanAdapter.toJson(writer, value.hasProof)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * 43 is the exact length of "GeneratedJsonAdapter(SnapCheckItemResponse)" and serves as the
   * builder's initial capacity.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SnapCheckItemResponse").append(')') }
}
