/*
 * Converts MfaSetupMethodResponse to and from a JSON object with snake_case keys such as
 * challenge_id and backup_codes. fromJson matches each key against options, reads it with the
 * adapter for its type and clears that field's bit in mask0. Unknown keys are skipped, and a
 * repeated key keeps its last value. After the object closes, success must have been seen. The
 * result is built directly when all thirteen optional keys were present, or else through a cached
 * reflective defaults constructor that takes the mask. toJson always writes all fourteen keys in
 * declaration order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class MfaSetupMethodResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MfaSetupMethodResponse>() {
  /**
   * The position in this list is what selectName returns. It equals the when branch and the
   * constructor parameter whose bit gets cleared, so a new field needs a matching entry, branch,
   * bit and constructor type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "method",
      "challenge_id", "provisioning_uri", "qr_data", "secret", "backup_codes", "login_completed",
      "session_key", "token", "token_type", "user", "error", "error_code")

  /**
   * Shared by success and loginCompleted, neither of which accepts null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "method")

  /**
   * Boxed Integer, so challenge_id may be null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "challengeId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "backupCodes")

  private val userDataAdapter: JsonAdapter<UserData?> = moshi.adapter<UserData?>(UserData::class.java,
      emptySet(), "user")

  @Volatile
  private var cachedConstructor: Constructor<MfaSetupMethodResponse>? = null

  override fun fromJson(reader: JsonReader): MfaSetupMethodResponse {
    var success: Boolean? = null
    var method: String? = null
    var challengeId: Int? = null
    var provisioningUri: String? = null
    var qrData: String? = null
    var secret: String? = null
    var backupCodes: List<String>? = null
    // Starts as false rather than null because the defaults path hands it to newInstance for a
    // primitive boolean parameter, and reflection cannot unbox null there. Its declared default
    // still applies while bit 0x0080 stays set.
    var loginCompleted: Boolean? = false
    var sessionKey: String? = null
    var token: String? = null
    var tokenType: String? = null
    var user: UserData? = null
    var error: String? = null
    var errorCode: String? = null
    // Bit n stands for the nth constructor parameter. Bit 0 (success) is never cleared because
    // success has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Leaves the mask untouched; an absent success is caught later by missingProperty.
          success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success",
              "success", reader)
        }
        1 -> {
          method = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          challengeId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          provisioningUri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          qrData = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          secret = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          // An explicit null is rejected, while a missing key leaves bit 0x0040 set, so the
          // empty-list default applies.
          backupCodes = listOfStringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
              "backupCodes", "backup_codes", reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          loginCompleted = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
              "loginCompleted", "login_completed", reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          sessionKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          tokenType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          user = userDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          error = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          errorCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
      }
    }
    reader.endObject()
    // Every optional field was read, so no defaults are needed
    if (mask0 == 0x3ffe.inv()) {
      // The cast and !! below hold because their bits are cleared only after a non-null value was
      // read. success is still checked because no bit tracks it.
      return MfaSetupMethodResponse(
        success = success ?: throw JsonExceptions.missingProperty("success", "success", reader),
        method = method,
        challengeId = challengeId,
        provisioningUri = provisioningUri,
        qrData = qrData,
        secret = secret,
        backupCodes = backupCodes as List<String>,
        loginCompleted = loginCompleted!!,
        sessionKey = sessionKey,
        token = token,
        tokenType = tokenType,
        user = user,
        error = error,
        errorCode = errorCode,
      )
    }
    // Otherwise go through the synthetic defaults constructor, passing the mask of missing fields
    val localConstructor = cachedConstructor
    // Parameter types must follow the declaration order of MfaSetupMethodResponse, then the int
    // mask and the marker type. Reordering or retyping a field makes getDeclaredConstructor throw
    // NoSuchMethodException.
    val constructor = if (localConstructor == null) {
      val constructor =
          MfaSetupMethodResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, UserData::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
      cachedConstructor = constructor
      constructor
    } else localConstructor
    // Arguments whose bit is still set give way to their declared defaults, and the trailing null
    // fills the marker parameter.
    return constructor.newInstance(
      success ?: throw JsonExceptions.missingProperty("success", "success", reader),
      method,
      challengeId,
      provisioningUri,
      qrData,
      secret,
      backupCodes,
      loginCompleted,
      sessionKey,
      token,
      tokenType,
      user,
      error,
      errorCode,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MfaSetupMethodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields go through the writer's null handling, so whether their keys appear depends on
    // its serializeNulls setting.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("challenge_id")
    intAdapter.toJson(writer, value_.challengeId)
    writer.name("provisioning_uri")
    stringAdapter.toJson(writer, value_.provisioningUri)
    writer.name("qr_data")
    stringAdapter.toJson(writer, value_.qrData)
    writer.name("secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.name("backup_codes")
    listOfStringAdapter.toJson(writer, value_.backupCodes)
    writer.name("login_completed")
    booleanAdapter.toJson(writer, value_.loginCompleted)
    writer.name("session_key")
    stringAdapter.toJson(writer, value_.sessionKey)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("user")
    userDataAdapter.toJson(writer, value_.user)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("error_code")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact output length: 21 for the prefix, 22 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MfaSetupMethodResponse").append(')') }
}
