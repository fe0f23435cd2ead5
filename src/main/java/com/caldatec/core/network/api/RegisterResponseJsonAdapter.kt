/*
 * Converts RegisterResponse to and from JSON using Moshi's JsonReader and JsonWriter. fromJson
 * matches each key against a fixed options list and reads its value with one of five delegate
 * adapters. For each defaulted property it sees, it clears one bit in mask0. The final mask then
 * picks either the plain constructor or a reflectively loaded defaults constructor, which is kept
 * in cachedConstructor. toJson writes all eleven keys in the same fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

public class RegisterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterResponse>() {
  /**
   * The index of each name is what selectName returns, so the when branches in fromJson must stay
   * aligned with this order; any key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "user", "requires_mfa",
      "requires_mfa_setup", "user_id", "mfa_challenge_id", "session_key", "token", "token_type",
      "error", "onboarding")

  /**
   * Reused for all three booleans: success, requires_mfa and requires_mfa_setup.
   */
  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val userDataAdapter: JsonAdapter<UserData> = moshi.adapter(UserData::class.java,
      emptySet(), "user")

  /**
   * Reused for both user_id and mfa_challenge_id; javaObjectType requests the boxed Integer type,
   * which matches the nullable Int? properties.
   */
  private val userIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userId")

  /**
   * Reused for the four nullable String fields: session_key, token, token_type and error.
   */
  private val sessionKeyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionKey")

  private val onboardingAdapter: JsonAdapter<OnboardingData?> = moshi.adapter(OnboardingData::class.java,
      emptySet(), "onboarding")

  @Volatile
  private var cachedConstructor: Constructor<RegisterResponse>? = null

  /**
   * 38 is the exact length of the text produced, GeneratedJsonAdapter(RegisterResponse).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RegisterResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): RegisterResponse {
    var success: Boolean? = null
    var user: UserData? = null
    // Preset to false so the direct-constructor path can apply !! safely; when the key is absent,
    // the defaults constructor ignores this value because its bit is still set.
    var requiresMfa: Boolean? = false
    var requiresMfaSetup: Boolean? = false
    var userId: Int? = null
    var mfaChallengeId: Int? = null
    var sessionKey: String? = null
    var token: String? = null
    var tokenType: String? = null
    var error: String? = null
    var onboarding: OnboardingData? = null
    // Bit n stands for constructor parameter n, and a set bit tells the defaults constructor to
    // use that parameter's default. Starting at -1 marks every parameter as defaulted, and each
    // branch below clears its own bit once the key is read. Bit 0 (success) has no default and is
    // never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // success
          success = successAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success",
              "success", reader)
        }
        1 -> {
          // user
          user = userDataAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1 (user); the following branches clear bits 2 to 10 in parameter
          // order, even when the value read is null. A repeated key overwrites the earlier value
          // and leaves its bit cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // requiresMfa
          requiresMfa = successAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
              "requiresMfa", "requires_mfa", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // requiresMfaSetup
          requiresMfaSetup = successAdapter.fromJson(reader) ?:
              throw JsonExceptions.unexpectedNull("requiresMfaSetup", "requires_mfa_setup", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // userId
          userId = userIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // mfaChallengeId
          mfaChallengeId = userIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // sessionKey
          sessionKey = sessionKeyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // token
          token = sessionKeyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // tokenType
          tokenType = sessionKeyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // error
          error = sessionKeyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // onboarding
          onboarding = onboardingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff801 is -1 with bits 1 to 10 cleared, so this is true only when all ten defaulted keys
    // appeared. Example: a body with just success and token clears only bit 7, giving 0xffffff7f,
    // and falls through to the reflective path.
    if (mask0 == 0xfffff801.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterResponse(
        success = success ?: throw JsonExceptions.missingProperty("success", "success", reader),
        user = user,
        requiresMfa = requiresMfa!!,
        requiresMfaSetup = requiresMfaSetup!!,
        userId = userId,
        mfaChallengeId = mfaChallengeId,
        sessionKey = sessionKey,
        token = token,
        tokenType = tokenType,
        error = error,
        onboarding = onboarding
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RegisterResponse> = this.cachedConstructor ?:
        RegisterResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        UserData::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, OnboardingData::class.java,
        Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
    // Passing mask0 makes the constructor substitute defaults for every parameter whose bit is
    // still set; the trailing null fills the marker parameter. A missing success throws here just
    // as it does on the direct path.
    return localConstructor.newInstance(
      success ?: throw JsonExceptions.missingProperty("success", "success", reader),
      user,
      requiresMfa,
      requiresMfaSetup,
      userId,
      mfaChallengeId,
      sessionKey,
      token,
      tokenType,
      error,
      onboarding,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Emits all eleven names in options order; a null RegisterResponse is rejected instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RegisterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("user")
    userDataAdapter.toJson(writer, value_.user)
    writer.name("requires_mfa")
    successAdapter.toJson(writer, value_.requiresMfa)
    writer.name("requires_mfa_setup")
    successAdapter.toJson(writer, value_.requiresMfaSetup)
    writer.name("user_id")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("mfa_challenge_id")
    userIdAdapter.toJson(writer, value_.mfaChallengeId)
    writer.name("session_key")
    sessionKeyAdapter.toJson(writer, value_.sessionKey)
    writer.name("token")
    sessionKeyAdapter.toJson(writer, value_.token)
    writer.name("token_type")
    sessionKeyAdapter.toJson(writer, value_.tokenType)
    writer.name("error")
    sessionKeyAdapter.toJson(writer, value_.error)
    writer.name("onboarding")
    onboardingAdapter.toJson(writer, value_.onboarding)
    writer.endObject()
  }
}
