/*
 * Converts SnapCheckItemVerify to and from JSON using the same mask scheme as the response
 * adapter. Keys are matched by index against three names, and bit 2 records whether reason, the
 * only defaulted property, was seen. If it was, the primary constructor runs; otherwise the cached
 * defaults constructor supplies the empty reason.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SnapCheckItemVerifyJsonAdapter(moshi: Moshi) : JsonAdapter<SnapCheckItemVerify>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "actual_quantity",
      "reason")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "itemId")

  /**
   * Because this adapter is for the primitive double, actual_quantity is read as a plain number
   * and a null there is rejected.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "actualQuantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  @Volatile
  private var constructorRef: Constructor<SnapCheckItemVerify>? = null

  override fun fromJson(reader: JsonReader): SnapCheckItemVerify {
    var itemId: kotlin.Int? = null
    var actualQuantity: kotlin.Double? = null
    var reason: kotlin.String? = null
    // Only bit 2, reason's position, is ever cleared, because itemId and actualQuantity have no
    // defaults.
    var mask: kotlin.Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // itemId
          itemId = intAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("itemId", "item_id", reader)
        }
        1 -> {
          // actualQuantity
          actualQuantity = doubleAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("actualQuantity", "actual_quantity", reader)
        }
        2 -> {
          // reason
          reason = stringAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("reason", "reason", reader)
          // Assigning the value gives the same result as masking, since no other branch changes
          // mask.
          mask = 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with only item_id 5 and actual_quantity 2.0 leaves mask at -1, so the defaults
    // constructor runs and reason becomes an empty string.
    if (mask == 0xfffffffb.toInt()) {
      return SnapCheckItemVerify(
          itemId = itemId ?: throw JsonExceptions.missingProperty("itemId", "item_id", reader),
          actualQuantity = actualQuantity ?: throw JsonExceptions.missingProperty("actualQuantity",
              "actual_quantity", reader),
          reason = reason as String
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<SnapCheckItemVerify> =
          this.constructorRef ?:
              SnapCheckItemVerify::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
              kotlin.Double::class.javaPrimitiveType, kotlin.String::class.java,
              kotlin.Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // reason may be null here; bit 2 is set, so the constructor ignores it and uses the default.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          itemId ?: throw JsonExceptions.missingProperty("itemId", "item_id", reader),
          actualQuantity ?: throw JsonExceptions.missingProperty("actualQuantity", "actual_quantity",
              reader),
          reason,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SnapCheckItemVerify?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    intAdapter.toJson(writer, value.itemId)
    writer.name("actual_quantity")
    doubleAdapter.toJson(writer, value.actualQuantity)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(SnapCheckItemVerify)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SnapCheckItemVerify").append(')') }
}
