/*
 * Converts JSON objects to and from SnapCheckResponse. fromJson collects each known key into a
 * nullable local and records in the bit mask mask0 which defaulted parameters were seen. After the
 * closing brace it calls the constructor directly when all of them were present. Otherwise it
 * calls Kotlin's default-argument constructor by reflection, passing the mask so absent ones take
 * their declared defaults. The reflected constructor is looked up once and kept in constructorRef,
 * and toJson writes all fifteen keys in declaration order.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions
import c8.JsonExceptions.missingProperty
import c8.JsonExceptions.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SnapCheckResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnapCheckResponse>() {
  /**
   * Each option index equals the constructor parameter position, and that position is the bit
   * cleared in mask0; for example, index 2 (store) clears bit 2 with 0xfffffffb.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant", "store",
      "requested_by", "requested_by_name", "verified_by", "verified_by_name", "status",
      "status_display", "total_items", "discrepancy_count", "notes", "rejection_reason",
      "created_at", "updated_at")

  /**
   * Shared by id, merchant, totalItems and discrepancyCount; a null result throws unexpectedNull
   * at each use.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Used for store, requestedBy and verifiedBy, where a JSON null is accepted and stored as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "store")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestedByName")

  @Volatile
  private var constructorRef: Constructor<SnapCheckResponse>? = null

  override fun fromJson(reader: JsonReader): SnapCheckResponse? {
    var id: Int? = null
    var merchant: Int? = null
    var store: Int? = null
    var requestedBy: Int? = null
    var requestedByName: String? = null
    var verifiedBy: Int? = null
    var verifiedByName: String? = null
    var status: String? = null
    var statusDisplay: String? = null
    // Primitive int parameters of the reflected constructor cannot take null, so these start at 0
    // as placeholders; the constructor ignores them while their mask bits stay set.
    var totalItems: Int? = 0
    var discrepancyCount: Int? = 0
    var notes: String? = null
    var rejectionReason: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    // All bits start set, meaning every defaulted parameter is still absent, and each read of such
    // a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields are not tracked in mask0: a JSON null throws at once, while absence is
        // only detected after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> merchant = intAdapter.fromJson(reader) ?: throw unexpectedNull("merchant", "merchant",
            reader)
        2 -> {
          // An explicit null is kept and still clears the bit, so it counts as supplied.
          store = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          requestedBy = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Non-null text fields reject JSON null even though they have defaults; only omitting
          // the key yields the empty string.
          requestedByName = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("requestedByName", "requested_by_name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          verifiedBy = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          verifiedByName = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("verifiedByName", "verified_by_name", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        8 -> statusDisplay = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("statusDisplay", "status_display", reader)
        9 -> {
          totalItems = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalItems",
              "total_items", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          discrepancyCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("discrepancyCount",
              "discrepancy_count", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          notes = stringAdapter.fromJson(reader) ?: throw unexpectedNull("notes", "notes", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          rejectionReason = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("rejectionReason", "rejection_reason", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt",
              "updated_at", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8183 is -1 with bits 2–6 and 9–14 cleared, meaning all eleven defaulted keys were
    // read. Bits 0, 1, 7 and 8 belong to the required fields and stay set. In this branch each !!
    // is reached only after its key was read, and a null there would already have thrown.
    if (mask0 == 0xffff8183.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SnapCheckResponse(
          id = id ?: throw missingProperty("id", "id", reader),
          merchant = merchant ?: throw missingProperty("merchant", "merchant", reader),
          store = store,
          requestedBy = requestedBy,
          requestedByName = requestedByName!!,
          verifiedBy = verifiedBy,
          verifiedByName = verifiedByName!!,
          status = status ?: throw missingProperty("status", "status", reader),
          statusDisplay = statusDisplay ?: throw missingProperty("statusDisplay", "status_display",
              reader),
          totalItems = totalItems!!,
          discrepancyCount = discrepancyCount!!,
          notes = notes!!,
          rejectionReason = rejectionReason!!,
          createdAt = createdAt!!,
          updatedAt = updatedAt!!
      )
    } else {
      // Reached when at least one defaulted key was absent. The lookup needs the exact parameter
      // types, with boxed Integer for the nullable ids, plus the trailing int mask and marker
      // type. Required fields are checked before newInstance, so a missing id throws
      // missingProperty. For example, with only id, merchant, status and status_display present,
      // mask0 stays -1, and all eleven others take their defaults: store is null, notes is empty
      // and totalItems is 0.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef =
          this.constructorRef ?: SnapCheckResponse::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Call the constructor if some parameters with defaults are missing
      return localConstructorRef.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          merchant ?: throw missingProperty("merchant", "merchant", reader),
          store,
          requestedBy,
          requestedByName,
          verifiedBy,
          verifiedByName,
          status ?: throw missingProperty("status", "status", reader),
          statusDisplay ?: throw missingProperty("statusDisplay", "status_display", reader),
          totalItems,
          discrepancyCount,
          notes,
          rejectionReason,
          createdAt,
          updatedAt,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including defaults; whether null ids appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SnapCheckResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("merchant")
    intAdapter.toJson(writer, value_.merchant)
    writer.name("store")
    nullableIntAdapter.toJson(writer, value_.store)
    writer.name("requested_by")
    nullableIntAdapter.toJson(writer, value_.requestedBy)
    writer.name("requested_by_name")
    stringAdapter.toJson(writer, value_.requestedByName)
    writer.name("verified_by")
    nullableIntAdapter.toJson(writer, value_.verifiedBy)
    writer.name("verified_by_name")
    stringAdapter.toJson(writer, value_.verifiedByName)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("status_display")
    stringAdapter.toJson(writer, value_.statusDisplay)
    writer.name("total_items")
    intAdapter.toJson(writer, value_.totalItems)
    writer.name("discrepancy_count")
    intAdapter.toJson(writer, value_.discrepancyCount)
    writer.name("notes")
    stringAdapter.toJson(writer, value_.notes)
    writer.name("rejection_reason")
    stringAdapter.toJson(writer, value_.rejectionReason)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }

  /**
   * Capacity 39 is exactly the length of the built text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SnapCheckResponse").append(')')
    }
}
