/*
 * Reads and writes SwitchProfileResponse JSON. fromJson matches each key against four names,
 * stores the value in a local and skips anything else; after the object closes it checks the three
 * required fields and builds the response. A mask notes whether current_merchant was read,
 * choosing either the direct constructor or a cached reflective one that fills the default. toJson
 * writes all four keys in declaration order.
 */
package com.caldatec.core.network.api

import c8.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SwitchProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchProfileResponse>() {
    /**
     * Positions 0 to 3 here are the cases in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "profile_mode", "current_merchant")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    /**
     * Shared by message and profile_mode, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val currentMerchantAdapter: JsonAdapter<AccountMerchantContext?> = moshi.adapter(AccountMerchantContext::class.java, emptySet(), "currentMerchant")
    @Volatile
    private var constructorRef: Constructor<SwitchProfileResponse>? = null

    override fun fromJson(reader: JsonReader): SwitchProfileResponse {
        var success: Boolean? = null
        var message: String? = null
        var profileMode: String? = null
        var currentMerchant: AccountMerchantContext? = null
        // Only bit 3, for the fourth parameter currentMerchant, is ever cleared.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field fails at once on a JSON null and, if it is never seen, fails
                // only after the loop has ended.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("success", "success", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("message", "message", reader)
                2 -> profileMode = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("profileMode", "profile_mode", reader)
                3 -> {
                    // A null current_merchant still clears bit 3, so null is passed explicitly
                    // rather than by default.
                    currentMerchant = currentMerchantAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with current_merchant present the mask is -1 without bit 3, which is
        // 0xFFFFFFF7, so all four values go straight in.
        return if (localMask == 0xFFFFFFF7.toInt()) {
            SwitchProfileResponse(success ?: throw JsonExceptions.missingProperty("success", "success", reader), message ?: throw JsonExceptions.missingProperty("message", "message", reader), profileMode ?: throw JsonExceptions.missingProperty("profileMode", "profile_mode", reader), currentMerchant)
        } else {
            // Without current_merchant the mask stays -1; the constructor taking the mask and
            // marker is found once and kept in constructorRef.
            val constructor = constructorRef
                ?: SwitchProfileResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, AccountMerchantContext::class.java, Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            constructor.newInstance(success ?: throw JsonExceptions.missingProperty("success", "success", reader), message ?: throw JsonExceptions.missingProperty("message", "message", reader), profileMode ?: throw JsonExceptions.missingProperty("profileMode", "profile_mode", reader), currentMerchant, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SwitchProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value.success)
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.name("profile_mode"); stringAdapter.toJson(writer, value.profileMode)
        writer.name("current_merchant"); currentMerchantAdapter.toJson(writer, value.currentMerchant)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SwitchProfileResponse)"
}
