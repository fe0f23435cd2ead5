/*
 * Converts LoginResponse to and from JSON, mapping eleven snake_case keys onto its properties.
 * fromJson reads the keys in any order through five shared adapters and tracks in a bit mask which
 * of the ten defaulted properties appeared. After the object closes, it builds the result with the
 * primary constructor when all ten were present. Otherwise it uses Kotlin's synthetic defaults
 * constructor, found by reflection and cached across calls. success must appear, and toJson writes
 * all eleven keys in declaration order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LoginResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse>() {

    /**
     * List order fixes the index selectName returns, and each index n above 0 pairs with mask bit
     * n, so inserting a key shifts both the branches and the masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "requires_mfa",
        "requires_mfa_setup",
        "user",
        "user_id",
        "mfa_challenge_id",
        "session_key",
        "token",
        "token_type",
        "error",
        "onboarding",
    )

    /**
     * Serves all three Boolean properties; the final argument labels the adapter only in error
     * messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success",
    )

    private val userDataAdapter: JsonAdapter<UserData?> = moshi.adapter(
        UserData::class.java,
        emptySet(),
        "user",
    )

    /**
     * The boxed Integer type lets userId and mfaChallengeId hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "userId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionKey",
    )

    private val onboardingDataAdapter: JsonAdapter<OnboardingData?> = moshi.adapter(
        OnboardingData::class.java,
        emptySet(),
        "onboarding",
    )

    /**
     * Holds the reflected defaults constructor after its first lookup; volatile makes the stored
     * reference visible across threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<LoginResponse>? = null

    override fun fromJson(reader: JsonReader): LoginResponse {
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var bitMask = -1
        // Stays null until a success key is read, so its absence can be reported once the object
        // ends.
        var success: Boolean? = null
        // False here is only a placeholder: if the key never appears, its bit stays set and the
        // constructor substitutes the declared default.
        var requiresMfa = false
        var requiresMfaSetup = false
        var user: UserData? = null
        var userId: Int? = null
        var mfaChallengeId: Int? = null
        var sessionKey: String? = null
        var token: String? = null
        var tokenType: String? = null
        var error: String? = null
        var onboarding: OnboardingData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a Boolean key throws here rather than falling back to a
                    // default.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    requiresMfa = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requiresMfa", "requires_mfa", reader)
                    // Clears bit 1 for requiresMfa; each later defaulted key clears the next bit
                    // up, ending with bit 10 for onboarding.
                    bitMask = bitMask and 0xfffffffd.toInt()
                }
                2 -> {
                    requiresMfaSetup = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "requiresMfaSetup",
                            "requires_mfa_setup",
                            reader
                        )
                    bitMask = bitMask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null for user is kept as null and still counts as present.
                    user = userDataAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffff7.toInt()
                }
                4 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    bitMask = bitMask and 0xffffffef.toInt()
                }
                5 -> {
                    mfaChallengeId = nullableIntAdapter.fromJson(reader)
                    bitMask = bitMask and 0xffffffdf.toInt()
                }
                6 -> {
                    sessionKey = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0xffffffbf.toInt()
                }
                7 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0xffffff7f.toInt()
                }
                8 -> {
                    tokenType = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffeff.toInt()
                }
                9 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffdff.toInt()
                }
                10 -> {
                    onboarding = onboardingDataAdapter.fromJson(reader)
                    bitMask = bitMask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used.
        if (bitMask == 0xfffff801.toInt()) {
            // 0xfffff801 is -1 with bits 1 to 10 cleared, meaning every defaulted key was present.
            // Example: {"success":true,"token":"t"} clears only bit 7, giving 0xffffff7f, so it
            // takes the fallback path.
            return LoginResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                requiresMfa = requiresMfa,
                requiresMfaSetup = requiresMfaSetup,
                user = user,
                userId = userId,
                mfaChallengeId = mfaChallengeId,
                sessionKey = sessionKey,
                token = token,
                tokenType = tokenType,
                error = error,
                onboarding = onboarding,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties.
        var fallbackConstructor = cachedConstructor
        if (fallbackConstructor == null) {
            // The argument types must mirror LoginResponse's eleven properties in order, followed
            // by the Int mask and DefaultConstructorMarker. Any change to the data class needs
            // matching changes here, in options and in both mask constants.
            fallbackConstructor = LoginResponse::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                UserData::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                OnboardingData::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            )
            cachedConstructor = fallbackConstructor
        }

        // Set bits choose defaults: with mask 0xffffff7f, every defaulted property except token
        // falls back to false or null, and the placeholders passed for them are ignored. success
        // is boxed here and unboxed by reflection.
        return fallbackConstructor.newInstance(
            success ?: throw Util.missingProperty("success", "success", reader),
            requiresMfa,
            requiresMfaSetup,
            user,
            userId,
            mfaChallengeId,
            sessionKey,
            token,
            tokenType,
            error,
            onboarding,
            bitMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        // Rejects a null value instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("requires_mfa")
        booleanAdapter.toJson(writer, value.requiresMfa)
        writer.name("requires_mfa_setup")
        booleanAdapter.toJson(writer, value.requiresMfaSetup)
        writer.name("user")
        userDataAdapter.toJson(writer, value.user)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value.userId)
        writer.name("mfa_challenge_id")
        nullableIntAdapter.toJson(writer, value.mfaChallengeId)
        writer.name("session_key")
        nullableStringAdapter.toJson(writer, value.sessionKey)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("onboarding")
        onboardingDataAdapter.toJson(writer, value.onboarding)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}
