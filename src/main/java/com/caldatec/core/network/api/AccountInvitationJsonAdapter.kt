/*
 * Converts AccountInvitation to and from JSON with Moshi. fromJson gathers the eleven keys into
 * nullable locals in any order and uses mask0 to record whether invited_by, the one defaulted
 * property, appeared. If it appeared, the plain constructor is used; if not, a reflective
 * constructor applies the default, and that constructor is looked up once and cached in
 * constructorRef. toJson writes all eleven keys in the order of options.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

public class AccountInvitationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountInvitation>() {
  /**
   * Indices 0 to 10 here are the cases of the when in fromJson, so adding or reordering a key
   * means updating both; bit 10 of mask0 matches invitedBy as the eleventh constructor parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant", "kind",
      "status", "message", "proposed_title", "store_name", "time_remaining", "expires_at",
      "responded_at", "invited_by")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val merchantAdapter: JsonAdapter<InvitationMerchant> =
      moshi.adapter<InvitationMerchant>(InvitationMerchant::class.java, emptySet(), "merchant")

  /**
   * One String adapter is shared by all eight String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "kind")

  /**
   * Typed as nullable because, unlike every other key, a null invited_by is stored rather than
   * rejected.
   */
  private val invitedByAdapter: JsonAdapter<InvitationUser?> =
      moshi.adapter<InvitationUser?>(InvitationUser::class.java, emptySet(), "invitedBy")

  @Volatile
  private var constructorRef: Constructor<AccountInvitation>? = null

  public override fun fromJson(reader: JsonReader): AccountInvitation {
    var id: Int? = null
    var merchant: InvitationMerchant? = null
    var kind: String? = null
    var status: String? = null
    var message: String? = null
    var proposedTitle: String? = null
    var storeName: String? = null
    var timeRemaining: String? = null
    var expiresAt: String? = null
    var respondedAt: String? = null
    var invitedBy: InvitationUser? = null
    // Bit 10 is cleared once invited_by has been read, so its default is not needed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with null throws at once through unexpectedNull, naming both the Kotlin
        // property and the JSON key; a repeated key simply overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id",
            reader)
        1 -> merchant = merchantAdapter.fromJson(reader) ?: throw
            JsonExceptions.unexpectedNull("merchant", "merchant", reader)
        2 -> kind = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("kind",
            "kind", reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("status",
            "status", reader)
        4 -> message = stringAdapter.fromJson(reader) ?: throw
            JsonExceptions.unexpectedNull("message", "message", reader)
        5 -> proposedTitle = stringAdapter.fromJson(reader) ?: throw
            JsonExceptions.unexpectedNull("proposedTitle", "proposed_title", reader)
        6 -> storeName = stringAdapter.fromJson(reader) ?: throw
            JsonExceptions.unexpectedNull("storeName", "store_name", reader)
        7 -> timeRemaining = stringAdapter.fromJson(reader) ?: throw
            JsonExceptions.unexpectedNull("timeRemaining", "time_remaining", reader)
        8 -> expiresAt = stringAdapter.fromJson(reader) ?: throw
            JsonExceptions.unexpectedNull("expiresAt", "expires_at", reader)
        9 -> respondedAt = stringAdapter.fromJson(reader) ?: throw
            JsonExceptions.unexpectedNull("respondedAt", "responded_at", reader)
        10 -> {
          invitedBy = invitedByAdapter.fromJson(reader)
          // -1 has every bit set, and clearing bit 10 (1024) leaves -1 - 1024 = -1025. A plain
          // assignment is enough because invited_by is the only defaulted property, and an
          // explicit JSON null still counts as read.
          mask0 = -1025
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 only ever holds -1 or -1025, so this test alone decides the branch. In both branches
    // required values are checked in parameter order, so if several are absent only the first, id
    // before merchant and so on, is reported.
    if (mask0 == -1025) {
      // Every defaulted parameter was read, so the primary constructor can be used directly.
      return AccountInvitation(
          id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
          merchant = merchant ?: throw JsonExceptions.missingProperty("merchant", "merchant", reader),
          kind = kind ?: throw JsonExceptions.missingProperty("kind", "kind", reader),
          status = status ?: throw JsonExceptions.missingProperty("status", "status", reader),
          message = message ?: throw JsonExceptions.missingProperty("message", "message", reader),
          proposedTitle = proposedTitle ?: throw JsonExceptions.missingProperty("proposedTitle",
              "proposed_title", reader),
          storeName = storeName ?: throw JsonExceptions.missingProperty("storeName", "store_name",
              reader),
          timeRemaining = timeRemaining ?: throw JsonExceptions.missingProperty("timeRemaining",
              "time_remaining", reader),
          expiresAt = expiresAt ?: throw JsonExceptions.missingProperty("expiresAt", "expires_at",
              reader),
          respondedAt = respondedAt ?: throw JsonExceptions.missingProperty("respondedAt",
              "responded_at", reader),
          invitedBy = invitedBy
      )
    } else {
      // Otherwise go through the synthetic constructor that fills in defaults from the mask.
      val localConstructor: Constructor<AccountInvitation> = this.constructorRef
          ?: AccountInvitation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              InvitationMerchant::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, InvitationUser::class.java,
              Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the constructor so later calls skip getDeclaredConstructor. Its parameter
              // list must match the properties in order plus the trailing Int mask and the marker
              // type, or the lookup throws NoSuchMethodException.
              this.constructorRef = it }
      // Here mask0 is -1, so the bit for invitedBy is set and its default replaces the null passed
      // for it; the final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw JsonExceptions.missingProperty("id", "id", reader),
          merchant ?: throw JsonExceptions.missingProperty("merchant", "merchant", reader),
          kind ?: throw JsonExceptions.missingProperty("kind", "kind", reader),
          status ?: throw JsonExceptions.missingProperty("status", "status", reader),
          message ?: throw JsonExceptions.missingProperty("message", "message", reader),
          proposedTitle ?: throw JsonExceptions.missingProperty("proposedTitle", "proposed_title",
              reader),
          storeName ?: throw JsonExceptions.missingProperty("storeName", "store_name", reader),
          timeRemaining ?: throw JsonExceptions.missingProperty("timeRemaining", "time_remaining",
              reader),
          expiresAt ?: throw JsonExceptions.missingProperty("expiresAt", "expires_at", reader),
          respondedAt ?: throw JsonExceptions.missingProperty("respondedAt", "responded_at", reader),
          invitedBy,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so callers need the adapter wrapped with
   * nullSafe for that.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountInvitation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("kind")
    stringAdapter.toJson(writer, value_.kind)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("proposed_title")
    stringAdapter.toJson(writer, value_.proposedTitle)
    writer.name("store_name")
    stringAdapter.toJson(writer, value_.storeName)
    writer.name("time_remaining")
    stringAdapter.toJson(writer, value_.timeRemaining)
    writer.name("expires_at")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.name("responded_at")
    stringAdapter.toJson(writer, value_.respondedAt)
    writer.name("invited_by")
    invitedByAdapter.toJson(writer, value_.invitedBy)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact result length: 21 prefix characters, 17 for AccountInvitation and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AccountInvitation").append(')') }
}
