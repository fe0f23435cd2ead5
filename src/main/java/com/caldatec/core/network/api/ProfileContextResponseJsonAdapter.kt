/*
 * Converts between JSON objects and ProfileContextResponse using Moshi's streaming API, with all
 * seven properties required. fromJson reads each recognised key into a nullable local through a
 * string, boolean or merchant-list adapter. It then checks all seven for absence before calling
 * the constructor with named arguments, and toJson writes the seven keys back in the same order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonExceptions

internal class ProfileContextResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileContextResponse>() {

    /**
     * Index order here must match the when branches in fromJson, from profile_mode at 0 through
     * current_merchant_role at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profile_mode",
        "is_personal_mode",
        "is_merchant_mode",
        "has_merchant_access",
        "available_merchants",
        "current_merchant_name",
        "current_merchant_role",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "profileMode"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isPersonalMode"
    )

    /**
     * Built for the parameterized type List<BootstrapProfileMerchant>, so Moshi resolves an
     * element adapter for BootstrapProfileMerchant and this adapter reads and writes whole JSON
     * arrays.
     */
    private val merchantListAdapter: JsonAdapter<List<BootstrapProfileMerchant>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BootstrapProfileMerchant::class.java,
            ),
            emptySet(),
            "availableMerchants",
        )

    override fun fromJson(reader: JsonReader): ProfileContextResponse {
        var profileMode: String? = null
        // Booleans are held boxed and start as null so an absent key can be told apart from false;
        // no property has a default, so no mask is kept.
        var isPersonalMode: Boolean? = null
        var isMerchantMode: Boolean? = null
        var hasMerchantAccess: Boolean? = null
        var availableMerchants: List<BootstrapProfileMerchant>? = null
        var currentMerchantName: String? = null
        var currentMerchantRole: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key throws unexpectedNull at once, while a key that never
            // appears is caught by the missingProperty checks after the loop; a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> profileMode = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull("profileMode", "profile_mode", reader)
                1 -> isPersonalMode = booleanAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull(
                        "isPersonalMode", "is_personal_mode", reader
                    )
                2 -> isMerchantMode = booleanAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull(
                        "isMerchantMode", "is_merchant_mode", reader
                    )
                3 -> hasMerchantAccess = booleanAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull(
                        "hasMerchantAccess", "has_merchant_access", reader
                    )
                4 -> availableMerchants = merchantListAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull(
                        "availableMerchants", "available_merchants", reader
                    )
                5 -> currentMerchantName = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull(
                        "currentMerchantName", "current_merchant_name", reader
                    )
                6 -> currentMerchantRole = stringAdapter.fromJson(reader)
                    ?: throw JsonExceptions.unexpectedNull(
                        "currentMerchantRole", "current_merchant_role", reader
                    )
                else -> {
                    // Unrecognised keys, for which selectName returns -1, are skipped with their
                    // values so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in parameter order, so when several keys are missing the error names the
        // earliest, with profile_mode reported first.
        if (profileMode == null) throw JsonExceptions.missingProperty(
            "profileMode", "profile_mode", reader
        )
        if (isPersonalMode == null) throw JsonExceptions.missingProperty(
            "isPersonalMode", "is_personal_mode", reader
        )
        if (isMerchantMode == null) throw JsonExceptions.missingProperty(
            "isMerchantMode", "is_merchant_mode", reader
        )
        if (hasMerchantAccess == null) throw JsonExceptions.missingProperty(
            "hasMerchantAccess", "has_merchant_access", reader
        )
        if (availableMerchants == null) throw JsonExceptions.missingProperty(
            "availableMerchants", "available_merchants", reader
        )
        if (currentMerchantName == null) throw JsonExceptions.missingProperty(
            "currentMerchantName", "current_merchant_name", reader
        )
        if (currentMerchantRole == null) throw JsonExceptions.missingProperty(
            "currentMerchantRole", "current_merchant_role", reader
        )

        return ProfileContextResponse(
            profileMode = profileMode,
            isPersonalMode = isPersonalMode,
            isMerchantMode = isMerchantMode,
            hasMerchantAccess = hasMerchantAccess,
            availableMerchants = availableMerchants,
            currentMerchantName = currentMerchantName,
            currentMerchantRole = currentMerchantRole,
        )
    }

    /**
     * Null is rejected instead of being written as JSON null; wrap the adapter with nullSafe() to
     * serialise nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ProfileContextResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("profile_mode")
        stringAdapter.toJson(writer, value.profileMode)
        writer.name("is_personal_mode")
        booleanAdapter.toJson(writer, value.isPersonalMode)
        writer.name("is_merchant_mode")
        booleanAdapter.toJson(writer, value.isMerchantMode)
        writer.name("has_merchant_access")
        booleanAdapter.toJson(writer, value.hasMerchantAccess)
        writer.name("available_merchants")
        merchantListAdapter.toJson(writer, value.availableMerchants)
        writer.name("current_merchant_name")
        stringAdapter.toJson(writer, value.currentMerchantName)
        writer.name("current_merchant_role")
        stringAdapter.toJson(writer, value.currentMerchantRole)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileContextResponse)"
}
