package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Converts AccountSecurity to and from a JSON object with nine keys, passing each value to a Moshi
 * adapter built once in the constructor. fromJson reads the keys in any order into local nullables
 * and rejects an explicit JSON null for any of them at once. After the object is closed, it
 * reports the first absent key in declaration order before it builds the data class. toJson writes
 * every property in the same fixed key order, and the list and nested-object values go to Moshi
 * adapters that are resolved from parameterized types. Primitive adapters are shared between
 * properties of the same type.
 */
class AccountSecurityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountSecurity>() {
    /**
     * Each name's position is the index matched by the when in fromJson: 0 is score and 8 is
     * duplicate_candidates. Adding or moving a key means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "score",
        "has_mfa",
        "email_verified",
        "connected_methods",
        "connected_social_providers",
        "available_social_providers",
        "mfa_methods",
        "backup_codes_count",
        "duplicate_candidates",
    )

    /**
     * Used for both score and backup_codes_count; the "score" label only affects Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "score",
    )

    /**
     * Used for both has_mfa and email_verified.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "hasMfa",
    )

    /**
     * Types.newParameterizedType builds List<ConnectedLoginMethod> at runtime so that Moshi can
     * find an element adapter. A plain List class would lose the element type.
     */
    private val connectedMethodsAdapter: JsonAdapter<List<ConnectedLoginMethod>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ConnectedLoginMethod::class.java),
        emptySet(),
        "connectedMethods",
    )

    private val connectedSocialProvidersAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "connectedSocialProviders",
    )

    private val availableSocialProvidersAdapter: JsonAdapter<AvailableSocialProviders> = moshi.adapter(
        AvailableSocialProviders::class.java,
        emptySet(),
        "availableSocialProviders",
    )

    private val mfaMethodsAdapter: JsonAdapter<List<MfaMethodInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MfaMethodInfo::class.java),
        emptySet(),
        "mfaMethods",
    )

    private val duplicateCandidatesAdapter: JsonAdapter<List<DuplicateCandidate>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DuplicateCandidate::class.java),
        emptySet(),
        "duplicateCandidates",
    )

    /**
     * The error calls pass the Kotlin name first and the JSON key second, so messages show both,
     * for example hasMfa and has_mfa.
     */
    override fun fromJson(reader: JsonReader): AccountSecurity {
        var score: Int? = null
        var hasMfa: Boolean? = null
        var emailVerified: Boolean? = null
        var connectedMethods: List<ConnectedLoginMethod>? = null
        var connectedSocialProviders: List<String>? = null
        var availableSocialProviders: AvailableSocialProviders? = null
        var mfaMethods: List<MfaMethodInfo>? = null
        var backupCodesCount: Int? = null
        var duplicateCandidates: List<DuplicateCandidate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the earlier value. Unknown keys return -1 and are skipped
            // with their whole value, nested arrays or objects included.
            when (reader.selectName(options)) {
                0 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "score",
                    "score",
                    reader,
                )

                1 -> hasMfa = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasMfa",
                    "has_mfa",
                    reader,
                )

                2 -> emailVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailVerified",
                    "email_verified",
                    reader,
                )

                // The list itself may be empty, but a JSON null in place of the array throws.
                3 -> connectedMethods =
                    connectedMethodsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connectedMethods",
                        "connected_methods",
                        reader,
                    )

                4 -> connectedSocialProviders =
                    connectedSocialProvidersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connectedSocialProviders",
                        "connected_social_providers",
                        reader,
                    )

                5 -> availableSocialProviders =
                    availableSocialProvidersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableSocialProviders",
                        "available_social_providers",
                        reader,
                    )

                6 -> mfaMethods =
                    mfaMethodsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mfaMethods",
                        "mfa_methods",
                        reader,
                    )

                // This branch shares intAdapter with score, so a non-integer value such as 2.5
                // fails in the same way for either key.
                7 -> backupCodesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backupCodesCount",
                    "backup_codes_count",
                    reader,
                )

                8 -> duplicateCandidates =
                    duplicateCandidatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duplicateCandidates",
                        "duplicate_candidates",
                        reader,
                    )

                -1 -> {
                    // The name must be skipped before the value, because selectName did not
                    // consume the unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order. With both score and mfa_methods absent, the error names
        // score.
        if (score == null) throw Util.missingProperty("score", "score", reader)
        if (hasMfa == null) throw Util.missingProperty("hasMfa", "has_mfa", reader)
        if (emailVerified == null) throw Util.missingProperty(
            "emailVerified",
            "email_verified",
            reader,
        )
        if (connectedMethods == null) throw Util.missingProperty(
            "connectedMethods",
            "connected_methods",
            reader,
        )
        if (connectedSocialProviders == null) throw Util.missingProperty(
            "connectedSocialProviders",
            "connected_social_providers",
            reader,
        )
        if (availableSocialProviders == null) throw Util.missingProperty(
            "availableSocialProviders",
            "available_social_providers",
            reader,
        )
        if (mfaMethods == null) throw Util.missingProperty("mfaMethods", "mfa_methods", reader)
        if (backupCodesCount == null) throw Util.missingProperty(
            "backupCodesCount",
            "backup_codes_count",
            reader,
        )
        if (duplicateCandidates == null) throw Util.missingProperty(
            "duplicateCandidates",
            "duplicate_candidates",
            reader,
        )
        // Named arguments keep this call correct even if the data class's constructor order
        // changes.
        return AccountSecurity(
            score = score,
            hasMfa = hasMfa,
            emailVerified = emailVerified,
            connectedMethods = connectedMethods,
            connectedSocialProviders = connectedSocialProviders,
            availableSocialProviders = availableSocialProviders,
            mfaMethods = mfaMethods,
            backupCodesCount = backupCodesCount,
            duplicateCandidates = duplicateCandidates,
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountSecurity?) {
        if (value == null) {
            // The nine-key write cannot express a null object, so a caller that needs null output
            // wraps this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in declaration order, whatever order they had when read.
        writer.beginObject()
        writer.name("score")
        intAdapter.toJson(writer, value.score)
        writer.name("has_mfa")
        booleanAdapter.toJson(writer, value.hasMfa)
        writer.name("email_verified")
        booleanAdapter.toJson(writer, value.emailVerified)
        writer.name("connected_methods")
        connectedMethodsAdapter.toJson(writer, value.connectedMethods)
        writer.name("connected_social_providers")
        connectedSocialProvidersAdapter.toJson(writer, value.connectedSocialProviders)
        writer.name("available_social_providers")
        availableSocialProvidersAdapter.toJson(writer, value.availableSocialProviders)
        writer.name("mfa_methods")
        mfaMethodsAdapter.toJson(writer, value.mfaMethods)
        writer.name("backup_codes_count")
        intAdapter.toJson(writer, value.backupCodesCount)
        writer.name("duplicate_candidates")
        duplicateCandidatesAdapter.toJson(writer, value.duplicateCandidates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountSecurity)"
}
