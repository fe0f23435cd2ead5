/*
 * Converts InvitationsResponse to and from JSON with Moshi, mapping snake_case keys onto the
 * Kotlin properties. Reading walks the object once and hands each value to a boolean, nullable
 * string or list adapter. A bit mask records which fields with defaults were seen. If all were
 * seen, the plain constructor is used. Otherwise a cached reflective constructor gets the mask so
 * Kotlin fills in the missing defaults. Writing emits the four properties in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.Utils

public class InvitationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvitationsResponse>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering this list would
   * route values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("success", "error", "pending_invitations", "recent_responses")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfAccountInvitationAdapter: JsonAdapter<List<AccountInvitation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountInvitation::class.java),
      emptySet(), "pendingInvitations")

  /**
   * The synthetic default-argument constructor is looked up on first need and reused. Concurrent
   * first calls may each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<InvitationsResponse>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(InvitationsResponse)"

  public override fun fromJson(reader: JsonReader): InvitationsResponse {
    var success: Boolean? = null
    var error: String? = null
    var pendingInvitations: List<AccountInvitation>? = null
    var recentResponses: List<AccountInvitation>? = null
    // All bits start set. Clearing bit 1, 2 or 3 marks error, pendingInvitations or
    // recentResponses as present. Success has no default and so keeps no bit of its own.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Utils.unexpectedNull(
              "success", "success", reader)
        }
        1 -> {
          error = stringNullableAdapter.fromJson(reader)
          // A JSON null is accepted here and still counts as present, so error ends up null either
          // way.
          mask0 = mask0 and -3
        }
        2 -> {
          pendingInvitations = listOfAccountInvitationAdapter.fromJson(reader) ?:
              throw Utils.unexpectedNull("pendingInvitations",
              "pending_invitations", reader)
          mask0 = mask0 and -5
        }
        3 -> {
          recentResponses = listOfAccountInvitationAdapter.fromJson(reader) ?:
              throw Utils.unexpectedNull("recentResponses", "recent_responses",
              reader)
          mask0 = mask0 and -9
        }
      }
    }
    reader.endObject()
    // -15 means bits 1 to 3 are all cleared, so every defaultable field was read. The !! calls
    // cannot fail because a list bit is cleared only after a non-null list was assigned.
    if (mask0 == -15) {
      return InvitationsResponse(
        success = success ?: throw Utils.missingProperty("success", "success", reader),
        error = error,
        pendingInvitations = pendingInvitations!!,
        recentResponses = recentResponses!!
      )
    } else {
      // Example: if the JSON holds only success and error, mask0 is -1 and -3, which gives -3.
      // Bits 2 and 3 stay set, so the constructor falls back to empty lists for both.
      val localConstructor: Constructor<InvitationsResponse> = this.constructorRef ?:
          InvitationsResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Utils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that only the synthetic constructor has. A
      // missing success still fails here before any object is built.
      return localConstructor.newInstance(
          success ?: throw Utils.missingProperty("success", "success", reader),
          error,
          pendingInvitations,
          recentResponses,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InvitationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    stringNullableAdapter.toJson(writer, value_.error)
    writer.name("pending_invitations")
    listOfAccountInvitationAdapter.toJson(writer, value_.pendingInvitations)
    writer.name("recent_responses")
    listOfAccountInvitationAdapter.toJson(writer, value_.recentResponses)
    writer.endObject()
  }
}
