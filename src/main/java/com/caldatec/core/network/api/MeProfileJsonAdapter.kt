/*
 * Converts MeProfile to and from a JSON object whose keys are the snake_case names listed in
 * options. fromJson reads each known key through a type-specific adapter into a nullable local,
 * skips unknown keys, and records in mask0 which of the four defaulted properties appeared. When
 * all four appeared, it calls the primary constructor directly. Otherwise it looks up and caches
 * the defaults constructor and passes it the mask, so absent properties take their declared
 * defaults. toJson writes all seventeen keys in declaration order with the same adapters.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class MeProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeProfile>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the indexes 0 to 16
     * used by the when branches; adding or reordering a name means renumbering both the branches
     * and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "full_name", "first_name", "last_name", "email", "phone", "avatar_url",
        "email_verified", "phone_verified", "mfa_enabled", "profile_mode", "language",
        "has_merchant_access", "current_merchant", "available_merchants", "current_store",
        "badges")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * This one instance serves every String property, not only fullName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fullName")

    /**
     * This instance is shared by all four Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "emailVerified")

    private val nullableAccountMerchantSummaryAdapter:
            JsonAdapter<AccountMerchantSummary?> = moshi.adapter(AccountMerchantSummary::class.java,
        emptySet(), "currentMerchant")

    private val listOfBootstrapProfileMerchantAdapter:
            JsonAdapter<List<BootstrapProfileMerchant>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BootstrapProfileMerchant::class.java), emptySet(), "availableMerchants")

    private val nullableBootstrapStoreAdapter: JsonAdapter<BootstrapStore?> =
        moshi.adapter(BootstrapStore::class.java, emptySet(), "currentStore")

    private val listOfAccountBadgeAdapter: JsonAdapter<List<AccountBadge>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        AccountBadge::class.java), emptySet(), "badges")

    /**
     * This stays null until the first decode that lacks a defaulted key, then holds the defaults
     * constructor that was looked up. It is volatile so the cached reference is visible across
     * threads; two threads racing here both just perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MeProfile>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("MeProfile").append(')')
    }

    /**
     * Every local starts null, so after the loop null means the key never appeared, or for the two
     * nullable properties that it held null. Required keys are checked only after endObject, so a
     * missing one fails after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): MeProfile {
        var id: Int? = null
        var fullName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var avatarUrl: String? = null
        var emailVerified: Boolean? = null
        var phoneVerified: Boolean? = null
        var mfaEnabled: Boolean? = null
        var profileMode: String? = null
        var language: String? = null
        var hasMerchantAccess: Boolean? = null
        var currentMerchant: AccountMerchantSummary? = null
        var availableMerchants: List<BootstrapProfileMerchant>? = null
        var currentStore: BootstrapStore? = null
        var badges: List<AccountBadge>? = null
        // All 32 bits start set. Bits 13 to 16 stand for current_merchant, available_merchants,
        // current_store and badges, matching their option indexes, and each branch clears its bit
        // once the key is read. Required keys 0 to 12 have no bit; a bit still set later tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key throws here on an explicit JSON null, while a missing key is
                // reported after the loop through missingProperty.
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("fullName", "full_name", reader)
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("firstName", "first_name", reader)
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("lastName", "last_name", reader)
                }
                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("email",
                            "email", reader)
                }
                5 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("phone",
                            "phone", reader)
                }
                6 -> {
                    avatarUrl = stringAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("avatarUrl", "avatar_url", reader)
                }
                7 -> {
                    emailVerified = booleanAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("emailVerified", "email_verified", reader)
                }
                8 -> {
                    phoneVerified = booleanAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("phoneVerified", "phone_verified", reader)
                }
                9 -> {
                    mfaEnabled = booleanAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("mfaEnabled", "mfa_enabled", reader)
                }
                10 -> {
                    profileMode = stringAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("profileMode", "profile_mode", reader)
                }
                11 -> {
                    language = stringAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("language", "language", reader)
                }
                12 -> {
                    hasMerchantAccess = booleanAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("hasMerchantAccess", "has_merchant_access", reader)
                }
                // The result is kept without a null check, so an explicit null is accepted and
                // still clears bit 13; the stored null is the same as the declared default.
                13 -> {
                    currentMerchant = nullableAccountMerchantSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // Unlike the nullable branches, this one rejects an explicit null, so a
                    // cleared bit 14 guarantees that availableMerchants holds a list.
                    availableMerchants = listOfBootstrapProfileMerchantAdapter.fromJson(reader) ?:
                            throw JsonExceptions.unexpectedNull("availableMerchants",
                            "available_merchants", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    currentStore = nullableBootstrapStoreAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    badges = listOfAccountBadgeAdapter.fromJson(reader) ?: throw
                            JsonExceptions.unexpectedNull("badges", "badges", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()
        // This matches only when bits 13 to 16 are all cleared, meaning every defaulted key was
        // read and the list casts below cannot meet null. For example, a body without badges
        // leaves bit 16 set, which gives 0xffff1fff, so control falls through to the reflective
        // path. Both paths still run the missingProperty checks on the required keys.
        if (mask0 == 0xfffe1fff.toInt()) {
            // All parameters with defaults are non-null, actual call to primary constructor.
            @Suppress("UNCHECKED_CAST")
            return MeProfile(
                    id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                    fullName = fullName ?: throw JsonExceptions.missingProperty("fullName", "full_name",
                            reader),
                    firstName = firstName ?: throw JsonExceptions.missingProperty("firstName", "first_name",
                            reader),
                    lastName = lastName ?: throw JsonExceptions.missingProperty("lastName", "last_name",
                            reader),
                    email = email ?: throw JsonExceptions.missingProperty("email", "email", reader),
                    phone = phone ?: throw JsonExceptions.missingProperty("phone", "phone", reader),
                    avatarUrl = avatarUrl ?: throw JsonExceptions.missingProperty("avatarUrl", "avatar_url",
                            reader),
                    emailVerified = emailVerified ?: throw JsonExceptions.missingProperty("emailVerified",
                            "email_verified", reader),
                    phoneVerified = phoneVerified ?: throw JsonExceptions.missingProperty("phoneVerified",
                            "phone_verified", reader),
                    mfaEnabled = mfaEnabled ?: throw JsonExceptions.missingProperty("mfaEnabled",
                            "mfa_enabled", reader),
                    profileMode = profileMode ?: throw JsonExceptions.missingProperty("profileMode",
                            "profile_mode", reader),
                    language = language ?: throw JsonExceptions.missingProperty("language", "language",
                            reader),
                    hasMerchantAccess = hasMerchantAccess ?: throw
                            JsonExceptions.missingProperty("hasMerchantAccess", "has_merchant_access", reader),
                    currentMerchant = currentMerchant,
                    availableMerchants = availableMerchants as List<BootstrapProfileMerchant>,
                    currentStore = currentStore,
                    badges = badges as List<AccountBadge>
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: MeProfile::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, AccountMerchantSummary::class.java,
                List::class.java, BootstrapStore::class.java, List::class.java,
                Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The constructor is stored after the first lookup so later decodes reuse it.
            constructorRef = it
        }

        // The argument order must match the types given to getDeclaredConstructor: the seventeen
        // properties, then the mask, then null for the marker. An absent defaulted property is
        // passed as null, and the constructor replaces each one whose mask bit is set. For
        // example, a missing badges arrives as null and becomes emptyList().
        return localConstructor.newInstance(
                id ?: throw JsonExceptions.missingProperty("id", "id", reader),
                fullName ?: throw JsonExceptions.missingProperty("fullName", "full_name", reader),
                firstName ?: throw JsonExceptions.missingProperty("firstName", "first_name", reader),
                lastName ?: throw JsonExceptions.missingProperty("lastName", "last_name", reader),
                email ?: throw JsonExceptions.missingProperty("email", "email", reader),
                phone ?: throw JsonExceptions.missingProperty("phone", "phone", reader),
                avatarUrl ?: throw JsonExceptions.missingProperty("avatarUrl", "avatar_url", reader),
                emailVerified ?: throw JsonExceptions.missingProperty("emailVerified", "email_verified",
                        reader),
                phoneVerified ?: throw JsonExceptions.missingProperty("phoneVerified", "phone_verified",
                        reader),
                mfaEnabled ?: throw JsonExceptions.missingProperty("mfaEnabled", "mfa_enabled", reader),
                profileMode ?: throw JsonExceptions.missingProperty("profileMode", "profile_mode", reader),
                language ?: throw JsonExceptions.missingProperty("language", "language", reader),
                hasMerchantAccess ?: throw JsonExceptions.missingProperty("hasMerchantAccess",
                        "has_merchant_access", reader),
                currentMerchant,
                availableMerchants as List<BootstrapProfileMerchant>?,
                currentStore,
                badges as List<AccountBadge>?,
                mask0,
                null
        )
    }

    /**
     * Writes an object with all seventeen keys in declaration order; passing null throws, so
     * callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MeProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("email_verified")
        booleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("phone_verified")
        booleanAdapter.toJson(writer, value_.phoneVerified)
        writer.name("mfa_enabled")
        booleanAdapter.toJson(writer, value_.mfaEnabled)
        writer.name("profile_mode")
        stringAdapter.toJson(writer, value_.profileMode)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("has_merchant_access")
        booleanAdapter.toJson(writer, value_.hasMerchantAccess)
        writer.name("current_merchant")
        nullableAccountMerchantSummaryAdapter.toJson(writer, value_.currentMerchant)
        writer.name("available_merchants")
        listOfBootstrapProfileMerchantAdapter.toJson(writer, value_.availableMerchants)
        writer.name("current_store")
        nullableBootstrapStoreAdapter.toJson(writer, value_.currentStore)
        writer.name("badges")
        listOfAccountBadgeAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }
}
