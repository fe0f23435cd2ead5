/*
 * Maps GlobalSearchResponse to and from JSON for Moshi. query, scope and count have no defaults,
 * so a missing key or a JSON null for any of them throws. Only results has a default, and it is
 * the one parameter tracked in the mask. The list is decoded element by element through the
 * adapter Moshi supplies for GlobalSearchResultDto. Construction goes direct when results was
 * present, and otherwise through the cached defaults constructor.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalSearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "scope", "count",
      "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  /**
   * The parameterized type asks Moshi for a List adapter that decodes each element as
   * GlobalSearchResultDto; a JSON null for the whole list is rejected in fromJson.
   */
  private val listOfGlobalSearchResultDtoAdapter: JsonAdapter<List<GlobalSearchResultDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GlobalSearchResultDto::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<GlobalSearchResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GlobalSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): GlobalSearchResponse {
    var query: String? = null
    var scope: String? = null
    // Kept nullable, unlike the adapter's primitive type, so an absent count stays null and
    // missingProperty reports it after the loop.
    var count: Int? = null
    var results: List<GlobalSearchResultDto>? = null
    // Bit 3 is cleared once "results" has been read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        1 -> {
          scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
              reader)
        }
        2 -> {
          // A JSON null for count fails here at once instead of at the final checks.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        }
        3 -> {
          results = listOfGlobalSearchResultDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("results", "results", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing only bit 3 of -1 gives -9. When results is absent the mask stays -1 and the
    // reflective path supplies the empty-list default.
    if (mask0 == -9) {
      // All parameters with defaults are set, invoke the constructor directly
      return GlobalSearchResponse(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
          count = count ?: throw Util.missingProperty("count", "count", reader),
          results = results as List<GlobalSearchResultDto>
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<GlobalSearchResponse> = this.constructorRef ?:
        GlobalSearchResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The required properties are checked on this path too, so a missing query still fails when
    // results is also missing. results is passed as null with its bit set, so the default replaces
    // it.
    return localConstructor.newInstance(
        query ?: throw Util.missingProperty("query", "query", reader),
        scope ?: throw Util.missingProperty("scope", "scope", reader),
        count ?: throw Util.missingProperty("count", "count", reader),
        results,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: GlobalSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("scope")
    stringAdapter.toJson(writer, value.scope)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("results")
    // results is never null on the object, so an empty list is written as [] rather than omitted.
    listOfGlobalSearchResultDtoAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
