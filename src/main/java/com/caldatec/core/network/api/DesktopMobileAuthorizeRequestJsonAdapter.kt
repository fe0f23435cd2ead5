/*
 * Reads and writes DesktopMobileAuthorizeRequest as JSON through Moshi. fromJson reads each known
 * field into a local and clears a bit in mask0 for each defaulted parameter it sees. It throws
 * when a required field is null or missing. If all defaulted fields appeared, it calls the plain
 * constructor. Otherwise it calls a cached, reflected constructor that fills in the defaults.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DesktopMobileAuthorizeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DesktopMobileAuthorizeRequest>() {
    /**
     * selectName returns the index in this list, 0 for code_challenge up to 6 for store_id, and
     * the when branches below match those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code_challenge",
            "code_challenge_method", "state", "redirect_uri", "device_label", "merchant_id",
            "store_id")

    /**
     * Shared by all four non-null String fields; a JSON null comes back as null, and the caller
     * then throws unexpectedNull.
     */
    private val codeChallengeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "codeChallenge")

    private val deviceLabelAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "deviceLabel")

    private val merchantIdAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "merchantId")

    /**
     * Set on the first call that needs defaults; volatile so other threads see it, and a race
     * merely repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<DesktopMobileAuthorizeRequest>? = null

    override fun fromJson(reader: JsonReader): DesktopMobileAuthorizeRequest {
        var codeChallenge: String? = null
        var codeChallengeMethod: String? = null
        var state: String? = null
        var redirectUri: String? = null
        var deviceLabel: String? = null
        var merchantId: Int? = null
        var storeId: Int? = null
        reader.beginObject()
        // All bits start set; a set bit at position 1, 4, 5 or 6 means that parameter takes its
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here; an absent key is only caught after the loop.
                    codeChallenge = codeChallengeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("codeChallenge", "code_challenge", reader)
                }
                1 -> {
                    codeChallengeMethod = codeChallengeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("codeChallengeMethod", "code_challenge_method",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    state = codeChallengeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "state", "state", reader)
                }
                3 -> {
                    redirectUri = codeChallengeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("redirectUri", "redirect_uri", reader)
                }
                4 -> {
                    // Presence clears bit 4 even for an explicit null; either way deviceLabel ends
                    // up null.
                    deviceLabel = deviceLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    merchantId = merchantIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    storeId = merchantIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff8d has every bit set except 1, 4, 5 and 6, so this branch needs all four
        // defaulted keys; omitting only code_challenge_method leaves 0xffffff8f and goes to the
        // else branch.
        if (mask0 == 0xffffff8d.toInt()) {
            // codeChallengeMethod!! holds because bit 1 is cleared only after case 1 stores a
            // non-null value.
            return DesktopMobileAuthorizeRequest(
                codeChallenge = codeChallenge ?: throw Util.missingProperty("codeChallenge",
                        "code_challenge", reader),
                codeChallengeMethod = codeChallengeMethod!!,
                state = state ?: throw Util.missingProperty("state", "state", reader),
                redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri",
                        "redirect_uri", reader),
                deviceLabel = deviceLabel,
                merchantId = merchantId,
                storeId = storeId,
            )
        } else {
            // The parameter list is the seven property types, then the int mask and the marker
            // type.
            val localConstructor: Constructor<DesktopMobileAuthorizeRequest> =
                this.cachedConstructor ?: DesktopMobileAuthorizeRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.cachedConstructor = it
                }
            // Set bits make the constructor use defaults, e.g. "S256" for an absent
            // code_challenge_method; null fills the marker slot, and required fields are checked
            // first.
            return localConstructor.newInstance(
                codeChallenge ?: throw Util.missingProperty("codeChallenge", "code_challenge",
                        reader),
                codeChallengeMethod,
                state ?: throw Util.missingProperty("state", "state", reader),
                redirectUri ?: throw Util.missingProperty("redirectUri", "redirect_uri", reader),
                deviceLabel,
                merchantId,
                storeId,
                mask0,
                null
            )
        }
    }

    /**
     * Always names all seven keys in declaration order; whether null values are emitted depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DesktopMobileAuthorizeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code_challenge")
        codeChallengeAdapter.toJson(writer, value.codeChallenge)
        writer.name("code_challenge_method")
        codeChallengeAdapter.toJson(writer, value.codeChallengeMethod)
        writer.name("state")
        codeChallengeAdapter.toJson(writer, value.state)
        writer.name("redirect_uri")
        codeChallengeAdapter.toJson(writer, value.redirectUri)
        writer.name("device_label")
        deviceLabelAdapter.toJson(writer, value.deviceLabel)
        writer.name("merchant_id")
        merchantIdAdapter.toJson(writer, value.merchantId)
        writer.name("store_id")
        merchantIdAdapter.toJson(writer, value.storeId)
        writer.endObject()
    }

    /**
     * 51 is the exact result length: 21 characters of prefix, 29 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("DesktopMobileAuthorizeRequest")
            append(')')
        }
}
