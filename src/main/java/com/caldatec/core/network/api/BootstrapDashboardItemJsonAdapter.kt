/*
 * Reads and writes BootstrapDashboardItem as a JSON object with six keys. fromJson gathers values
 * in any order and skips unknown keys. Five keys are required and are checked for absence before
 * construction. icon, the only property with a default, is tracked in a bit mask. If icon
 * appeared, the plain constructor runs; otherwise the mask goes to a defaults constructor found by
 * reflection and cached after first use. toJson writes the keys back in declaration order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BootstrapDashboardItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BootstrapDashboardItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "description",
      "icon", "url_name", "is_active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  /**
   * Volatile, so a constructor stored by one thread is seen by others. Concurrent first calls may
   * each look it up and store equal results.
   */
  @Volatile
  private var constructorCache: Constructor<BootstrapDashboardItem>? = null

  override fun fromJson(reader: JsonReader): BootstrapDashboardItem {
    reader.beginObject()
    // Only bit 3 is ever cleared; it matches icon's position among the constructor parameters.
    var mask = -1
    var code: String? = null
    var name: String? = null
    var description: String? = null
    var icon: String? = null
    var urlName: String? = null
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // The bit clears even when the value is JSON null, so an explicit null takes the direct
        // path with icon = null.
        3 -> { icon = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv() }
        4 -> urlName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("urlName", "url_name", reader)
        5 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 & ~8 = -9, which is reached only when the icon key was present.
    if (mask == -9) return BootstrapDashboardItem(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        icon = icon,
        urlName = urlName ?: throw Util.missingProperty("urlName", "url_name", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader))
    // An absent icon leaves the mask at -1. Because icon alone has a default, its set bit makes
    // the constructor use the declared null, and the other set bits have no effect.
    val ctor = constructorCache ?: BootstrapDashboardItem::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { constructorCache = this }
    // Required values are checked again here, so a missing one throws missingProperty before
    // reflection runs. The trailing null fills the marker parameter.
    return ctor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        icon,
        urlName ?: throw Util.missingProperty("urlName", "url_name", reader),
        isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        mask,
        null
      )
  }

  override fun toJson(writer: JsonWriter, value: BootstrapDashboardItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("url_name")
    stringAdapter.toJson(writer, value.urlName)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }

  /**
   * 44 = 21 + 22 + 1, the length of GeneratedJsonAdapter(BootstrapDashboardItem).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BootstrapDashboardItem").append(')') }
}
